/*
 * Reports channel init results; the failure arguments come in the order code, msg, data.
 */
package com.gartavia.callback;

public interface OnInitCallBack {

	void onInitSuccess(Object data);

	void onInitFailed(String code, String msg, String data);
}
