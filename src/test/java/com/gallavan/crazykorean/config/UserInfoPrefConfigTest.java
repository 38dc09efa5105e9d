/*
 * Tests UserInfoPrefConfig against its preference file: a whole profile is saved and read back,
 * single-key edits reload the static mirror fields, and initConfig and logOffUser are checked. The
 * tests also write to the file directly through prefs, which sets up state behind the class and
 * shows when the mirrors are reloaded and when they are not.
 */
package com.gallavan.crazykorean.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallavan.crazykorean.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoPrefConfigTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Opens the same file under USER_INFOS_TAG that the class uses. The commit() calls below write
	 * to it at once, so the class sees their values on its next read.
	 */
	private final SharedPreferences prefs = context.getSharedPreferences(UserInfoPrefConfig.USER_INFOS_TAG, Context.MODE_PRIVATE);

	@Test
	public void savedProfileReadsBackAndMissingKeysReadEmpty() {
		UserInfo saved = new UserInfo();
		saved.setUserId("7");
		saved.setUserName("민수");
		saved.setUserEmail("minsu@example.com");
		saved.setUserIntroduction("hello");
		UserInfoPrefConfig.saveLoginSetting(context, saved);
		UserInfo read = UserInfoPrefConfig.getLoginUserInfo(context);
		assertEquals("7", read.getUserId());
		assertEquals("민수", read.getUserName());
		assertEquals("minsu@example.com", read.getUserEmail());
		assertEquals("hello", read.getUserIntroduction());
		// The company was never set, and it reads back as "", not null.
		assertEquals("", read.getUserCompany());
	}

	@Test
	public void editsStoreAndRefreshTheMirroredFields() {
		UserInfoPrefConfig.editString(context, UserInfoPrefConfig.USERNAME_TAG, "지아");
		assertEquals("지아", UserInfoPrefConfig.USERNAME);
		prefs.edit().putString(UserInfoPrefConfig.BASEURL_TAG, "http://example.com/").commit();
		UserInfoPrefConfig.editBoolean(context, "soundOn", true);
		assertTrue(prefs.getBoolean("soundOn", false));
		assertEquals("http://example.com/", UserInfoPrefConfig.BASEURL);
	}

	@Test
	public void defaultsAndLogOff() {
		prefs.edit().putString(UserInfoPrefConfig.ADMIN_STATE_TAG, "1").putString(UserInfoPrefConfig.ADMIN_NAME_TAG, "admin").commit();
		UserInfoPrefConfig.initConfig(context);
		// With nothing stored, FIRSTLOGIN defaults to "" and USERINTRODUCTION defaults to "0".
		assertEquals("", UserInfoPrefConfig.FIRSTLOGIN);
		assertEquals("0", UserInfoPrefConfig.USERINTRODUCTION);
		assertEquals("1", UserInfoPrefConfig.ADMINSTATE);
		UserInfoPrefConfig.logOffUser(context);
		// logOffUser leaves the ADMINNAME mirror at "admin". Only the next initConfig reads the
		// file, which then gives state "2" and an empty name.
		assertEquals("admin", UserInfoPrefConfig.ADMINNAME);
		UserInfoPrefConfig.initConfig(context);
		assertEquals("2", UserInfoPrefConfig.ADMINSTATE);
		assertEquals("", UserInfoPrefConfig.ADMINNAME);
	}
}
