/*
 * InsertScreenAdView passes INSERTSCREEN to its RequestDataService.
 */
package com.eltatro.diandeows;

/**
 * The kinds of ad that DiandeAdView builds.
 */
public enum AdType {
	INSERTSCREEN, FULLSCREEN
}
