/*
 * Holds three public string constants for an ads platform: an app id, an app key and an ad-display
 * key.
 */
package com.gallavan.crazykorean.config;

public class CommConfig {
	
	/** 玩豆荚平台 需要的APP_ID */
	public static final String mWanDouJiaAdsID = "YOUR_WANDOUJIA_APP_ID";

	/** 玩豆荚平台 需要的APP_KEY */
	public static final String mWanDouJiaAdsKey = "YOUR_WANDOUJIA_APP_KEY";
	
	/** 玩豆荚平台 广告展示所需的KEY */
	public static final String mWanDouJiaAdsShowKay = "YOUR_WANDOUJIA_ADS_SHOW_KEY";
}
