/*
 * Adapts the game-side container interface to the WsdkManger channel SDK: lifecycle, login,
 * logout, payment, role reporting and exit calls are forwarded to it, and its listener results are
 * turned into the game's callbacks. onCreate must run first, because it stores the activity and
 * the WsdkManger that doChannelInit registers listeners on before calling init. The login, logout
 * and switch-user listeners report through the login callback saved by doChannelLogin. The pay
 * listener reports through the callback saved by doChannelPay. Role and server values saved by
 * doChannelSubmitGameData are reused when building later payment requests.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeXmlTools;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

/**
 * 
 * 调用渠道SDK接口类
 * 
 */

public class JuHeSdkContainer_5144V2 implements IContainer {

	/**
	 * Channel user id, token and username are all taken from the last successful login; the id and
	 * username both come from UserInfo.getUsername().
	 */
	private String userid_5144V2, accesstokenString, appid_5144V2, appkey_5144V2;
	private String gameid_5144V2;
	private JuHePayInfo payInfo;
	private String juhe_orderId, juhe_price;
	/**
	 * Latest values from doChannelSubmitGameData; doChannelPay reads role_id, server_id and
	 * role_level from here, so they are null if no game data was submitted first.
	 */
	private String server_id, server_name, role_id, role_name, role_level;
	/**
	 * Id and seconds timestamp of the last role created, kept so later level-up and login reports
	 * for that same role send the same creation time.
	 */
	private String created_role_id, role_create_time;
	private String username_5144V2;
	private String extra_param;
	/**
	 * Saved by doChannelLogin and used by the login, logout and switch-user listeners, so a
	 * listener that fires before any login call would find it null.
	 */
	private OnChannelLoginCallback lcb;
	/**
	 * Saved by doChannelPay; each payment overwrites it, so only the latest caller hears the
	 * result.
	 */
	private OnPayCallBack pcb;
	private OnInitCallBack icb;
	private Activity activity;
	// 是否横竖屏
	private int isLandScape;
	private String hioAppID;
	private String oaid;
	private String package_id;
	/**
	 * Set in onCreate; doChannelInit dereferences it, so it must already be set by then.
	 */
	private WsdkManger wsdkManger;

	@Override
	public String getChannelSdkVersion() {
		// Fixed version label for this adapter, not one read from the channel SDK.
		return "V3";
	}

