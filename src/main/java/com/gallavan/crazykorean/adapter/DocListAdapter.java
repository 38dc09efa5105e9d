/*
 * Adds nothing to MainListAdapter, so rows use list_item_view and getItemId still parses each
 * Article's id as a number.
 */
package com.gallavan.crazykorean.adapter;

import android.content.Context;

import com.gallavan.crazykorean.entity.Article;

import java.util.List;

/**
 * The article list's adapter: its rows look like the main list's.
 */
public class DocListAdapter extends MainListAdapter {

	public DocListAdapter(Context context, List<Article> articles) {
		super(context, articles);
	}
}
