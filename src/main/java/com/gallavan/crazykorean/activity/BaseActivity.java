/*
 * Subclasses call initView and initData themselves after setContentView, since this class never
 * calls them; the transition flag is per instance and starts true.
 */
package com.gallavan.crazykorean.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gallavan.crazykorean.R;

/**
 * Base of every screen: initView and initData set the screen up, initTopBar fills the top bar
 * that the layout includes, and finish plays the push transition unless setTransition(false).
 */
public abstract class BaseActivity extends Activity {

	private boolean mTransition = true;

	public abstract void initView();

	public abstract void initData();

	public void setTransition(boolean transition) {
		mTransition = transition;
	}

	/**
	 * Shows the title; the back button hands its click to the listener and closes the screen.
	 */
	public void initTopBar(String title, final View.OnClickListener listener) {
		((TextView) findViewById(R.id.top_tit_txt)).setText(title);
		findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before finish, so its onClick sees the screen still open; a
				// null listener throws here and the screen stays.
				listener.onClick(v);
				finish();
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so that it replaces the closing animation; setTransition(false)
		// keeps the system default.
		if (mTransition) {
			overridePendingTransition(R.anim.push_right_no, R.anim.push_right_no1);
		}
	}
}
