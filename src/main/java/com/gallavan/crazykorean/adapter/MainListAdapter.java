/*
 * Binds Articles to recycled list_item_view rows, caching each row's three views in a ViewHolder
 * kept as the row's tag. The list is held by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.gallavan.crazykorean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.entity.Article;

import java.util.List;

/**
 * List adapter that shows each Article's icon, title and content in one row. getItemId is the
 * Article's id as a number.
 */
public class MainListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Article> mArticles;

	public MainListAdapter(Context context, List<Article> articles) {
		super();
		this.mInflater = LayoutInflater.from(context);
		this.mArticles = articles;
	}

	@Override
	public int getCount() {
		return mArticles.size();
	}

	@Override
	public Object getItem(int position) {
		return mArticles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every Article needs a numeric id: "12" gives 12, while null or "a" throws
		// NumberFormatException.
		return Long.valueOf(mArticles.get(position).getId());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// New rows are inflated with attachToRoot false, so the parent's layout params apply
		// without adding the row; recycled rows reuse their holder and skip findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_view, parent, false);
			holder = new ViewHolder();
			holder.icon_igv = (ImageView) convertView.findViewById(R.id.icon_igv);
			holder.tit_txt = (TextView) convertView.findViewById(R.id.tit_txt);
			holder.con_txt = (TextView) convertView.findViewById(R.id.con_txt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The icon text must parse as an int, or parseInt throws while the row is drawn.
		holder.icon_igv.setImageResource(Integer.parseInt(mArticles.get(position).getIcon()));
		holder.tit_txt.setText(mArticles.get(position).getTitle());
		holder.con_txt.setText(mArticles.get(position).getContent());
		return convertView;
	}

	public class ViewHolder {
		ImageView icon_igv;
		TextView tit_txt;
		TextView con_txt;
	}

}
