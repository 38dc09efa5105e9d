package com.eltatro.diandeows;

/**
 * Values shared across the SDK.
 */
public class DiandeGlobals {
	/** The host app's package, where the SDK looks up its themes and animations. */
	public static String packageName = "";
}
