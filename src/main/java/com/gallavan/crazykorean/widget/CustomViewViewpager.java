package com.gallavan.crazykorean.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewViewpager extends ViewPager {

	private boolean mMoving = true;

	public CustomViewViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomViewViewpager(Context context) {
		super(context);
	}
	
	public void setVpMoving(boolean moving){
		mMoving = moving;
	}

	/**
	 * While moving is disabled, the pager neither intercepts nor handles touches, so children keep
	 * every touch and swipes do not change pages.
	 */
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return mMoving ? super.onInterceptTouchEvent(event) : mMoving;
	}

	public boolean onTouchEvent(MotionEvent event) {
		return mMoving && super.onTouchEvent(event);
	}

}
