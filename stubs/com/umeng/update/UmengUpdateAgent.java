/*
 * Stand-in for the update service. With no update server to ask, it finds no update and logs so.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static final String TAG = "UmengUpdateAgent";

	/**
	 * Only logs; Umeng's agent asks its server for an update.
	 */
	public static void update(Context context) {
		Log.i(TAG, "no update for " + context.getPackageName());
	}

	public static void forceUpdate(Context context) {
		update(context);
	}
}
