/*
 * Lists eight fixed beginner articles and opens the tapped one in DocDetailActivity. initData
 * builds the list with setListData, which also stores it in mArticles, gives it to a
 * DocListAdapter and registers this activity as the item click listener. onItemClick then reads
 * the tapped Article from mArticles by position and passes its title and content as intent extras.
 */
package com.gallavan.crazykorean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.adapter.DocListAdapter;
import com.gallavan.crazykorean.entity.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * 韩语初学秘籍
 */
public class DocActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private static final String TAG = "DocActivity__韩语初学秘籍列表界面";
	private static final boolean DEBUG = false;
	private ListView doc_lv;
	private DocListAdapter mDocListAdapter;
	/**
	 * The same list the adapter was given. onItemClick relies on its order matching the list
	 * view's positions.
	 */
	private List<Article> mArticles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc);
		initView();
		initData();
	}

	@Override
	public void initView() {
		doc_lv = (ListView) findViewById(R.id.doc_lv);
	}

	@Override
	public void initData() {
		initTopBar(getResources().getString(R.string.activity_doc_tit), this);
		
		mDocListAdapter=new DocListAdapter(DocActivity.this,setListData());
		doc_lv.setAdapter(mDocListAdapter);
		doc_lv.setOnItemClickListener(this);
	}

	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		}
	}

	/**
	 * Builds the articles in display order with ids 1 to 8. Each icon is a drawable resource id
	 * stored as its decimal string, and each title and content comes from a string resource.
	 */
	private List<Article> setListData() {
		mArticles = new ArrayList<Article>();
		Article a1;
		
		a1=new Article();
		a1.setId("1");
		a1.setIcon(R.drawable.pic_list_item_1+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_rumen));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_rumen));
		mArticles.add(a1);
		

		a1=new Article();
		a1.setId("2");
		a1.setIcon(R.drawable.pic_list_item_2+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_jichu));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_jichu));
		mArticles.add(a1);
		

		a1=new Article();
		a1.setId("3");
		a1.setIcon(R.drawable.pic_list_item_3+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_12fangfa));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_12fangfa));
		mArticles.add(a1);	
		

		a1=new Article();
		a1.setId("4");
		a1.setIcon(R.drawable.pic_list_item_4+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_5fangfa));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_5fangfa));
		mArticles.add(a1);
		

		a1=new Article();
		a1.setId("5");
		a1.setIcon(R.drawable.pic_list_item_5+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_zixue));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_zixue));
		mArticles.add(a1);
	

		a1=new Article();
		a1.setId("6");
		a1.setIcon(R.drawable.pic_list_item_6+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_jieudan));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_jieduan));
		mArticles.add(a1);
		

		a1=new Article();
		a1.setId("7");
		a1.setIcon(R.drawable.pic_list_item_7+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_lujing));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_lujing));
		mArticles.add(a1);

		a1=new Article();
		a1.setId("8");
		a1.setIcon(R.drawable.pic_list_item_8+"");
		a1.setTitle(getResources().getString(R.string.activity_doc_list_tit_cainiao));
		a1.setContent(getResources().getString(R.string.activity_doc_list_content_cainiao));
		mArticles.add(a1);	
		
		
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
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		// id is the row id the adapter reports for the tapped item. DocDetailActivity reads only
		// the title and content extras.
		if(v!=null){
			Intent i=new Intent(this,DocDetailActivity.class);
			i.putExtra("id", id);
			i.putExtra("title", mArticles.get(position).getTitle());
			i.putExtra("content", mArticles.get(position).getContent());
			startActivity(i);
			// Replaces the default activity transition with the two push_right animations.
			overridePendingTransition(R.anim.push_right_no, R.anim.push_right_no1);
		}		
	}

}
