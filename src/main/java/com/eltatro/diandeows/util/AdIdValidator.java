/*
 * Checks only null and zero length; any other string, even one of spaces, passes without change.
 */
package com.eltatro.diandeows.util;

public class AdIdValidator {

	/**
	 * Refuses a null or empty ad slot id with an IllegalArgumentException.
	 */
	public static void validate(String adSlotId) {
		if (adSlotId == null || adSlotId.length() == 0) {
			throw new IllegalArgumentException("ad slot id is empty");
		}
	}
}
