/*
 * At launch, chooses between a three-page first-run guide and a timed splash screen, depending on
 * whether UserInfoPrefConfig.FIRSTLOGIN is null or empty. Both paths update the Umeng online
 * config and start the Wandoujia ads SDK. The guide leaves through the button on its last page,
 * which saves "firstLogin" under FIRSTLOGIN_TAG and then opens MainActivity. The splash leaves
 * through Handler message 1, posted 2000 ms after setup. Either way this activity finishes, so
 * going back does not return to it.
 */
package com.gallavan.crazykorean.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.adapter.ViewPagerAdapter;
import com.gallavan.crazykorean.config.UserInfoPrefConfig;
import com.gallavan.crazykorean.widget.CustomViewViewpager;
import com.umeng.analytics.MobclickAgent;
import com.wandoujia.ads.sdk.Ads;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * 欢迎界面
 * 
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
	private static final boolean DEBUG = false;
	private static final String TAG = "WelcomeActivity__韩语发音视频界面";

	/**
	 * Milliseconds the splash stays on screen before message 1 opens the home screen.
	 */
	private static final int WELCOMINGTIME = 2000;// 欢迎界面时间

	private ImageView icon_igv;// 图标ico
	private CustomViewViewpager welcome_vg;
	private View mFirstView, mSecondView, mThirdView;
	private Button wel_btn;
	private List<View> mViews;
	private ViewPagerAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check below reads UserInfoPrefConfig.FIRSTLOGIN, so the config is initialised first.
		UserInfoPrefConfig.initConfig(this);
		
		setTransition(false);

		// first launch shows the guide pages, later launches the splash screen
		if (UserInfoPrefConfig.FIRSTLOGIN == null
				|| UserInfoPrefConfig.FIRSTLOGIN.equals("")) {
			setContentView(R.layout.activity_fistwelcome);
			initVedioData();
			initAds();
			welcome_vg = (CustomViewViewpager) findViewById(R.id.welcome_vg);
			mViews = new ArrayList<View>();
			LayoutInflater mInflater = getLayoutInflater();
			mFirstView = mInflater.inflate(R.layout.welcome_vp_item_view, null);
			mSecondView = mInflater.inflate(R.layout.welcome_vp_item2_view, null);
			mThirdView = mInflater.inflate(R.layout.welcome_vp_item3_view, null);
			// The button lives in the third page's own layout, so it is found through mThirdView
			// rather than through the activity.
			wel_btn = (Button) mThirdView.findViewById(R.id.wel_btn);
			wel_btn.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Records the first run before leaving; finish then takes the guide off the
					// back stack.
					UserInfoPrefConfig.editString(WelcomeActivity.this, UserInfoPrefConfig.FIRSTLOGIN_TAG,"firstLogin");
					Intent intent1 = new Intent(WelcomeActivity.this,MainActivity.class);
					startActivity(intent1);
					finish();
					overridePendingTransition(R.anim.push_right_no, R.anim.push_right_no1);
				}
			});
			mViews.add(mFirstView);
			mViews.add(mSecondView);
			mViews.add(mThirdView);
			// The three pages are shown in the order added: first, second, third.
			welcome_vg.setAdapter(new ViewPagerAdapter(this, mViews));
			welcome_vg.setOnPageChangeListener(new MyOnPageChangeListener());
			welcome_vg.setCurrentItem(0);
		} else {
			setContentView(R.layout.activity_welcome);
			initView();
			initData();
		}

	}

	// 控件初始化
	public void initView() {
		icon_igv = (ImageView) findViewById(R.id.icon_igv);
		setTransition(false);
	}

	// 数据初始化
	public void initData() {
		initVedioData();
		initAds();
		// This delay is what keeps the splash up for two seconds; message 1 then opens
		// MainActivity.
		mHandler.sendEmptyMessageDelayed(1, WELCOMINGTIME);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}

	}

	public void initVedioData() {
		MobclickAgent.updateOnlineConfig(this);
	}

	public void initAds() {
		try {
			// Any exception from ads setup is printed and dropped, so a failing ads SDK does not
			// stop the welcome screen.
			Ads.init(this, "YOUR_APP_ID","YOUR_SECRET_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-static handler tied to this activity. Message 1 leaves the splash with the default
	 * transition, while message 2 does the same work as the guide button, including saving the
	 * first-run value.
	 */
	private Handler mHandler = new Handler() {
		@SuppressLint("NewApi")
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				Intent intent = new Intent(WelcomeActivity.this,
						MainActivity.class);
				startActivity(intent);
				finish();
				break;
			case 2:
				UserInfoPrefConfig.editString(WelcomeActivity.this, UserInfoPrefConfig.FIRSTLOGIN_TAG,"firstLogin");
				Intent intent1 = new Intent(WelcomeActivity.this,MainActivity.class);
				startActivity(intent1);
				finish();
				overridePendingTransition(R.anim.push_right_no, R.anim.push_right_no1);
				break;
			}

		}
	};

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Every page case is empty, so selecting a page changes nothing.
			switch (arg0) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a splash screen that is left before its time opens nothing
		mHandler.removeMessages(1);

	}

}
