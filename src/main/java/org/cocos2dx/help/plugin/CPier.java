/*
 * Encodes the decimal digits of the long, not its binary form, as unwrapped Base64, and decoding
 * parses those digits back.
 */
package org.cocos2dx.help.plugin;

import android.util.Base64;

/**
 * Turns a long into Base64 text for the game to store, and that text back into the long.
 */
public class CPier {

	public static String of_encode_long( long il_data) {
		return Base64.encodeToString(String.valueOf(il_data).getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Text that is not such an encoding gives 0.
	 */
	public static long of_decode_long( String is_ori_text_base64) {
		// Bad Base64, text that is not digits and numbers that overflow a long all end in the
		// catch.
		try {
			return Long.parseLong(new String(Base64.decode(is_ori_text_base64, Base64.NO_WRAP)));
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
}
