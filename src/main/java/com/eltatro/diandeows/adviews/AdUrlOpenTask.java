/*
 * Only urls[0] is parsed, in doInBackground, so execute needs at least one url; onPostExecute runs
 * on the main thread, where the dialog is built.
 */
package com.eltatro.diandeows.adviews;

import android.net.Uri;
import android.os.AsyncTask;

/**
 * Opens the loaded ad's address off the main thread, then has the view's renderer display the ad.
 * An address without a scheme displays nothing.
 */
public class AdUrlOpenTask extends AsyncTask<String, Void, Uri> {
	private final DiandeFullScreenAdView adView;

	public AdUrlOpenTask(DiandeFullScreenAdView adView) {
		this.adView = adView;
	}

	@Override
	protected Uri doInBackground(String... urls) {
		Uri uri = Uri.parse(urls[0]);
		return uri.getScheme() == null ? null : uri;
	}

	@Override
	protected void onPostExecute(Uri uri) {
		// Nothing shows while pendingAd has not been set.
		if (uri != null && adView.pendingAd != null) {
			adView.renderer.show(adView.pendingAd);
		}
	}
}
