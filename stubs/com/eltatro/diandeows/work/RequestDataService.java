/*
 * Stand-in for the Diande ad server behind the SDK. No network is reached: each request is
 * answered on the main thread with AdData made from the slot id and, for loadAd, the size asked for.
 */
package com.eltatro.diandeows.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.model.AdData;

import java.util.function.Consumer;

public class RequestDataService {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AdType adType;
	private final String adSlotId;

	public RequestDataService(Context context, AdType adType, String adSlotId) {
		this.adType = adType;
		this.adSlotId = adSlotId;
	}

	public void requestAds(Consumer<AdData> listener) {
		answer(listener, new AdData(adSlotId + "-" + adType.name().toLowerCase(), null, null));
	}

	public void requestAdDetail(AdData ad, Consumer<AdData> listener) {
		answer(listener, new AdData(ad.adId, "Diande ad " + ad.adId, null));
	}

	public void loadAd(int[] size, Consumer<AdData> listener) {
		String ad = adSlotId + " " + size[0] + "x" + size[1];
		answer(listener, new AdData(adSlotId, "Diande ad " + ad, "diande://ad/" + ad.replace(' ', '/')));
	}

	private void answer(final Consumer<AdData> listener, final AdData ad) {
		handler.post(() -> listener.accept(ad));
	}
}
