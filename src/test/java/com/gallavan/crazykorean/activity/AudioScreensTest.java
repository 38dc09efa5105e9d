/*
 * Checks the letter grids and the audio demo screen under simulated time. The grid test checks
 * that the arrays give ten vowels and fourteen consonants and that a tap keeps the cell pressed
 * for under a second. The demo test reads the position text after each button and lifecycle step.
 */
package com.gallavan.crazykorean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.gallavan.crazykorean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {

	@Before
	public void setUp() {
		// Clips get a 20-second length so the media players can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void gridsShowTheLettersAndATapPlaysOneWithTheCellPressed() {
		AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
		assertEquals(activity.getString(R.string.activity_audio_tit), text(activity.getWindow().getDecorView(), R.id.top_tit_txt));
		GridView vowels = (GridView) activity.findViewById(R.id.vowel_gv);
		GridView consonants = (GridView) activity.findViewById(R.id.consonant_gv);
		// Idling lets the grids lay out their cells, which getChildAt below needs.
		idle(100);
		assertEquals(10, vowels.getAdapter().getCount());
		assertEquals(14, consonants.getAdapter().getCount());
		assertEquals("ㅑ", text(vowels.getChildAt(1), R.id.tit_txt));
		assertEquals("ya", text(vowels.getChildAt(1), R.id.con_txt));
		assertEquals("ㅎ", text(consonants.getChildAt(13), R.id.tit_txt));
		View cell = consonants.getChildAt(2);
		// Passes the adapter's item id as a real tap would, because AudioActivity derives the clip
		// offset from the id, not the position.
		consonants.performItemClick(cell, 2, consonants.getAdapter().getItemId(2));
		assertTrue(cell.isPressed());
		idle(1000);
		assertFalse(cell.isPressed());
	}

	@Test
	public void demoStartsPausesStopsAndResumesWhereItWasLeft() {
		ActivityController<AudioDemoActivity> controller = Robolectric.buildActivity(AudioDemoActivity.class).setup();
		AudioDemoActivity activity = controller.get();
		TextView time = (TextView) activity.findViewById(R.id.tit_txt);
		activity.findViewById(R.id.start_btn).performClick();
		idle(1000);
		int shown = Integer.parseInt(time.getText().toString());
		// One idle second must bring the number above 300 but no higher than 500.
		assertTrue(shown > 300 && shown <= 500);
		activity.findViewById(R.id.pause_btn).performClick();
		idle(1000);
		int paused = Integer.parseInt(time.getText().toString());
		assertTrue(paused >= shown);
		// The same button pauses and resumes: after the second tap, one more second must advance
		// the number by over 800.
		activity.findViewById(R.id.pause_btn).performClick();
		idle(1000);
		assertTrue(Integer.parseInt(time.getText().toString()) > paused + 800);

		controller.pause();
		int left = Integer.parseInt(time.getText().toString());
		controller.resume();
		idle(600);
		// Pausing and resuming the activity must not move the position backwards.
		assertTrue(Integer.parseInt(time.getText().toString()) >= left);

		activity.findViewById(R.id.stop_btn).performClick();
		idle(200);
		// Stop must clear the position text.
		assertEquals("", time.getText().toString());

		// leaving while the start and the position loop are queued: the released player is let be
		activity.findViewById(R.id.start_btn).performClick();
		controller.pause().stop().destroy();
		idle(600);
		assertEquals("", time.getText().toString());
	}
}
