/*
 * Stand-in for the analytics and online-parameter service. There is no server to ask here: the
 * online parameters live in the app's preferences file ONLINE_PARAMS, where a run or a test puts
 * them as the service would.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static final String ONLINE_PARAMS = "online_params";

	/**
	 * Only logs here, unlike Umeng's SDK, which fetches online parameters from its server.
	 */
	public static void updateOnlineConfig(Context context) {
		Log.i("MobclickAgent", "no online parameter server; keeping the stored parameters");
	}

	/** The stored value of the online parameter, "" when there is none. */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}
}
