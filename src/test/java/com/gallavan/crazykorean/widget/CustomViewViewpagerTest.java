/*
 * Checks that CustomViewViewpager turns pages on a swipe only after setVpMoving(true). The pager
 * is given three plain pages and a real 320 by 200 size, then fed a synthetic left swipe with
 * moving turned off and then on.
 */
package com.gallavan.crazykorean.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gallavan.crazykorean.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewViewpagerTest {

	/**
	 * Builds one gesture: DOWN at x=280, three MOVEs, then UP at x=20, all at y=100 and 10 ms
	 * apart. That is 260 px of the 320 px width in 40 ms, a left fling toward the next page.
	 */
	private static void swipeLeft(View v) {
		long t = SystemClock.uptimeMillis();
		float[] xs = { 280, 240, 160, 80, 20 };
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, xs[i], 100, 0));
		}
	}

	@Test
	public void setVpMovingStopsAndRestoresSwipes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CustomViewViewpager pager = new CustomViewViewpager(activity);
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < 3; i++) {
			pages.add(new View(activity));
		}
		pager.setAdapter(new ViewPagerAdapter(activity, pages));
		activity.setContentView(pager);
		// Without a measured width the pager has no page width to scroll by, so the swipe could
		// not turn a page.
		pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		pager.layout(0, 0, 320, 200);

		pager.setVpMoving(false);
		swipeLeft(pager);
		// With moving off, the same swipe leaves the pager on page 0.
		assertEquals(0, pager.getCurrentItem());

		pager.setVpMoving(true);
		swipeLeft(pager);
		assertEquals(1, pager.getCurrentItem());
	}
}
