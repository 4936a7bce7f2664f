/*
 * Stand-in for the channel SDK, a third party's sign-in and billing service that no registry
 * serves. Plain: no real accounts, every payment answers unpaid.
 */
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

public class WsdkManger {

	private static final String TAG = "wsdk";
	private static WsdkManger instance;

	private LoginLinstener loginLinstener;
	private PayLinstener payLinstener;
	private InitLinstener initLinstener;
	private LoginOutLinstener loginOutLinstener;
	private SwitchUserLinstener switchUserLinstener;
	private ExitLinstener exitLinstener;
	private UserInfo user;
	private RoleInfo roleInfo;

	public static synchronized WsdkManger getInstance(Context context) {
		if (instance == null) {
			instance = new WsdkManger();
		}
		return instance;
	}

	public void setLoginLinstener(LoginLinstener l) { loginLinstener = l; }
	public void setPayLinstener(PayLinstener l) { payLinstener = l; }
	public void setInitLinstener(InitLinstener l) { initLinstener = l; }
	public void setLoginOutLinstener(LoginOutLinstener l) { loginOutLinstener = l; }
	public void setSwitchUserLinstener(SwitchUserLinstener l) { switchUserLinstener = l; }
	public void setExitLinstener(ExitLinstener l) { exitLinstener = l; }

	public void init(Activity activity) {
		initLinstener.onSuccess();
	}

	public void login(Activity activity) {
		final EditText name = new EditText(activity);
		ask(activity, "Account name", name, (dialog, which) -> {
			String username = name.getText().toString().trim();
			if (username.isEmpty()) {
				loginLinstener.onFailed("empty account name");
				return;
			}
			UserInfo previous = user;
			user = new UserInfo(username, UUID.randomUUID().toString(),
					String.valueOf(System.currentTimeMillis() / 1000));
			if (previous == null) {
				loginLinstener.onSuccess(user);
			} else {
				switchUserLinstener.onSuccess(user);
			}
		}, (dialog, which) -> loginLinstener.onFailed("login cancelled"));
	}

	public void LoginOut(Activity activity) {
		user = null;
		loginOutLinstener.onSuccess();
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		this.roleInfo = roleInfo;
		Log.d(TAG, "setRoleInfo " + roleInfo);
	}

	public void pay(Activity activity, PayInfor payInfor) {
		Log.d(TAG, "pay " + payInfor);
		payLinstener.onFailed(payInfor.getCpOrderID());
	}

	public void showExitDialod(Activity activity) {
		ask(activity, "Leave the game?", null, (dialog, which) -> exitLinstener.onSuccess(),
				(dialog, which) -> exitLinstener.onFailed());
	}

	private static void ask(Activity activity, String title, View view, DialogInterface.OnClickListener ok,
			DialogInterface.OnClickListener cancel) {
		new AlertDialog.Builder(activity).setTitle(title).setView(view).setPositiveButton("OK", ok)
				.setNegativeButton("Cancel", cancel).show();
	}

	public void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.d(TAG, "onStart"); }
	public void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.d(TAG, "onStop"); }
	public void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
	public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
	public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent"); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult");
	}

	public interface LoginLinstener { void onSuccess(UserInfo userInfo); void onFailed(String message); }

	public interface PayLinstener {
		void onSuccess(String cpOrderId);
		void onCancel(String cpOrderId);
		void onFailed(String cpOrderId);
	}

	public interface InitLinstener { void onSuccess(); void onFailed(); }

	public interface LoginOutLinstener { void onSuccess(); void onFailed(); }

	public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }

	public interface ExitLinstener { void onSuccess(); void onFailed(); }
}
