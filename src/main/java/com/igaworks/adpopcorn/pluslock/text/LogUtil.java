package com.igaworks.adpopcorn.pluslock.text;

import android.content.Context;
import android.util.Log;

/**
 * Writes lock-screen log lines through android.util.Log.
 */
public class LogUtil {
	
	/**
	 * level is an android.util.Log priority, such as 2 for Log.VERBOSE.
	 */
	public static void log(Context context, String tag, String message, int level){
		Log.println(level, tag, message);
	}
}
