/*
 * A full-screen ad view. On construction it resolves its theme and animation resources by name
 * from the host app's package, picks one of two themes for an AdThemeRenderer from the screen's
 * short edge, and at once asks a RequestDataService for ads. load() later asks the same service
 * for an ad sized from the screen's short and long edges and reports through an AdLoadListener.
 * show() opens adUrl with an AdUrlOpenTask, but only once isReady is true and adUrl is non-empty.
 * Several fields are package-private, so other classes in this package can reach them.
 */
package com.eltatro.diandeows.adviews;

import android.content.Context;

import com.eltatro.diandeows.AdSizeUtils;
import com.eltatro.diandeows.AdType;
import com.eltatro.diandeows.DiandeGlobals;
import com.eltatro.diandeows.model.AdData;
import com.eltatro.diandeows.util.AdIdValidator;
import com.eltatro.diandeows.work.RequestDataService;

public class DiandeFullScreenAdView implements DiandeViewInterface {
	Context context;
	private String adSlotId = "";
	int screenWidth = 0;
	int screenHeight = 0;
	DiandeResultCallback resultCallback;
	private static final String TAG = "DiandeFullScreen";
	private String packageName;
	AdThemeRenderer renderer;
	RequestDataService dataService;
	private static final int FULLSCREEN_CODE = 4; // 全屏广告

	private String enterAnimName;
	private String exitAnimName;
	private String themeName;
	private String themeName2;
	private int themeStyleId2;
	private int themeStyleId;

	boolean isReady = false;
	// 待展示的广告数据
	AdData pendingAd;
	// 实际广告控层窗口动画资源
	int enterAnimId;
	int exitAnimId;

	// 广告url
	String adUrl;

	public DiandeFullScreenAdView(Context context, String adSlotId, int screenWidth, int screenHeight) {
		packageName = context.getPackageName();
		DiandeGlobals.packageName = packageName;
		enterAnimName = "dianjing_anim_enter";
		exitAnimName = "dianjing_anim_exit";
		themeName = "dianjing_ad_theme";
		themeName2 = "dianjing_ad_theme2";
		// getIdentifier looks each name up in the host app's resources and yields 0 when the name
		// is not found there.
		themeStyleId2 = context.getResources().getIdentifier(themeName2, "style", packageName);
		themeStyleId = context.getResources().getIdentifier(themeName, "style", packageName);
		enterAnimId = context.getResources().getIdentifier(enterAnimName, "anim", packageName);
		exitAnimId = context.getResources().getIdentifier(exitAnimName, "anim", packageName);

		AdIdValidator.validate(adSlotId);
		this.adSlotId = adSlotId;
		this.context = context;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;

		// Taking the short and long edges makes the size lookup independent of orientation:
		// 1920x1080 and 1080x1920 both give minWH 1080 and maxWH 1920.
		int minWH = this.screenWidth;
		if (minWH > this.screenHeight) {
			minWH = this.screenHeight;
		}

		int maxWH = this.screenWidth;
		if (maxWH < this.screenHeight) {
			maxWH = this.screenHeight;
		}

		int size[] = AdSizeUtils.getAdSize(minWH, maxWH);

		// The first theme is used when the first entry of the looked-up size equals the short
		// edge. A short edge of exactly 800 also gets it, so an 800x1280 screen uses themeStyleId
		// whatever the lookup returns. Any other case gets themeStyleId2.
		if (minWH == size[0]) {
			renderer = new AdThemeRenderer(this, context, themeStyleId);
		} else if (minWH == 800) {// 短边为 800 时同样使用 themeStyleId 样式
			renderer = new AdThemeRenderer(this, context, themeStyleId);
		} else {
			renderer = new AdThemeRenderer(this, context, themeStyleId2);
		}

		// The service is created and the first request is sent here, so constructing the view
		// already issues a request. Every branch above assigns renderer, so setRequestCallBack can
		// pass the callback to it without a null check.
		dataService = new RequestDataService(context, AdType.FULLSCREEN, this.adSlotId);
		requestAdData();
	}

	@Override
	public void load() {
		// Readiness is cleared first, so show() does nothing until isReady is set true again.
		isReady = false;
		int minWH = screenWidth;
		if (minWH > screenHeight) {
			minWH = screenHeight;
		}
		int maxWH = screenWidth;
		if (maxWH < screenHeight) {
			maxWH = screenHeight;
		}
		dataService.loadAd(AdSizeUtils.getAdSize(minWH, maxWH), new AdLoadListener(this));
	}

	@Override
	public void setRequestCallBack(DiandeResultCallback callback) {
		this.resultCallback = callback;
		renderer.setResultCallback(callback);
	}

	@Override
	public void show() {
		if (!isReady || adUrl == null || "".equals(adUrl)) { return; }
		new AdUrlOpenTask(this).execute(new String[] { adUrl });

	}

	@Override
	public void close() {
	}

	private void requestAdData() {
		dataService.requestAds(new AdDataListener(this));
	}

	// 请求广告详情
	final void fetchAdDetail(AdData ad) {
		dataService.requestAdDetail(ad, new AdDetailListener(this));
	}

}
