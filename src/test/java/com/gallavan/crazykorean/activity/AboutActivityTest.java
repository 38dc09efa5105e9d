/*
 * Exercises AboutActivity's tapped items. Mail must start a chooser around a mail intent, and
 * update must toast and log under UmengUpdateAgent.TAG. The description item stays pressed while
 * its clip plays, and the code item answers counted clicks from online parameters.
 */
package com.gallavan.crazykorean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gallavan.crazykorean.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void showsVersionMailsAsksForUpdateAndPlaysYo() {
		// Gives every clip a 20-second length so the clip the description item plays can be
		// prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("版本：1.0", ((TextView) activity.findViewById(R.id.version_txt)).getText().toString());

		activity.findViewById(R.id.email_txt).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the mail intent in EXTRA_INTENT, and its address and subject must come
		// from string resources.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.activity_about_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(activity.getString(R.string.activity_about_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		activity.findViewById(R.id.update_rl).performClick();
		assertEquals(activity.getString(R.string.activity_about_updating), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowLog.getLogsForTag(UmengUpdateAgent.TAG).isEmpty());

		View des = activity.findViewById(R.id.des_rl);
		des.performClick();
		assertTrue(des.isPressed());
		// Two seconds of looper time must be enough for the press to be released.
		idle(2000);
		assertFalse(des.isPressed());
	}

	@Test
	public void codeClicksShowTheOnlineMessageThenThe100thAnd500th() {
		// Written before the screen is built so that it reads a count of 7 with its message and
		// picture address.
		RuntimeEnvironment.getApplication().getSharedPreferences(MobclickAgent.ONLINE_PARAMS, Context.MODE_PRIVATE).edit()
				.putString("longplay_int", "7").putString("longplay_string", "彩蛋").putString("longplay_pic", "http://example.com/egg.png")
				.commit();
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		View code = activity.findViewById(R.id.code_rl);
		for (int i = 1; i <= 500; i++) {
			code.performClick();
			if (i == 7) {
				assertEquals("彩蛋", ShadowToast.getTextOfLatestToast());
				// A brief idle lets a posted start run, after which the picture address must have
				// been opened.
				idle(2);
				assertEquals("http://example.com/egg.png", shadowOf(activity).getNextStartedActivity().getDataString());
			} else if (i == 100) {
				assertEquals(activity.getString(R.string.activity_about_surprisemore), ShadowToast.getTextOfLatestToast());
			}
		}
		assertEquals(activity.getString(R.string.activity_about_surprisewin), ShadowToast.getTextOfLatestToast());
		// Exactly three toasts in 500 clicks, at 7, at 100 and at 500, so no other click may
		// toast.
		assertEquals(3, ShadowToast.shownToastCount());
	}
}
