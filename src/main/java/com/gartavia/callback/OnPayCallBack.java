/*
 * Payment result listener; on failure the game's order id comes first.
 */
package com.gartavia.callback;

public interface OnPayCallBack {

	void onPaySuccess(String msg);

	void onPayFailed(String orderId, String msg, String code);
}
