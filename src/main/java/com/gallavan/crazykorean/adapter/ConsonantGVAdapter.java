/*
 * Supplies rows for an Android adapter view from a list of Audio entries, each row showing one
 * entry's title and content in two text views. The list is held by reference, so its size and
 * order at call time decide what getCount, getItem and getView report. Rows are inflated once and
 * then recycled through a ViewHolder kept in each row's tag.
 */
package com.gallavan.crazykorean.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.entity.Audio;

import java.util.List;

public class ConsonantGVAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Audio> mAudios;
	/**
	 * mWidth and mHeight hold the default display size in pixels, read once in the constructor;
	 * within this class only mWidth is read again, for the debug log.
	 */
	private int mWidth;
	private int mHeight;
	public ConsonantGVAdapter(Context context, List<Audio> audios) {
		super();
		this.mInflater = LayoutInflater.from(context);
		this.mAudios = audios;
		
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		mWidth = wm.getDefaultDisplay().getWidth();
		mHeight = wm.getDefaultDisplay().getHeight();

		Log.d("---width----", "------" + mWidth);
		
	}

	@Override
	public int getCount() {
		return mAudios.size();
	}

	@Override
	public Object getItem(int position) {
		return mAudios.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the Audio entry itself rather than from the position, so it stays with
		// the entry if the list is reordered.
		return Long.valueOf(mAudios.get(position).getId());

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no recycled row, so the layout is inflated with
		// attachToRoot false, letting the parent attach it, and its child views are looked up once
		// and cached in the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.audio_consonant_item_view, parent, false);
			holder = new ViewHolder();
			
			holder.consonant_item_ll = (LinearLayout)convertView.findViewById(R.id.consonant_item_ll);
			holder.tit_txt = (TextView)convertView.findViewById(R.id.tit_txt);
			holder.con_txt = (TextView)convertView.findViewById(R.id.con_txt);
			convertView.setTag(holder);
		} else {
			// A reused row already carries a holder, and this cast relies on every row having been
			// built by the branch above.
			holder = (ViewHolder) convertView.getTag();
		}
		 // Text is set on every call, for fresh and recycled rows alike, so a reused row never
		 // keeps the previous entry's title.
		 holder.tit_txt.setText(mAudios.get(position).getTitle());
		 holder.con_txt.setText(mAudios.get(position).getContent());

		return convertView;
	}

	public class ViewHolder {
		LinearLayout consonant_item_ll;
		TextView tit_txt;
		TextView con_txt;
	}

}
