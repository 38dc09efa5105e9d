/*
 * Robolectric tests drive MainActivity on the main looper, whose clock moves only when idle is
 * called, so delayed work posted by the activity runs at exact, repeatable times. The tests cover
 * the four-page banner that advances on a timer, the five list rows with their icons and titles,
 * and what each row tap starts. Each test builds a fresh activity through setup(), which runs
 * create, start and resume before any time passes.
 */
package com.gallavan.crazykorean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gallavan.crazykorean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Moves the paused main looper's clock forward by ms and runs every message due by then, so a
	 * message posted 5000 ms ahead runs at idle(5000) but not at idle(4999).
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void bannerTurnsEveryFiveSecondsWrapsAndGoesOnFromASwipe() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager banner = (ViewPager) activity.findViewById(R.id.main_vg);
		assertEquals(4, banner.getAdapter().getCount());
		// At 4900 ms the banner is still on page 0 and 100 ms later it is on page 1, which puts
		// the period at 5000 ms counted from setup.
		idle(4900);
		assertEquals(0, banner.getCurrentItem());
		idle(100);
		assertEquals(1, banner.getCurrentItem());
		// After a manual jump to the last page (3), the next tick goes to 0. After a jump to 2,
		// the next tick goes to 3. So each tick steps from the pager's current item and wraps,
		// rather than keeping its own count.
		banner.setCurrentItem(3);
		idle(5000);
		assertEquals(0, banner.getCurrentItem());
		banner.setCurrentItem(2);
		idle(5000);
		assertEquals(3, banner.getCurrentItem());
	}

	@Test
	public void aRecreatedScreenTurnsOnceAndALeftOneNoMore() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// recreate destroys the first activity and builds a new one, so both have run their timer
		// code. One page per 5000 ms shows the old timer was stopped; two live timers would
		// already show page 2 after the first 5000 ms.
		controller.recreate();
		ViewPager banner = (ViewPager) controller.get().findViewById(R.id.main_vg);
		idle(5000);
		assertEquals(1, banner.getCurrentItem());
		idle(5000);
		assertEquals(2, banner.getCurrentItem());
		controller.pause().stop().destroy();
		// After destroy, 10000 ms more would give two ticks if the timer were still posting, so
		// the banner staying on page 2 shows destroy ends it.
		idle(10000);
		assertEquals(2, banner.getCurrentItem());
	}

	@Test
	public void listShowsFiveRowsWithTheirIcons() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.main_lv);
		// Runs pending main-looper work before the row views are counted.
		idle(100);
		assertEquals(5, list.getChildCount());
		int[] icons = { 2130837559, 2130837562, 2130837560, 2130837561, 2130837506 };
		String[] names = { "main_list_audio", "main_list_video", "main_list_doc", "main_list_about", "main_list_app" };
		int[] titles = { R.string.activity_main_list_tit_audio, R.string.activity_main_list_tit_video,
				R.string.activity_main_list_tit_doc, R.string.activity_main_list_tit_about, R.string.activity_main_list_tit_app };
		for (int i = 0; i < 5; i++) {
			// Each fixed id must first resolve to its expected entry name, so an id that points
			// elsewhere fails here rather than at the drawable comparison.
			assertEquals(names[i], activity.getResources().getResourceEntryName(icons[i]));
			ImageView icon = (ImageView) list.getChildAt(i).findViewById(R.id.icon_igv);
			// Two getDrawable calls give different Drawable objects, but drawables loaded from the
			// same resource share one ConstantState, so that is what the test compares.
			assertEquals(activity.getDrawable(icons[i]).getConstantState(), icon.getDrawable().getConstantState());
			assertEquals(activity.getString(titles[i]), ((TextView) list.getChildAt(i).findViewById(R.id.tit_txt)).getText().toString());
		}
	}

	@Test
	public void listTapsOpenTheirScreensWithThePushTransition() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.main_lv);
		idle(100);
		Class<?>[] screens = { AudioActivity.class, VideoActivity.class, DocActivity.class, AboutActivity.class };
		for (int i = 0; i < 5; i++) {
			list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
			assertEquals(R.anim.push_right_no, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
			if (i < screens.length) {
				// getNextStartedActivity removes the intent it returns, so each pass sees only the
				// start caused by its own tap.
				assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			}
		}
		assertTrue(ShadowToast.getTextOfLatestToast().contains("YOUR_APP_WALL_TAG_ID"));
	}
}
