/*
 * Drives DiandeAdView under Robolectric for both ad kinds: build attaches a callback that counts
 * onAdShow calls, and every step goes through run so the main looper drains posted work before any
 * assertion. The tests check the dialog, its text and theme, the callback count, the no-network
 * paths and the refusal of an empty slot id.
 */
package com.eltatro.diandeows.adviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltatro.diandeows.AdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DiandeAdViewTest {
	private Activity activity;
	private int shown;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Runnable::run makes each AsyncTask's background work run on the calling thread, so it
		// completes inside the call and no assertion waits on another thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private DiandeAdView build(AdType type) {
		DiandeAdView ad = new DiandeAdView(activity, "slot-1", type);
		ad.setRequestCallBack(() -> shown++);
		// Idles so that work the constructor posts has run before the test calls load.
		shadowOf(Looper.getMainLooper()).idle();
		return ad;
	}

	private static void run(Runnable call) {
		call.run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	private int shownTheme() {
		// Dialog wraps its context in a ContextThemeWrapper for its theme, so this gives the style
		// the latest ad was shown with.
		return ((ContextThemeWrapper) ShadowDialog.getLatestDialog().getContext()).getThemeResId();
	}

	@Test
	public void fullScreenLoadsThenShowsAndTellsTheCallback() {
		DiandeAdView ad = build(AdType.FULLSCREEN);
		run(ad::load);
		run(ad::show);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's content frame holds the ad's text view as its first child, and that text
		// must include the slot id.
		TextView adText = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(adText.getText().toString().contains("slot-1"));
		assertEquals(1, shown);
		// the default 320x470 screen keeps its short edge as the ad's width
		assertEquals(activity.getResources().getIdentifier("dianjing_ad_theme", "style", activity.getPackageName()), shownTheme());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void aScreenWiderThanTheAdSizeTakesTheSecondTheme() {
		DiandeAdView ad = build(AdType.FULLSCREEN);
		run(ad::load);
		run(ad::show);
		assertEquals(activity.getResources().getIdentifier("dianjing_ad_theme2", "style", activity.getPackageName()), shownTheme());
	}

	@Test
	public void showBeforeLoadOrWithoutNetworkDoesNothing() {
		DiandeAdView ad = build(AdType.FULLSCREEN);
		// Three refused paths in turn: show before any load, an offline load followed by an online
		// show, and an offline show after an online load.
		run(ad::show);
		setOnline(false);
		run(ad::load);
		setOnline(true);
		run(ad::show);
		run(ad::load);
		setOnline(false);
		run(ad::show);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, shown);
	}

	@Test(expected = IllegalArgumentException.class)
	public void emptySlotIdIsRefused() {
		new DiandeAdView(activity, "", AdType.FULLSCREEN);
	}

	@Test
	public void insertScreenLoadsShowsAndCloses() {
		DiandeAdView ad = build(AdType.INSERTSCREEN);
		run(ad::load);
		run(ad::show);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(1, shown);
		// An offline close must leave the dialog up; only the online close dismisses it.
		setOnline(false);
		run(ad::close);
		assertTrue(dialog.isShowing());
		setOnline(true);
		run(ad::close);
		assertFalse(dialog.isShowing());
	}
}
