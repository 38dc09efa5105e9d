/*
 * Checks the video list, the article list and the shared top bar. Online parameters are stored
 * before a screen is built, since VideoActivity copies them in initData. List taps go through tap,
 * which idles first and passes the adapter's item id.
 */
package com.gallavan.crazykorean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.config.UserInfoPrefConfig;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void tap(ListView list, int position) {
		// Rows exist only after the looper lays the list out, so getChildAt would be null without
		// this idle.
		idle(100);
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
	}

	@Test
	public void videoTapOpensItsOnlineAddressOrSaysItHasNone() {
		String url = "http://example.com/vowels.mp4";
		// Only the third video gets an address, so row 2 must open it and row 0 must only toast.
		RuntimeEnvironment.getApplication().getSharedPreferences(MobclickAgent.ONLINE_PARAMS, Context.MODE_PRIVATE)
				.edit().putString(UserInfoPrefConfig.THIRDVEDIO_TAG, url).commit();
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.video_lv);
		assertEquals(5, list.getAdapter().getCount());
		tap(list, 2);
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals(url, video.getDataString());
		assertEquals("video/*", video.getType());
		tap(list, 0);
		// A video without an address starts nothing, and the toast is its only effect.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.activity_video_none), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void articleTapOpensTheArticleWithItsTitleAndText() {
		DocActivity list = Robolectric.buildActivity(DocActivity.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.doc_lv);
		assertEquals(8, rows.getAdapter().getCount());
		tap(rows, 5);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(DocDetailActivity.class.getName(), open.getComponent().getClassName());

		// The list's intent is passed unchanged to the detail screen, so its extras decide the
		// title and text checked below.
		DocDetailActivity article = Robolectric.buildActivity(DocDetailActivity.class, open).setup().get();
		assertEquals(list.getString(R.string.activity_doc_list_tit_jieudan),
				((TextView) article.findViewById(R.id.top_tit_txt)).getText().toString());
		assertEquals(list.getString(R.string.activity_doc_list_content_jieduan),
				((TextView) article.findViewById(R.id.con_txt)).getText().toString());
	}

	@Test
	public void topBarShowsTheTitleAndItsBackButtonClosesTheScreen() {
		Class<?>[] screens = { AudioActivity.class, VideoActivity.class, DocActivity.class, AboutActivity.class };
		int[] titles = { R.string.activity_audio_tit, R.string.activity_video_tit, R.string.activity_doc_tit, R.string.activity_about_tit };
		for (int i = 0; i < screens.length; i++) {
			// Each screen is a BaseActivity, so one loop checks the top bar's title and that back
			// both finishes the screen and applies push_right_no.
			BaseActivity screen = (BaseActivity) Robolectric.buildActivity(screens[i].asSubclass(BaseActivity.class)).setup().get();
			assertEquals(screen.getString(titles[i]), ((TextView) screen.findViewById(R.id.top_tit_txt)).getText().toString());
			screen.findViewById(R.id.top_back_btn).performClick();
			assertTrue(screen.isFinishing());
			// Holds only while these screens keep the default transition.
			assertEquals(R.anim.push_right_no, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
		}
	}
}
