/*
 * Maps a screen's two edges to one entry of a fixed size table; nothing is cached or shared
 * between calls.
 */
package com.eltatro.diandeows;

public class AdSizeUtils {

	/** The full-screen ad sizes served, {width, height}, smallest first. */
	private static final int[][] SIZES = { { 320, 480 }, { 480, 800 }, { 640, 960 }, { 720, 1280 },
			{ 1080, 1920 }, { 1440, 2560 } };

	/**
	 * The largest size that fits the screen's short and long edges, or the smallest size when none
	 * fits. Example: 1080 and 1920 give {1080, 1920}, 800 and 1280 give {720, 1280}.
	 */
	public static int[] getAdSize(int shortEdge, int longEdge) {
		int[] size = SIZES[0];
		// SIZES is sorted, so the last match is the largest; 320 and 470 match nothing and keep
		// {320, 480}.
		for (int[] s : SIZES) {
			if (s[0] <= shortEdge && s[1] <= longEdge) {
				size = s;
			}
		}
		return new int[] { size[0], size[1] };
	}
}
