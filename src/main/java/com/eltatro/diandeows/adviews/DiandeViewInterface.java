/*
 * InsertScreenAdView implements it, and its show displays nothing until a load has been answered.
 */
package com.eltatro.diandeows.adviews;

/**
 * What every ad view that DiandeAdView builds does.
 */
public interface DiandeViewInterface {

	void load();

	void show();

	void close();

	void setRequestCallBack(DiandeResultCallback callback);
}
