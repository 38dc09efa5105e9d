/*
 * Shows one article: the title string extra goes into the top bar and the content string extra
 * into con_txt.
 */
package com.gallavan.crazykorean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.gallavan.crazykorean.R;

/*
 * 文章详细内容展示
 * */
public class DocDetailActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG="DocDetailActivity__韩语初学秘籍详细界面";
	private static final boolean DEBUG=true;
	private Intent mIntent;
	private TextView con_txt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc_detail);
		initView();
		initData();
	}

	@Override
	public void initView() {
		con_txt=(TextView)findViewById(R.id.con_txt);
	}

	@Override
	public void initData() {
		
		mIntent=getIntent();		
		// Concatenating with an empty string turns a missing extra into the text null, so no null
		// reaches the views.
		initTopBar(""+mIntent.getStringExtra("title"),this);
		con_txt.setText(""+mIntent.getStringExtra("content"));
		
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Lifecycle calls are logged only while DEBUG is true.
		if(DEBUG)Log.i(TAG, "onPause()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(DEBUG)Log.i(TAG, "onResume()");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(DEBUG)Log.i(TAG, "onDestroy()");
	}
}
