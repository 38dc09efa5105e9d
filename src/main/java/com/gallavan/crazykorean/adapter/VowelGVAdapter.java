/*
 * Supplies vowel rows for an Android adapter view from a list of Audio entries, each row showing
 * one entry's title and content. The list is held by reference, so its current contents drive
 * getCount, getItem and getView. Each row is inflated once and then reused through a ViewHolder
 * stored in its tag.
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

public class VowelGVAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Audio> mAudios;
	/**
	 * The display size is read once in the constructor; within this class only mWidth is used
	 * again, and only in the debug log.
	 */
	private int mWidth;
	private int mHeight;
	public VowelGVAdapter(Context context, List<Audio> audios) {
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
		// The item id comes from the Audio entry, not from its position in the list.
		return Long.valueOf(mAudios.get(position).getId());

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// With no recycled row, the layout is inflated without attaching it to the parent, and its
		// child views are found once and cached.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.audio_vowel_item_view, parent, false);
			holder = new ViewHolder();
			
			holder.vowel_item_ll = (LinearLayout)convertView.findViewById(R.id.vowel_item_ll);
			holder.tit_txt = (TextView)convertView.findViewById(R.id.tit_txt);
			holder.con_txt = (TextView)convertView.findViewById(R.id.con_txt);
			convertView.setTag(holder);
		} else {
			// A recycled row already holds the holder set above, so no findViewById lookups repeat
			// here.
			holder = (ViewHolder) convertView.getTag();
		}
		 // Both texts are rewritten on every call so that recycled rows show the entry at this
		 // position.
		 holder.tit_txt.setText(mAudios.get(position).getTitle());
		 holder.con_txt.setText(mAudios.get(position).getContent());

		return convertView;
	}

	public class ViewHolder {
		LinearLayout vowel_item_ll;
		TextView tit_txt;
		TextView con_txt;
	}

}
