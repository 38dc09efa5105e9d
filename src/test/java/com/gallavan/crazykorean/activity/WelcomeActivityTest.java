/*
 * Checks that WelcomeActivity is the launcher entry and tests the two paths it takes, chosen by
 * the stored first-login flag. With no flag, it shows a three-page guide whose last-page button
 * opens MainActivity. With the flag stored, it shows a splash that opens MainActivity after 2000
 * ms. Both paths finish the welcome screen.
 */
package com.gallavan.crazykorean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.config.UserInfoPrefConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void launcherOpensWelcome() {
		Context app = RuntimeEnvironment.getApplication();
		// setPackage limits the match to this app's own manifest, so only its launcher activity
		// can resolve.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(WelcomeActivity.class.getName(), app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
	}

	@Test
	public void firstLaunchGuideButtonStoresFlagAndOpensMain() {
		// No flag has been stored in this test, so the guide path is taken.
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager guide = (ViewPager) activity.findViewById(R.id.welcome_vg);
		assertEquals(3, guide.getAdapter().getCount());
		// Moves to the last page (index 2) first, where the button sits.
		guide.setCurrentItem(2);
		activity.findViewById(R.id.wel_btn).performClick();
		// Reads the static mirror of the flag, which editString refreshes, rather than the
		// preference file.
		assertEquals("firstLogin", UserInfoPrefConfig.FIRSTLOGIN);
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void laterLaunchShowsSplashForTwoSecondsThenMain() {
		// Storing the flag before setup makes the activity take the splash path.
		UserInfoPrefConfig.editString(RuntimeEnvironment.getApplication(), UserInfoPrefConfig.FIRSTLOGIN_TAG, "firstLogin");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertNotNull(activity.findViewById(R.id.icon_igv));
		// Nothing has started at 1900 ms and MainActivity has started at 2000 ms, so the splash
		// delay is 2000 ms from setup.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
