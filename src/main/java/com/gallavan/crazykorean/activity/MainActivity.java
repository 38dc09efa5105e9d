/*
 * Builds the home screen: a four-page picture banner at the top of a scroll view, with a five-row
 * menu list below it. onCreate binds the views and initData fills both. After that, a shared
 * Handler drives the screen with delayed messages. Message 2 resets the scroll view to its top
 * after 500 ms, and message 1 steps the banner every 5000 ms and reposts itself. The Handler and
 * the page listener share the page index mTags, so timed steps and manual swipes continue from the
 * same page. Tapping a row picks a screen by the row id and plays a fixed transition.
 */
package com.gallavan.crazykorean.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.adapter.MainListAdapter;
import com.gallavan.crazykorean.adapter.ViewPagerAdapter;
import com.gallavan.crazykorean.entity.Article;
import com.gallavan.crazykorean.widget.CustomViewViewpager;
import com.umeng.update.UmengUpdateAgent;
import com.wandoujia.ads.sdk.Ads;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 主界面
 * 
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

	private static final boolean DEBUG = false;

	private static final String TAG = "MainActivity__主界面";

	/**
	 * Delay in milliseconds before the scroll view is sent back to its top.
	 */
	private static final int LOADINGSCTIME = 500;
	/**
	 * Interval in milliseconds between automatic banner steps; each step schedules the next, so
	 * the cycle runs until its messages are removed.
	 */
	private static final int LOADINGPICTIME = 5000;
	
	private static ScrollView main_sc;
	private static CustomViewViewpager main_vg;
	private ListView main_lv;

	private View mTopView1, mTopView2, mTopView3,mTopView4,mTopView5;
	private List<View> mViews;
	private List<Article> mArticles;
	private ViewPagerAdapter mAdapter;
	private MainListAdapter mMainListAdapter;
	private View mMainListHeader;
	/**
	 * Index of the banner page on show, kept within 0 to 3 to match the four pages added in
	 * initData.
	 */
	private static int mTags = 0;
	/**
	 * This static handler reaches the screen only through the static view fields, so initView must
	 * set them before any message arrives.
	 */
	private static Handler mHandler = new Handler() {
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// advance the banner pager, wrapping after the last page
				mTags++;
				// Four pages means indexes 0 to 3, so from page 3 the increment gives 4 and the
				// pager returns to page 0.
				if (mTags == 4) {
					mTags = 0;
				}
				main_vg.setCurrentItem(mTags);
				// Either way message 1 is posted again, which keeps the banner cycling.
				if (mTags == 0) {
					mHandler.sendEmptyMessageDelayed(1, LOADINGPICTIME);
				} else {
					mHandler.sendEmptyMessageDelayed(1, LOADINGPICTIME);
				}
				break;
			case 2:
				// Message 2 is posted once, from initData.
				main_sc.scrollTo(0, 0);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
		initData();
	}

	// 控件初始化
	@Override
	public void initView() {
		main_sc = (ScrollView) findViewById(R.id.main_sc);
		main_vg = (CustomViewViewpager) findViewById(R.id.main_vg);
		main_lv = (ListView) findViewById(R.id.main_lv);

		setTransition(false);
	}

	// 数据初始化
	@Override
	public void initData() {
		// Asks the Umeng update agent to check for a newer version of the app.
		UmengUpdateAgent.update(this);
		mViews = new ArrayList<View>();
		LayoutInflater mInflater = getLayoutInflater();
		// Each banner page is a separate inflation of the same item layout; the pages differ only
		// in the picture set below.
		mTopView1 = mInflater.inflate(R.layout.main_vp_item_view, null);
		mTopView2 = mInflater.inflate(R.layout.main_vp_item_view, null);
		
		mTopView4 = mInflater.inflate(R.layout.main_vp_item_view, null);
		mTopView5 = mInflater.inflate(R.layout.main_vp_item_view, null);
		// The order of adding here is the page order that mTags indexes.
		mViews.add(mTopView1);
		mViews.add(mTopView2);
		mViews.add(mTopView4);
		mViews.add(mTopView5);
		
		((ImageView) mTopView1.findViewById(R.id.icon_igv)).setBackgroundResource(R.drawable.photo_1);
		((ImageView) mTopView2.findViewById(R.id.icon_igv)).setBackgroundResource(R.drawable.photo_2);
		((ImageView) mTopView4.findViewById(R.id.icon_igv)).setBackgroundResource(R.drawable.photo_4);
		((ImageView) mTopView5.findViewById(R.id.icon_igv)).setBackgroundResource(R.drawable.photo_5);
		
	
		// setListData builds the rows before the adapter is created and also keeps them in
		// mArticles.
		mMainListAdapter = new MainListAdapter(this, setListData());
		main_lv.setAdapter(mMainListAdapter);
		main_lv.setOnItemClickListener(this);
		main_vg.setAdapter(new ViewPagerAdapter(this, mViews));
		// Starting on page 0 with mTags set to match means the first timed step goes to page 1.
		main_vg.setCurrentItem(0);
		mTags = 0;
		main_vg.setOnPageChangeListener(new MyOnPageChangeListener());

		// Both timers start here; after this, message 1 reschedules itself from handleMessage.
		mHandler.sendEmptyMessageDelayed(2, LOADINGSCTIME);
		mHandler.sendEmptyMessageDelayed(1, LOADINGPICTIME);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}

	}

	/**
	 * Builds the five menu rows with ids "1" to "5", each taking its title and description from
	 * string resources.
	 */
	private List<Article>  setListData() {
		mArticles = new ArrayList<Article>();
		Article a1 = new Article();
		a1.setId("1");
		// The icon is stored as the drawable resource id, turned into a decimal string by
		// concatenation with "".
		a1.setIcon(R.drawable.main_list_audio+"");
		a1.setTitle(this.getResources().getString(R.string.activity_main_list_tit_audio));
		a1.setContent(this.getResources().getString(R.string.activity_main_list_des_audio));
		mArticles.add(a1);

		Article a2 = new Article();
		a2.setId("2");
		a2.setIcon(R.drawable.main_list_video+"");
		a2.setTitle(this.getResources().getString(R.string.activity_main_list_tit_video));
		a2.setContent(this.getResources().getString(R.string.activity_main_list_des_video));
		mArticles.add(a2);

		Article a3 = new Article();
		a3.setId("3");
		a3.setIcon(R.drawable.main_list_doc+"");
		a3.setTitle(this.getResources().getString(R.string.activity_main_list_tit_doc));
		a3.setContent(this.getResources().getString(R.string.activity_main_list_des_doc));
		mArticles.add(a3);

		Article a4 = new Article();
		a4.setId("4");
		a4.setIcon(R.drawable.main_list_about+"");
		a4.setTitle(this.getResources().getString(R.string.activity_main_list_tit_about));
		a4.setContent(this.getResources().getString(R.string.activity_main_list_des_about));
		mArticles.add(a4);
		
		Article a5 = new Article();
		a5.setId("5");
		a5.setIcon(R.drawable.main_list_app+"");
		a5.setTitle(this.getResources().getString(R.string.activity_main_list_tit_app));
		a5.setContent(this.getResources().getString(R.string.activity_main_list_des_app));
		mArticles.add(a5);
		return mArticles;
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
		// the static handler and views outlive this screen: end its messages, which the next screen
		// starts anew, and let go of its views
		mHandler.removeCallbacksAndMessages(null);
		main_sc = null;
		main_vg = null;
	}

	public class AdbOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Keeps timed stepping in line with swipes: if the user picks page 2, the next timed
			// message moves to page 3.
			mTags = arg0;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
		if (v!=null) {
			// The switch keys on the row id the adapter reports, not on the position. Ids 1 to 4
			// open their screens, 5 shows the Wandoujia app wall, and any other id opens nothing.
			switch (((int)id)) {
			case 1:
				Intent i1=new Intent(MainActivity.this,AudioActivity.class);
				startActivity(i1);
				
				break;

			case 2:
				Intent i2=new Intent(MainActivity.this,VideoActivity.class);
				startActivity(i2);
				break;
			case 3:
				Intent i3=new Intent(MainActivity.this,DocActivity.class);
				startActivity(i3);
				break;
			case 4:
				Intent i4=new Intent(MainActivity.this,AboutActivity.class);
				startActivity(i4);
				break;
			case 5:
				Ads.showAppWall(this,"YOUR_APP_WALL_TAG_ID");
				break;
			default:
				break;
			}
			// This transition is played for every tapped row, including ids that open nothing.
			overridePendingTransition(R.anim.push_right_no, R.anim.push_right_no1);
		}
		
	}
}
