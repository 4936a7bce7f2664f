/*
 * Flag values for doChannelSubmitGameData that name which role event is reported.
 */
package com.gartavia.utils;

public class JuHeConstants {

	public static final String JUHE_DATA_CREATE_ROLE = "createRole";
	public static final String JUHE_DATA_ROLE_LEVELUP = "levelUp";
	public static final String JUHE_DATA_ROLE_LOGIN = "enterServer";
}