	@Override
	public void doChannelInit(final Activity activity, final OnInitCallBack cb) {
		this.activity = activity;
		this.icb = cb;
		// juhe_config.xml中配置游戏横竖屏

		String isLandscape = JuHeXmlTools.readXmlMsg(
				JuHeSdk.getInstance().getCurrentActivity(), "juhe_config.xml",
				"JuHe_Landscape");
		if (isLandscape.equals("true")) {
		}
			
		Log.d("kxd", "do 5144V2 init");

			// Read from the same juhe_config.xml asset as the landscape flag and kept in a field.
			package_id = JuHeXmlTools.readXmlMsg(activity, "juhe_config.xml",
					"JuHe_Package_Id");

			// All listeners are registered before init is called at the end, so no result from the
			// SDK can arrive before its handler exists.
			wsdkManger.setLoginLinstener(new WsdkManger.LoginLinstener() {
				@Override
				public void onSuccess(UserInfo userInfo) {
					// 登录成功
					userid_5144V2 = userInfo.getUsername();
					accesstokenString = userInfo.getToken();
					username_5144V2 = userInfo.getUsername();

					// 用户登录成功后返回到JUHESDK的数据参数
					ChannelUserInfo userInfo_back = new ChannelUserInfo();
					// The channel's login time is passed on as the device id.
					userInfo_back.setChannel_deviceid(userInfo.getLogin_time());
					userInfo_back.setChannel_token(accesstokenString);
					userInfo_back.setChannel_userid(userid_5144V2);
					userInfo_back.setChannel_username(username_5144V2);

					lcb.onLoginSuccess(userInfo_back);
				}

				@Override
				public void onFailed(String message) {
					lcb.onLoginFailed(message, "5144V2sdk login failed", "-1");
				}
			});
			//支付回调监听器
			wsdkManger.setPayLinstener(new WsdkManger.PayLinstener() {
				@Override
				public void onSuccess(String cpOrderId) {
					// The cpOrderId passed back by the SDK is not forwarded on success; only a
					// fixed message is.
					pcb.onPaySuccess("支付成功");
				}

				@Override
				public void onCancel(String cpOrderId) {
					// Cancel and failure both report the same "支付取消" text, with the order id as
					// the first argument.
					pcb.onPayFailed(""+cpOrderId, "支付取消", "");
				}

				@Override
				public void onFailed(String cpOrderId) {
					pcb.onPayFailed(""+cpOrderId, "支付取消", "");
				}
			});
			//初始化回调监听器
			wsdkManger.setInitLinstener(new WsdkManger.InitLinstener() {
				@Override
				public void onSuccess() {
					// Reports to the callback passed to this call, not to the icb field.
					cb.onInitSuccess(null);
				}

				@Override
				public void onFailed() {
					cb.onInitFailed("", "init failed", "");
				}
			});

			//切换账号回调监听器
			wsdkManger.setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
				@Override
				public void onSuccess() {
					// A logout through the channel is reported via the login callback, not the
					// OnLogoutCallBack passed to the logout methods.
					lcb.onLogoutSuccess("logout success");
				}
				@Override
				public void onFailed() {
				}
			});

			wsdkManger.setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
				@Override
				public void onSuccess(UserInfo userInfo) {

					// Switching users is likewise reported to the game as a logout, and the new
					// UserInfo is not passed on.
					lcb.onLogoutSuccess("logout success");
				}

				@Override
				public void onFailed() {

				}
			});

			wsdkManger.setExitLinstener(new WsdkManger.ExitLinstener() {
				@Override
				public void onSuccess() {
					Log.e("sdk","退出游戏");
					// After the exit dialog is confirmed, the activity is finished, then the
					// process is killed and the VM exited, so no later code in the app runs.
					activity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
				@Override
				public void onFailed() {
				}
			});
			wsdkManger.init(activity);

	}

	@Override
	public void doChannelLogin(final OnChannelLoginCallback cb) {
		if (activity != null) {

		}
		Log.d("kxd", "do 5144V2 login");
		// Must be saved before login starts, since the login listener registered in doChannelInit
		// calls lcb.
		this.lcb = cb;


		WsdkManger.getInstance(activity).login(activity);



	}

	@Override
	public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
		// Switching account uses the same channel LoginOut call as logout; the result comes back
		// through the listeners registered in doChannelInit.
		WsdkManger.getInstance(activity).LoginOut(activity);
	}

	@Override
	public void doChannelLogout(OnLogoutCallBack logoutcb) {
		Log.d("kxd", "do 5144V2 logout");
		 WsdkManger.getInstance(activity).LoginOut(activity);
	}

	@Override
	public void doChannelShowGameCenter() {
	}

	@Override
	public void doChannelShowFloat() {

		Log.d("kxd", "do 5144V2 ShowFloat");
	}

	@Override
	public void doChannelShowFloat(Activity activity) {

		Log.d("kxd", "do 5144V2 ShowFloat");
	}

	@Override
	public void doChannelHideFloat() {

		Log.d("kxd", "do 5144V2 HideFloat");
	}

	@Override
	public void doChannelPay(JuHePayInfo payInfo, final OnPayCallBack cb) {

		Log.d("kxd", "do 5144V2 Pay");
		this.pcb = cb;
		this.payInfo = payInfo;

		String merchantOrder_id = payInfo.getJuHeOrderId();

		String productPrice = payInfo.getProductPrice();

		    PayInfor payInfor = new PayInfor();
		     payInfor.setAmount(Double.parseDouble(productPrice));
		     payInfor.setCount(1);
		     payInfor.setPrice(Double.parseDouble(productPrice));
		     payInfor.setCpOrderID(merchantOrder_id);
		     // The JuHe order id is sent both as the CP order id and as the passthrough parameter,
		     // so it comes back in the pay listener's cpOrderId.
		     payInfor.setExtrasParams(merchantOrder_id);//透传参数
		     payInfor.setGameRoleBalance("10");//角色余额信息
		     payInfor.setGoodsdesc(payInfo.getProductDesc());
		     payInfor.setGoodsID(payInfo.getProductId());
		     payInfor.setGoodsName(payInfo.getProductName());
		     payInfor.setPartyName("工会名");
		     // Role id, server id and level come from the last submitted game data, while role
		     // name and server name come from payInfo.
		     payInfor.setRoleId(role_id);
		     payInfor.setRoleName(payInfo.getRoleName());
		     payInfor.setServerId(server_id);
		     payInfor.setServerName(payInfo.getServerName());
		     payInfor.setUserLevel(role_level);
		     payInfor.setVipLevel("Vip等级");
		WsdkManger.getInstance(activity).pay(activity, payInfor);

	}

	@Override
	public void doChannelSubmitGameData(JuHeGameData gameData, String flag) {
		Log.d("kxd", "do 5144V2 SubmitGameData " + flag);

		// Fields are updated for every flag, even one that matches none of the branches below and
		// so sends nothing to the channel.
		role_id = gameData.getRoleId();

		role_level = gameData.getRoleLevel();

		server_id = gameData.getServerId();

		role_name = gameData.getRoleName();

		server_name = gameData.getServerName();
		if (flag.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)) {
			/**
			 上传角色信息，创建时间精确到秒
			 */
			RoleInfo roleInfo=new RoleInfo();
			// Each RoleInfo field set from a literal here is sent unchanged on every report; only
			// the role, server, level and time fields vary.
			roleInfo.setFriendlist("123");
			roleInfo.setGameRoleBalance("123");
			roleInfo.setGameRoleGender("男or女");
			roleInfo.setGameRolePower("战力999");
			roleInfo.setPartyId("工会id123");
			roleInfo.setPartyName("一号工会");
			roleInfo.setPartyRoleName("角色帮派id");
			roleInfo.setRoleName(role_name);
			roleInfo.setPartyRoleId(role_id);
			// The create time is in seconds, not milliseconds. For example, 12345678 ms becomes
			// "12345". Later reports of the same role send it again.
			created_role_id = role_id;
			roleInfo.setRoleCreateTime(role_create_time = System.currentTimeMillis()/1000+"");
			roleInfo.setProfession("职业名称");
			roleInfo.setProfessionId("职业ID");
			roleInfo.setRoleLevel(role_level);
			roleInfo.setRoleId(role_id);
			roleInfo.setServerId(server_id);
			roleInfo.setServerName(server_name);
			roleInfo.setVipLevel("会员等级");
			WsdkManger.getInstance(activity).setRoleInfo(roleInfo);


		} else if (flag.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)) {

			// Level-up sends the same fields as role creation, except that the creation time is
			// reused rather than regenerated.
			RoleInfo roleInfo=new RoleInfo();
			roleInfo.setFriendlist("123");
			roleInfo.setGameRoleBalance("123");
			roleInfo.setGameRoleGender("男or女");
			roleInfo.setGameRolePower("战力999");
			roleInfo.setPartyId("工会id123");
			roleInfo.setPartyName("一号工会");
			roleInfo.setPartyRoleName("角色帮派id");
			roleInfo.setRoleName(role_name);
			roleInfo.setPartyRoleId(role_id);
			// Reuses the stored time only when the role id matches the last created role; for
			// example a role created at 1000 s reports "1000" here, while any other role reports
			// the current seconds.
			roleInfo.setRoleCreateTime(role_id != null && role_id.equals(created_role_id) ? role_create_time : System.currentTimeMillis()/1000+"");
			roleInfo.setProfession("职业名称");
			roleInfo.setProfessionId("职业ID");
			roleInfo.setRoleLevel(role_level);
			roleInfo.setRoleId(role_id);
			roleInfo.setServerId(server_id);
			roleInfo.setServerName(server_name);
			roleInfo.setVipLevel("会员等级");
			WsdkManger.getInstance(activity).setRoleInfo(roleInfo);

		} else if (flag.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)) {

			RoleInfo roleInfo=new RoleInfo();
			roleInfo.setFriendlist("123");
			roleInfo.setGameRoleBalance("123");
			roleInfo.setGameRoleGender("男or女");
			roleInfo.setGameRolePower("战力999");
			roleInfo.setPartyId("工会id123");
			roleInfo.setPartyName("一号工会");
			roleInfo.setPartyRoleName("角色帮派id");
			roleInfo.setRoleName(role_name);
			roleInfo.setPartyRoleId(role_id);
			// Same rule as for level-up, so a role created in an earlier run of the app reports
			// its login time as its creation time.
			roleInfo.setRoleCreateTime(role_id != null && role_id.equals(created_role_id) ? role_create_time : System.currentTimeMillis()/1000+"");
			roleInfo.setProfession("职业名称");
			roleInfo.setProfessionId("职业ID");
			roleInfo.setRoleLevel(role_level);
			roleInfo.setRoleId(role_id);
			roleInfo.setServerId(server_id);
			roleInfo.setServerName(server_name);
			roleInfo.setVipLevel("会员等级");
			WsdkManger.getInstance(activity).setRoleInfo(roleInfo);

		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Uses the stored activity field, not a parameter, to look up the manager.
		WsdkManger.getInstance(activity).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {
		// Each lifecycle method looks the manager up with the activity it is given and forwards
		// the same call to it.
		WsdkManger.getInstance(activity).onDestroy(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		WsdkManger.getInstance(activity).onNewIntent(intent);
	}

	@Override
	public void onPause(Activity activity) {
		WsdkManger.getInstance(activity).onPause(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		WsdkManger.getInstance(activity).onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		WsdkManger.getInstance(activity).onResume(activity);
	}

	@Override
	public void onStart(Activity activity) {

		WsdkManger.getInstance(activity).onStart(activity);

	}

	@Override
	public void onStop(Activity activity) {

		WsdkManger.getInstance(activity).onStop(activity);

	}
	@Override
	public void onCreate(Activity activity) {
		this.activity=activity;
		// Storing the manager here is what makes the later doChannelInit call possible.
		wsdkManger =	WsdkManger.getInstance(activity);
		wsdkManger.onCreate(activity);
	}

	/**
	 * 访问渠道接口退出SDK
	 * @param cb
	 */
	@Override
	public void doChannelAppExit(OnAppExitCallBack cb) {
		// Only shows the channel's dialog; the exit itself happens in the exit listener, and cb is
		// not called.
		WsdkManger.getInstance( activity).showExitDialod(activity);
	}

	@Override
	public void doChannelShiMing(int is_close, final OnShiMingCallBack smcb) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		Log.d("kxd", "channel onRequestPermissionsResult");
		// Forwards permission results so the channel SDK can act on permissions it asked for.
		WsdkManger.getInstance(activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
