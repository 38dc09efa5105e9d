/*
 * load clears the held ad and asks RequestDataService for one of adSize; show, close and
 * setRequestCallBack all go through a single AdThemeRenderer.
 */
package com.eltatro.diandeows.adviews;

import android.content.Context;

import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.model.AdData;
import com.eltatro.diandeows.work.RequestDataService;

/**
 * Insert-screen ad: a 300x250 dp ad, narrowed to the screen's short edge, in a dialog of the
 * default theme over the host's screen.
 */
public class InsertScreenAdView implements DiandeViewInterface {
	private final RequestDataService dataService;
	private final AdThemeRenderer renderer;
	private final int[] adSize;
	// the loaded ad, null until load has been answered
	private AdData ad;

	public InsertScreenAdView(Context context, String adSlotId, int screenWidth, int screenHeight, float density,
			int densityDpi) {
		renderer = new AdThemeRenderer(null, context, 0);
		dataService = new RequestDataService(context, AdType.INSERTSCREEN, adSlotId);
		// Width is 300 dp in pixels capped at the shorter screen edge, and height is 250 dp
		// uncapped; density 2 on a 540x960 screen gives min(600, 540) = 540 by 500.
		adSize = new int[] { Math.min((int) (300 * density), Math.min(screenWidth, screenHeight)),
				(int) (250 * density) };
	}

	@Override
	public void load() {
		// Clearing first means a show between load and its answer displays nothing rather than the
		// previous ad.
		ad = null;
		dataService.loadAd(adSize, loaded -> ad = loaded);
	}

	@Override
	public void show() {
		if (ad != null) {
			renderer.show(ad);
		}
	}

	@Override
	public void close() {
		renderer.close();
	}

	@Override
	public void setRequestCallBack(DiandeResultCallback callback) {
		renderer.setResultCallback(callback);
	}
}
