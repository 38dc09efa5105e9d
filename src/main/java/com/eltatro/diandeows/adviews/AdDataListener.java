/*
 * Keeps no state of its own: each ad received, null included, goes unchanged to fetchAdDetail on
 * the view given at construction.
 */
package com.eltatro.diandeows.adviews;

import com.eltatro.diandeows.model.AdData;

import java.util.function.Consumer;

/**
 * Hands the ad that the server offers to the view, which asks for its details.
 */
public class AdDataListener implements Consumer<AdData> {
	private final DiandeFullScreenAdView adView;

	public AdDataListener(DiandeFullScreenAdView adView) {
		this.adView = adView;
	}

	@Override
	public void accept(AdData ad) {
		adView.fetchAdDetail(ad);
	}
}
