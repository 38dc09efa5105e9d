/*
 * Plays a slice of a raw audio resource through one static MediaPlayer and stops it after a set
 * duration. Each playOrPause call clears the previous view's pressed state, cancels any pending
 * stop, rebuilds the player at the requested start second, starts it and presses the given view.
 * The Handler then stops playback and clears the pressed state when the duration has passed. All
 * state is static, so every caller shares one player and one pressed view.
 */
package com.gallavan.crazykorean.util;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

public class AudioPlayer {

	/**
	 * Null until the first playOrPause; the shown code never resets it, so later calls take the
	 * release-and-recreate branch.
	 */
	private static MediaPlayer mMediaPlayer;
	private static Activity mActivity;
	private static String mFilePath = "";
	/**
	 * Playback length in milliseconds, used as the delay before message 1 stops playback.
	 */
	private static int mLongTime;
	/**
	 * Only read here, so the initialisation toast shows on every first playback.
	 */
	private static boolean mToastOpen = true;
	private static View mPressView;// 播放时要被按下的View

	public static void initAudio(Activity activity, int music, int position,
			int longTime) {
		mActivity = activity;
		mMediaPlayer = MediaPlayer.create(mActivity, music);
		// seekTo takes milliseconds, so a position of 3 seconds becomes 3000.
		mMediaPlayer.seekTo(position * 1000);
		mLongTime = longTime * 1000;

	}

	public static void initAudio(Activity activity, int music, Double seek,
			Double longTime) {
		mActivity = activity;
		mMediaPlayer = MediaPlayer.create(mActivity, music);
		// The cast truncates, so a seek of 1.2345 seconds becomes 1234 ms.
		mMediaPlayer.seekTo((int) (seek * 1000));// 设置音频播放的起始位置
		mLongTime = (int) (longTime * 1000);
	}

	public static void initAudioFile(Activity activity, int music, Double seek,
			Double longTime) {

		mActivity = activity;

		mMediaPlayer = MediaPlayer.create(mActivity, music);
		mMediaPlayer.seekTo((int) (seek * 1000));// 设置音频播放的起始位置
		mLongTime = (int) (longTime * 1000);
	}

	/**
	 * 从指定位置播放音频，播放指定时长后停止
	 * 
	 * @param activity
	 * @param music
	 * @param position
	 *            起始位置（秒）
	 * @param longTime
	 *            播放时长（秒）
	 * @param pressView
	 */
	public static void playOrPause(Activity activity, int music, int position,
			int longTime, View pressView) {
		// the view of a clip that is cut short is released too
		setPressView(false);
		mPressView = pressView;

		// Cancelling the earlier clip's pending stop keeps it from cutting the new clip short.
		mHandler.removeMessages(1);
		if (mMediaPlayer == null) {
			initAudio(activity, music, position, longTime);
			if (mToastOpen) {
				Toast.makeText(mActivity, "初始化音频...", Toast.LENGTH_LONG).show();
			}
			mMediaPlayer.start();
			setPressView(true);
			mHandler.sendEmptyMessageDelayed(1, mLongTime);
		} else {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				setPressView(false);
			}
			// The old player is released before initAudio replaces the reference, so its resources
			// are not left held.
			mMediaPlayer.release();
			initAudio(activity, music, position, longTime);
			mMediaPlayer.start();
			setPressView(true);
			mHandler.sendEmptyMessageDelayed(1, mLongTime);
		}

	}

	/**
	 * 从指定位置播放音频，播放指定时长后停止；首次播放时延时500毫秒开始
	 * 
	 * @param activity
	 * @param music
	 * @param seek
	 *            起始位置（秒）
	 * @param longTime
	 *            播放时长（秒）
	 * @param view
	 */
	public static void playOrPause(Activity activity, int music, Double seek,
			Double longTime, View view) {
		// the view of a clip that is cut short is released too
		setPressView(false);
		mPressView = view;
		mHandler.removeMessages(1);
		if (mMediaPlayer == null) {
			initAudio(activity, music, seek, longTime);
			if (mToastOpen) {
				Toast.makeText(mActivity, "初始化音频...", Toast.LENGTH_LONG).show();
			}
			setPressView(true);
			// The first clip waits 500 ms for message 3, which starts it and only then schedules
			// the stop, so the duration is measured from the real start.
			mHandler.sendEmptyMessageDelayed(3, 500);

		} else {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				setPressView(false);
			}
			mMediaPlayer.release();
			initAudio(activity, music, seek, longTime);
			mMediaPlayer.start();
			setPressView(true);
			mHandler.sendEmptyMessageDelayed(1, mLongTime);
		}
	}

	/**
	 * 设置View是否被按下
	 * 
	 * @param pressed
	 *            例若更新widget按钮是否被按下
	 */
	private static void setPressView(boolean pressed) {
		if (mPressView != null) {
			mPressView.setPressed(pressed);
		}
	}

	/**
	 * 暂停或继续播放
	 */
	private static void pause() {

		if (mMediaPlayer != null&&mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
		} else if(mMediaPlayer != null) {
			mMediaPlayer.start();
		}
	}

	public static void stop() {

		if (mMediaPlayer != null&&mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
		}

	}

	/**
	 * Message 1 stops playback and clears the pressed state; message 3 starts the prepared player
	 * and schedules message 1.
	 */
	private static Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:// 停止播放
				stop();
				setPressView(false);
				break;
			case 2:
				pause();
				stop();
				setPressView(false);
				break;
			case 3:// 延时开始播放
				mMediaPlayer.start();
				mHandler.sendEmptyMessageDelayed(1, mLongTime);
				break;
			}
		};
	};

}
