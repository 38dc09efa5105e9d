/*
 * Fills a vowel grid and a consonant grid with Audio entries built from paired string arrays, and
 * plays a letter from its grid's one raw clip when the cell is tapped. The layout must be set
 * before initView looks up the grids, and initView must run before initData, which uses them.
 */
package com.gallavan.crazykorean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.adapter.ConsonantGVAdapter;
import com.gallavan.crazykorean.adapter.VowelGVAdapter;
import com.gallavan.crazykorean.entity.Audio;
import com.gallavan.crazykorean.util.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 韩语发音：元音和辅音
 */
public class AudioActivity extends BaseActivity implements View.OnClickListener {
	private GridView vowel_gv;
	private GridView consonant_gv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio);
		initView();
		initData();
	}

	@Override
	public void initView() {
		initTopBar(getResources().getString(R.string.activity_audio_tit), this);
		vowel_gv = (GridView) findViewById(R.id.vowel_gv);
		consonant_gv = (GridView) findViewById(R.id.consonant_gv);
	}

	@Override
	public void initData() {
		vowel_gv.setAdapter(new VowelGVAdapter(this, setListData(R.array.audio_vowel_tit, R.array.audio_vowel_con)));
		consonant_gv.setAdapter(new ConsonantGVAdapter(this, setListData(R.array.audio_consonant_tit, R.array.audio_consonant_con)));
		vowel_gv.setOnItemClickListener(new PlayListener(R.raw.audio_vowel));
		consonant_gv.setOnItemClickListener(new PlayListener(R.raw.audio_consonant));
	}

	/**
	 * Letters from the first array, romanisations from the second, with ids "1" upwards.
	 */
	private List<Audio> setListData(int titles, int contents) {
		String[] tits = getResources().getStringArray(titles);
		String[] cons = getResources().getStringArray(contents);
		List<Audio> audios = new ArrayList<Audio>();
		// The loop follows the title array, so the content array must be at least as long or
		// cons[i] throws, and extra contents are ignored; the third letter gets id "3".
		for (int i = 0; i < tits.length; i++) {
			Audio a = new Audio();
			a.setId((i + 1) + "");
			a.setTitle(tits[i]);
			a.setContent(cons[i]);
			audios.add(a);
		}
		return audios;
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Plays the tapped letter from its grid's clip, where letter n fills second n-1, with the
	 * cell pressed while it plays.
	 */
	private class PlayListener implements AdapterView.OnItemClickListener {
		/**
		 * Raw resource id of the grid's whole clip, shared by every cell.
		 */
		private final int mMusic;

		PlayListener(int music) {
			mMusic = music;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// Uses the item id, not the position, so the grid adapter's getItemId must give the
			// letter number; id 3 plays from second 2 for 1 second.
			AudioPlayer.playOrPause(AudioActivity.this, mMusic, (int) id - 1, 1, v);
		}
	}
}
