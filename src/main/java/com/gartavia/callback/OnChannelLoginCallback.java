/*
 * Game-side listener for channel login results: user data on success, failure details, or a logout
 * notice.
 */
package com.gartavia.callback;

import com.gartavia.utils.ChannelUserInfo;

public interface OnChannelLoginCallback {

	void onLoginSuccess(ChannelUserInfo userInfo);

	void onLoginFailed(String msg, String desc, String code);

	void onLogoutSuccess(String msg);
}
