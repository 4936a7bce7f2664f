/*
 * Empty callback type for app exit; it declares no methods to call.
 */
package com.gartavia.callback;

public interface OnAppExitCallBack {
}
