/*
 * Each show builds a fresh dialog around a padded, centred text view of the ad's title, and the
 * dialog field remembers the latest one for close.
 */
package com.eltatro.diandeows.adviews;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.eltatro.diandeows.model.AdData;

/**
 * Displays an ad in a dialog of the given theme, 0 meaning the default dialog theme, and tells
 * the result callback.
 */
public class AdThemeRenderer {
	private final Context context;
	final int themeStyleId;
	private DiandeResultCallback resultCallback;
	private Dialog dialog;

	public AdThemeRenderer(DiandeFullScreenAdView adView, Context context, int themeStyleId) {
		this.context = context;
		this.themeStyleId = themeStyleId;
	}

	public void setResultCallback(DiandeResultCallback callback) {
		this.resultCallback = callback;
	}

	void show(AdData ad) {
		TextView adText = new TextView(context);
		adText.setGravity(Gravity.CENTER);
		adText.setPadding(48, 48, 48, 48);
		adText.setText(ad.title);
		dialog = new Dialog(context, themeStyleId);
		dialog.setContentView(adText);
		dialog.show();
		// The callback is optional and runs only after dialog.show has been called.
		if (resultCallback != null) {
			resultCallback.onAdShow();
		}
	}

	void close() {
		// Calling close before any show does nothing.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
