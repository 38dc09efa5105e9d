/*
 * Lists five video titles and opens the tapped one in a video player. onItemClick picks its
 * address by list position from UserInfoPrefConfig's static fields, which initData refreshes from
 * online parameters first.
 */
package com.gallavan.crazykorean.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.config.UserInfoPrefConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * 韩语发音视频
 */
public class VideoActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Order matters: index i here, in onItemClick's urls array and in R.array.video_titles must
	 * all name the same video.
	 */
	private static final String[] VEDIO_TAGS = { UserInfoPrefConfig.FIRSTVEDIO_TAG,
			UserInfoPrefConfig.SECONDVEDIO_TAG, UserInfoPrefConfig.THIRDVEDIO_TAG,
			UserInfoPrefConfig.FORTHVEDIO_TAG, UserInfoPrefConfig.FIFTHVEDIO_TAG };
	private ListView video_lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		initView();
		initData();
	}

	@Override
	public void initView() {
		initTopBar(getResources().getString(R.string.activity_video_tit), this);
		video_lv = (ListView) findViewById(R.id.video_lv);
	}

	/**
	 * Stores each video address that the online parameters hold, then reads all five back.
	 */
	@Override
	public void initData() {
		for (String tag : VEDIO_TAGS) {
			String url = MobclickAgent.getConfigParams(this, tag);
			// Skipping empty values keeps an address saved earlier instead of overwriting it with
			// an empty one.
			if (!url.equals("")) {
				UserInfoPrefConfig.editString(this, tag, url);
			}
		}
		UserInfoPrefConfig.initConfig(this);
		video_lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.video_titles)));
		video_lv.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Built on each tap, so it reflects the addresses initConfig last loaded.
		String[] urls = { UserInfoPrefConfig.FIRSTVEDIO, UserInfoPrefConfig.SECONDVEDIO,
				UserInfoPrefConfig.THIRDVEDIO, UserInfoPrefConfig.FORTHVEDIO, UserInfoPrefConfig.FIFTHVEDIO };
		// A video without an address only shows a toast, and no intent is started.
		if (urls[position].equals("")) {
			Toast.makeText(this, getResources().getString(R.string.activity_video_none), Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(urls[position]), "video/*");
		startActivity(intent);
	}
}
