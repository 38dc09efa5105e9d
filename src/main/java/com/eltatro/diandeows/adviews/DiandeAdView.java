/*
 * Wraps one ad of a chosen AdType behind a single facade. The constructor records the app package
 * in DiandeGlobals, reads the display metrics and builds either an InsertScreenAdView or a
 * DiandeFullScreenAdView into adView. The public load, show and close calls pass through to that
 * view only when adView exists and the device reports an available active network.
 * setRequestCallBack passes through whatever the network state.
 */
package com.eltatro.diandeows.adviews;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.DiandeGlobals;

public class DiandeAdView {

	private Context context;
	private String adSlotId;
	private DiandeViewInterface adView;
	private AdType adType;
	private float density;
	private int densityDpi;
	private int screenWidth;
	private int screenHeight;

	public DiandeAdView(Context context, String adSlotId, AdType adType) {
		// With a null context or type the fields stay unset and adView stays null, so every public
		// method below does nothing.
		if (context == null || adType == null)
			return;
		this.context = context;
		this.adSlotId = adSlotId;
		this.adType = adType;
		DiandeGlobals.packageName = context.getPackageName();

		readDisplayMetrics(context);

		// A type matched by neither case also leaves adView null, with the same result: every
		// public call does nothing.
		switch (this.adType) {
		case INSERTSCREEN:
			adView = new InsertScreenAdView(this.context, this.adSlotId, screenWidth, screenHeight, density, densityDpi);
			break;
		case FULLSCREEN:
			adView = new DiandeFullScreenAdView(this.context, this.adSlotId, screenWidth, screenHeight);
			break;
		}

	}

	private void readDisplayMetrics(Context app) {
		densityDpi = app.getResources().getDisplayMetrics().densityDpi;
		density = app.getResources().getDisplayMetrics().density;
		screenWidth = app.getResources().getDisplayMetrics().widthPixels;
		screenHeight = app.getResources().getDisplayMetrics().heightPixels;
	}

	// 是否有网络
	private boolean isNetworkAvailable() {
		// Returns false when there is no context or no active network; otherwise the active
		// network's isAvailable() decides.
		if (context != null) {
			ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectManager.getActiveNetworkInfo();
			if (activeNetInfo != null) {
				return activeNetInfo.isAvailable();
			}
		}
		return false;
	}

	public void close() {
		if (adView != null && isNetworkAvailable()) {
			adView.close();
		}
	}

	public void load() {
		if (adView != null && isNetworkAvailable()) {
			adView.load();
		}
	}

	/**
	 * Not gated on the network, so a callback can be attached while the device is offline.
	 */
	public void setRequestCallBack(DiandeResultCallback resultCallback) {
		if (adView != null) {
			adView.setRequestCallBack(resultCallback);
		}
	}

	public void show() {
		if (adView != null && isNetworkAvailable()) {
			adView.show();
		}
	}
}
