/*
 * A demo screen whose start, pause and stop buttons drive one MediaPlayer playing R.raw.audioa.
 * mHandler acts as a small message loop: message 1 writes the current position into mTitTxt and
 * reposts itself every 100 ms, 2 clears that text, 3 cancels pending position updates, and 4
 * starts the player. The lifecycle hooks save the position and stop playback on pause, recreate
 * the player and seek to that position on resume, and clear all messages and release the player on
 * destroy.
 */
package com.gallavan.crazykorean.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavan.crazykorean.R;

/*
 * 音频播放demo（测试mediaPlayer的使用方法和进行播放进度进行控制）
 * */
public class AudioDemoActivity extends BaseActivity implements View.OnClickListener{
	private static final String TAG="AudioDemeActivity__音频播放demo";
	private static final boolean DEBUG=true;
	private Button start_btn;
	private Button pause_btn;
	private Button stop_btn;
	private MediaPlayer mMediaPlayer;
	/**
	 * The position in ms saved by onPause. A nonzero value tells onResume to restart playback from
	 * there.
	 */
	private int mPausePosition;
	private TextView mTitTxt;
	private int mPlayTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audiodemo);
		initView();
		initData();
	}

	@Override
	public void initView() {
		mTitTxt=(TextView)findViewById(R.id.tit_txt);
		start_btn=(Button)findViewById(R.id.start_btn);
		pause_btn=(Button)findViewById(R.id.pause_btn);
		stop_btn=(Button)findViewById(R.id.stop_btn);
	}

	@Override
	public void initData() {
		start_btn.setOnClickListener(this);
		pause_btn.setOnClickListener(this);
		stop_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.start_btn:
			play();
			break;
		case R.id.pause_btn:
			pause();
			break;
		case R.id.stop_btn:
			stop();
			break;
		}
		
	}
	/**
	 * Pressing play while a player is playing pauses it. Otherwise a new player is created from
	 * R.raw.audioa, in place of the released old one.
	 */
	private void play(){
		// A new player starts only when the delayed message 4 arrives 500 ms later, while message
		// 1 starts the position updates right away.
		if(mMediaPlayer==null){
			mMediaPlayer=MediaPlayer.create(this,R.raw.audioa);
			mHandler.sendEmptyMessageDelayed(4, 500);//延迟 500ms 后开始播放
			mHandler.sendEmptyMessage(1);
			Toast.makeText(this, "已选择，开始播放", Toast.LENGTH_LONG).show();
		}else if(mMediaPlayer!=null&&mMediaPlayer.isPlaying()){
			pause();
		}else{
			mMediaPlayer.release();
			mMediaPlayer=MediaPlayer.create(this,R.raw.audioa);
			mHandler.sendEmptyMessageDelayed(4, 500);
			mHandler.sendEmptyMessage(1);
			Toast.makeText(this, "已选择，开始播放", Toast.LENGTH_LONG).show();
		}
	}
	private void pause(){
		// Toggles playback. A playing player is paused and its position updates stop; a player
		// that is not playing is started and the updates resume.
		if(mMediaPlayer!=null&&mMediaPlayer.isPlaying()){
			mMediaPlayer.pause();
			mHandler.sendEmptyMessage(3);
		}else if(mMediaPlayer!=null){
			mMediaPlayer.start();
			mHandler.sendEmptyMessage(1);
		}
	}
	private void stop(){
		// Acts only on a playing player. It stops it, cancels the position updates and clears the
		// shown position, and keeps the player until play() replaces it.
		if(mMediaPlayer!=null&&mMediaPlayer.isPlaying()){
			mMediaPlayer.stop();
			mHandler.sendEmptyMessage(3);
			mHandler.sendEmptyMessage(2);
		}
	}
   
	private Handler mHandler=new Handler(){
		@SuppressLint("NewApi") 
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case 1:
				if(mMediaPlayer!=null){
					mTitTxt.setText(mMediaPlayer.getCurrentPosition()+"");
					// Each update schedules the next one, so updates repeat every 100 ms until
					// message 3 removes them or the player is null.
					mHandler.sendEmptyMessageDelayed(1, 100);
				}
				break;
			case 2:
					mTitTxt.setText("");
				break;
			case 3:
					mHandler.removeMessages(1);
				break;
			case 4:
				if(DEBUG)Log.i(TAG, "case----4");
				if(mMediaPlayer!=null)
					mMediaPlayer.start();
				break;
			}
		}
		
	};

	@Override
	protected void onPause() {
		if(mMediaPlayer!=null&&mMediaPlayer.isPlaying()){
			mPausePosition=mMediaPlayer.getCurrentPosition();
			mMediaPlayer.stop();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if(mPausePosition>0){
			// play() finds the stopped, non-null player, releases it and builds a new one. seekTo
			// therefore acts on the new player before message 4 starts it 500 ms later.
			play();
			mMediaPlayer.seekTo(mPausePosition);
			mPausePosition=0;
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Queued messages are removed before release, so no pending update or start reaches the
		// released player.
		mHandler.removeCallbacksAndMessages(null);
		if(mMediaPlayer!=null)
			mMediaPlayer.release();
		super.onDestroy();
		if(DEBUG)Log.i(TAG, "onDestroy()");
	}

}
