/*
 * Reads one setting from an XML file in the app's assets by returning the text of the first
 * element whose tag equals key.
 */
package com.gartavia.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * 读取assets下的xml配置
 */
public class JuHeXmlTools {

	/**
	 * @return the text of the element named key in assets/fileName, "" when the file or key is absent
	 */
	public static String readXmlMsg(Context context, String fileName, String key) {
		try (InputStream in = context.getAssets().open(fileName)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			// Only the first matching start tag counts; later elements with the same name are
			// never reached.
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type == XmlPullParser.START_TAG && key.equals(parser.getName())) {
					// nextText throws if the element holds child elements, and that exception
					// lands in the catch, so the result is "".
					return parser.nextText().trim();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Callers can't tell a missing file from a parse error or an absent key.
		return "";
	}
}
