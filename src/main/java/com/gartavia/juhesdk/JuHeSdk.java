/*
 * Process-wide singleton that holds the game's current Activity; GameActivity sets it in onCreate.
 */
package com.gartavia.juhesdk;

import android.app.Activity;

/**
 * 聚合SDK入口，保存游戏当前的Activity
 */
public class JuHeSdk {

	private static final JuHeSdk instance = new JuHeSdk();
	/**
	 * Null until setCurrentActivity runs; this class never clears it.
	 */
	private Activity currentActivity;

	public static JuHeSdk getInstance() { return instance; }

	public Activity getCurrentActivity() { return currentActivity; }
	public void setCurrentActivity(Activity activity) { currentActivity = activity; }
}
