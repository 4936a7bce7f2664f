/*
 * Defines the contract a channel adapter implements so the game can drive one channel SDK through
 * fixed calls. The game runs init first with its activity and an init callback, then login,
 * payment and role-data submission, each reporting back through the callback types in
 * com.gartavia.callback. The on* methods forward Activity lifecycle events, which the game must
 * call from its own overrides, as GameActivity does.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

/**
 * 渠道SDK接口
 */
public interface IContainer {

	String getChannelSdkVersion();

	void doChannelInit(Activity activity, OnInitCallBack cb);

	void doChannelLogin(OnChannelLoginCallback cb);

	/**
	 * OnLogoutCallBack declares no methods, so no result can come back through this argument.
	 */
	void doChannelSwitchAccount(OnLogoutCallBack logoutcb);

	void doChannelLogout(OnLogoutCallBack logoutcb);

	void doChannelShowGameCenter();

	void doChannelShowFloat();

	void doChannelShowFloat(Activity activity);

	void doChannelHideFloat();

	void doChannelPay(JuHePayInfo payInfo, OnPayCallBack cb);

	/**
	 * flag names the role event, normally one of the JuHeConstants strings; ContainerTest expects
	 * an unknown flag to keep the data for later orders without reporting it.
	 */
	void doChannelSubmitGameData(JuHeGameData gameData, String flag);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onBackPressed(Activity activity);

	void onDestroy(Activity activity);

	void onNewIntent(Intent intent);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onStart(Activity activity);

	void onStop(Activity activity);

	void onCreate(Activity activity);

	void doChannelAppExit(OnAppExitCallBack cb);

	void doChannelShiMing(int is_close, OnShiMingCallBack smcb);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
