/*
 * The url is stored before isReady is set, and this listener only ever sets the flag true; a null
 * ad throws before either field changes.
 */
package com.eltatro.diandeows.adviews;

import com.eltatro.diandeows.model.AdData;

import java.util.function.Consumer;

/**
 * Keeps the loaded ad's address and makes the view ready to show.
 */
public class AdLoadListener implements Consumer<AdData> {
	private final DiandeFullScreenAdView adView;

	public AdLoadListener(DiandeFullScreenAdView adView) {
		this.adView = adView;
	}

	@Override
	public void accept(AdData ad) {
		adView.adUrl = ad.url;
		adView.isReady = true;
	}
}
