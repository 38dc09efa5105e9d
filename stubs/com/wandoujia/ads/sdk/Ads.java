/*
 * Stand-in for the ad SDK and its app wall. init only logs; the app wall is a toast that names
 * its tag.
 */
package com.wandoujia.ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Ads {

	public static void init(Context context, String appId, String secretKey) {
		Log.i("Ads", "ads set up for " + appId);
	}

	/**
	 * Shows a toast here; Wandoujia's SDK opens its app wall.
	 */
	public static void showAppWall(Activity activity, String tag) {
		Toast.makeText(activity, "应用推荐：" + tag, Toast.LENGTH_SHORT).show();
	}
}
