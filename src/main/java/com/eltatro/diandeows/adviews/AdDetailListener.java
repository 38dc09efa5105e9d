/*
 * Each answer replaces the view's pendingAd, and AdUrlOpenTask shows an ad only while pendingAd is
 * non-null.
 */
package com.eltatro.diandeows.adviews;

import com.eltatro.diandeows.model.AdData;

import java.util.function.Consumer;

/**
 * Keeps the ad's details as the view's ad to show.
 */
public class AdDetailListener implements Consumer<AdData> {
	private final DiandeFullScreenAdView adView;

	public AdDetailListener(DiandeFullScreenAdView adView) {
		this.adView = adView;
	}

	@Override
	public void accept(AdData ad) {
		adView.pendingAd = ad;
	}
}
