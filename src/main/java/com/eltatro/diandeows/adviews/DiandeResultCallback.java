/*
 * One method, so a lambda such as () -> shown++ can serve.
 */
package com.eltatro.diandeows.adviews;

/**
 * Told by the SDK when an ad is displayed.
 */
public interface DiandeResultCallback {

	void onAdShow();
}
