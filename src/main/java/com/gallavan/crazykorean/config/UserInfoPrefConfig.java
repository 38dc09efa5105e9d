/*
 * Keeps user and login settings in the private SharedPreferences file named by USER_INFOS_TAG and
 * mirrors some of them into public static String fields. editBoolean and editString write one key,
 * commit, then call initConfig, which re-reads each mirrored key so the static fields follow the
 * file. logOffUser and saveLoginSetting write without reloading, so the static fields lag until
 * initConfig runs again. getLoginUserInfo builds a fresh UserInfo straight from the file, and
 * every method reassigns mSettings from its context first.
 */
package com.gallavan.crazykorean.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.gallavan.crazykorean.entity.UserInfo;

public class UserInfoPrefConfig {

	/**
	 * While true, editBoolean logs the key, and editString logs both the key and the value.
	 */
	private static final boolean DEBUG = true;
	public static String USER_INFOS_TAG = "User_Infos";
	/**
	 * Cached values filled by initConfig; each stays "" until initConfig has run at least once.
	 */
	public static String FIRSTLOGIN = "";
	public static String USERID = "";
	public static String USERNAME = "";
	public static String USERPROFESSION = "";
	public static String USERCOMPANY = "";
	public static String USEREMAIL = "";
	public static String USERHOMEPAGE = "";
	public static String USERINTRODUCTION = "";
	public static String USERWEIBO = "";
	public static String USERSIGNATURE = "";
	public static String USERICONURL = "";
	public static String ADMINSTATE = "";
	public static String ADMINNAME = "";
	public static String BASEURL = "";
	public static String FIRSTVEDIO = "";
	public static String SECONDVEDIO = "";
	public static String THIRDVEDIO = "";
	public static String FORTHVEDIO = "";
	public static String FIFTHVEDIO = "";

	/**
	 * Preference keys; each cached field above is loaded from the key with the matching name.
	 */
	public static String FIRSTLOGIN_TAG = "firstLogin";
	public static String USERID_TAG = "userId";
	public static String USERNAME_TAG = "userName";
	public static String USERPROFESSION_TAG = "userProfession";
	public static String USERCOMPANY_TAG = "userCompany";
	public static String USEREMAIL_TAG = "userEmail";
	public static String USERHOMEPAGE_TAG = "userHomePage";
	public static String USERINTRODUCTION_TAG = "userIntroduction";
	public static String USERWEIBO_TAG = "userWeiBo";
	public static String USERSIGNATURE_TAG = "userSignature";
	public static String USERICONURL_TAG = "userIconUrl";
	public static String ADMIN_STATE_TAG = "adminState";
	public static String ADMIN_NAME_TAG = "adminName";

	public static String BASEURL_TAG = "baseUrl";

	public static String FIRSTVEDIO_TAG = "firstVedio";
	public static String SECONDVEDIO_TAG = "secondVedio";
	public static String THIRDVEDIO_TAG = "thirdVedio";
	public static String FORTHVEDIO_TAG = "forthVedio";
	public static String FIFTHVEDIO_TAG = "fifthVedio";

	private static SharedPreferences mSettings = null;

	public static void editBoolean(Context context, String string_tag,
			boolean value) {
		if (DEBUG) {
			Log.d("UserInfoPrefConfig_editBoolean", "string_tag:" + string_tag);
		}
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		// commit blocks until the write finishes, and its boolean result is ignored.
		mSettings.edit().putBoolean(string_tag, value).commit();
		// A key passed here must not be one that initConfig reads with getString, because
		// getString on a stored boolean throws ClassCastException.
		initConfig(context);
	}

	public static void editString(Context context, String string_tag,
			String value) {
		if (DEBUG) {
			Log.d("UserInfoPrefConfig_editString", "string_tag:" + string_tag
					+ "| string: " + value);
		}
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		mSettings.edit().putString(string_tag, value).commit();
		initConfig(context);
	}

