/*
 * Drives AudioPlayer's static player under Robolectric's ShadowMediaPlayer. Every clip is reported
 * as 20000 ms long, so within these windows playback ends only through AudioPlayer's own timing.
 * The view handed to playOrPause is pressed while its clip plays and released when the clip stops
 * or is replaced. Each test clears the static player first, through reflection.
 */
package com.gallavan.crazykorean.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.gallavan.crazykorean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
	private Activity activity;
	private Field player;

	@Before
	public void setUp() throws Exception {
		// MediaInfo(duration, preparationDelay) gives every data source 20000 ms of audio with no
		// preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// the shared player lives on from other tests: start from none, as the app does
		player = AudioPlayer.class.getDeclaredField("mMediaPlayer");
		// The field is static, so set and get take a null receiver.
		player.setAccessible(true);
		player.set(null, null);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private MediaPlayer player() throws Exception {
		return (MediaPlayer) player.get(null);
	}

	@Test
	public void playsForItsLengthThenStopsAndSecondCallReplacesTheClip() throws Exception {
		View first = new View(activity);
		View second = new View(activity);
		AudioPlayer.playOrPause(activity, R.raw.audio_vowel, 3, 2, first);
		assertTrue(player().isPlaying());
		assertTrue(first.isPressed());
		idle(1000);
		MediaPlayer old = player();
		AudioPlayer.playOrPause(activity, R.raw.audio_consonant, 5, 2, second);
		// The second call builds a new player instead of reusing the old one, and it releases the
		// first view.
		assertTrue(old != player() && player().isPlaying());
		assertFalse(first.isPressed());
		assertTrue(second.isPressed());
		// The clips start at t=0 and t=1000 with length 2, so the first would end at 2000 and the
		// second at 3000. The clip still playing at 2999 and stopped at 3000 shows the first
		// clip's timing did not cut off its replacement.
		idle(1999);
		assertTrue(player().isPlaying());
		idle(1);
		assertFalse(player().isPlaying());
		assertFalse(second.isPressed());
	}

	@Test
	public void firstDoublePlayStartsHalfASecondLateAndStopStops() throws Exception {
		View view = new View(activity);
		AudioPlayer.playOrPause(activity, R.raw.yo, 0.5, 1.0, view);
		assertTrue(view.isPressed());
		// The clip is silent at 499 ms and playing at 500 ms.
		idle(499);
		assertFalse(player().isPlaying());
		idle(1);
		assertTrue(player().isPlaying());
		AudioPlayer.stop();
		// stop halts playback at once, without any looper time passing.
		assertFalse(player().isPlaying());
	}
}