	/**
	 * Reloads every cached field; missing keys fall back to "", except USERINTRODUCTION, which
	 * defaults to "0", and ADMINSTATE, which defaults to "2".
	 */
	public static void initConfig(Context context) {
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		FIRSTLOGIN = mSettings.getString(FIRSTLOGIN_TAG, "");
		USERID = mSettings.getString(USERID_TAG, "");
		USERNAME = mSettings.getString(USERNAME_TAG, "");
		USERPROFESSION = mSettings.getString(USERPROFESSION_TAG, "");
		USERCOMPANY = mSettings.getString(USERCOMPANY_TAG, "");
		USEREMAIL = mSettings.getString(USEREMAIL_TAG, "");
		USERHOMEPAGE = mSettings.getString(USERHOMEPAGE_TAG, "");
		USERINTRODUCTION = mSettings.getString(USERINTRODUCTION_TAG, "0");
		USERWEIBO = mSettings.getString(USERWEIBO_TAG, "");
		USERSIGNATURE = mSettings.getString(USERSIGNATURE_TAG, "");
		USERICONURL = mSettings.getString(USERICONURL_TAG, "");
		// "2" is also the value logOffUser writes, so a state that was never set reads the same as
		// a logged-off one.
		ADMINSTATE = mSettings.getString(ADMIN_STATE_TAG, "2");
		ADMINNAME = mSettings.getString(ADMIN_NAME_TAG, "");
		BASEURL = mSettings.getString(BASEURL_TAG, "");
		FIRSTVEDIO=mSettings.getString(FIRSTVEDIO_TAG,"");
		SECONDVEDIO=mSettings.getString(SECONDVEDIO_TAG,"");
		THIRDVEDIO=mSettings.getString(THIRDVEDIO_TAG,"");
		FORTHVEDIO=mSettings.getString(FORTHVEDIO_TAG,"");
		FIFTHVEDIO=mSettings.getString(FIFTHVEDIO_TAG,"");
		
	}

	/**
	 * Resets only the admin state and name; the profile keys stay, and the static fields keep
	 * their old values until initConfig is called.
	 */
	public static void logOffUser(Context context) {
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		mSettings.edit().putString(ADMIN_STATE_TAG, "2")
				.putString(ADMIN_NAME_TAG, "").commit();
	}

	/**
	 * @Description: 保存登录的用户设置
	 * @param context
	 * @param userInfo
	 */
	public static void saveLoginSetting(Context context, UserInfo userInfo) {
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		// Writes the ten profile keys in a single commit, leaving the first-login, admin, base URL
		// and video keys as they are.
		mSettings.edit().putString(USERID_TAG, userInfo.getUserId())
				.putString(USERNAME_TAG, userInfo.getUserName())
				.putString(USERPROFESSION_TAG, userInfo.getUserProfession())
				.putString(USERCOMPANY_TAG, userInfo.getUserCompany())
				.putString(USEREMAIL_TAG, userInfo.getUserEmail())
				.putString(USERHOMEPAGE_TAG, userInfo.getUserHomePage())
				.putString(USERINTRODUCTION_TAG, userInfo.getUserIntroduction())
				.putString(USERWEIBO_TAG, userInfo.getUserWeibo())
				.putString(USERICONURL_TAG, userInfo.getUserIconUrl())
				.putString(USERSIGNATURE_TAG, userInfo.getUserSignature())
				.commit();
	}
	
	/**
	 * @Description: 获取用户登录设置的Setting
	 * @param context
	 */
	public static UserInfo getLoginUserInfo(Context context){
		mSettings = context.getSharedPreferences(USER_INFOS_TAG,
				Context.MODE_PRIVATE);
		UserInfo userInfo = new UserInfo();
		// Unlike initConfig, every field here falls back to "", so a missing introduction reads ""
		// in this object but "0" in USERINTRODUCTION.
		userInfo.setUserId(mSettings.getString(USERID_TAG, ""));
		userInfo.setUserName(mSettings.getString(USERNAME_TAG, ""));
		userInfo.setUserProfession(mSettings.getString(USERPROFESSION_TAG, ""));
		userInfo.setUserCompany(mSettings.getString(USERCOMPANY_TAG, ""));
		userInfo.setUserEmail(mSettings.getString(USEREMAIL_TAG, ""));
		userInfo.setUserHomePage(mSettings.getString(USERHOMEPAGE_TAG, ""));
		userInfo.setUserIntroduction(mSettings.getString(USERINTRODUCTION_TAG, ""));
		userInfo.setUserWeibo(mSettings.getString(USERWEIBO_TAG, ""));
		userInfo.setUserSignature(mSettings.getString(USERSIGNATURE_TAG, ""));
		userInfo.setUserIconUrl(mSettings.getString(USERICONURL_TAG, ""));
		// A new object is returned on each call, so changing it does not alter the stored
		// preferences.
		return userInfo;	
		
		
	}
}
