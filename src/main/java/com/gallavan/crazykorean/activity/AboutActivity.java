/*
 * An about screen. It shows the app version, opens an email chooser addressed to the email text on
 * screen, starts a manual update check, plays a sound, and counts taps on one row to reveal hidden
 * messages. initView must run before initData. initData wires the click listeners to the views
 * initView found, then reads three online config params that can replace the hidden tap count,
 * message and URL. When the configured count is reached and a URL is set, the URL goes to
 * mHandler, which opens it with an ACTION_VIEW intent.
 */
package com.gallavan.crazykorean.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallavan.crazykorean.R;
import com.gallavan.crazykorean.util.AudioPlayer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener{
	private static final String TAG = "AboutActivity__关于团队界面"; 
    private static final boolean DEBUG=false;
	private RelativeLayout des_rl;
	private RelativeLayout update_rl;
	private RelativeLayout code_rl;
	private TextView version_txt;
	private TextView email_txt;
	/**
	 * Counts taps on code_rl. It only grows for the life of this activity instance.
	 */
	private int mTags=0;  //隐彩蛋标识符
	private static final int SURPRISEMORE=100;
	private static final int SURPRISEWIN=500;
	/**
	 * The tap count that shows mUmengString and opens mUmengUrl. It is 1000 unless the
	 * longplay_int config param replaces it in initData.
	 */
	private int mUmengTags=1000; //线上暗号，用于彩蛋
	private String mUmengString="";
	private String mUmengUrl="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initView();
		initData();
	}

	@Override
	public void initView() {
		initTopBar(getResources().getString(R.string.activity_about_tit), this);
		email_txt=(TextView)findViewById(R.id.email_txt);
		update_rl=(RelativeLayout)findViewById(R.id.update_rl);
		des_rl=(RelativeLayout)findViewById(R.id.des_rl);
		version_txt=(TextView)findViewById(R.id.version_txt);
		code_rl=(RelativeLayout)findViewById(R.id.code_rl);
	}
	
	/**
	 * Returns the installed package's versionName, or an empty string when that name is null or
	 * empty or when the package lookup throws.
	 */
	public static String getAppVersionName(Context context) { 
        String versionName = ""; 
        try { 
            PackageManager pm = context.getPackageManager(); 
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0); 
            versionName = pi.versionName; 
            if (versionName == null || versionName.length() <= 0) { 
               return "";  
            } 
        } catch (Exception e) { 
        } 
        return versionName; 
    } 
	
	private Handler mHandler=new Handler(){

		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 1 carries a url string in its data bundle, and this case opens it with an
			// ACTION_VIEW intent.
			switch(msg.what){
			case 1:
				Intent intent = new Intent();        
                intent.setAction(Intent.ACTION_VIEW);        
                Uri content_url = Uri.parse(msg.getData().getString("url"));  
                intent.setData(content_url);      
                startActivity(intent);
				break;
				
			}
		}
		
	};
	
	@Override
	public void initData() {
		email_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			// The message/rfc822 type limits the chooser to apps that handle email. The recipient
			// array holds the email text shown on screen plus an empty entry.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
            String[] tos={email_txt.getText().toString(),""};  
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);   
            emailIntent.setType("message/rfc822");  
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,getResources().getString(R.string.activity_about_email_subject));  
            startActivity(Intent.createChooser(emailIntent,getResources().getString(R.string.activity_about_email_softcho)));  			
		}
		});
		//手动更新
		update_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Toast.makeText(AboutActivity.this, getResources().getString(R.string.activity_about_updating), Toast.LENGTH_SHORT).show();
		UmengUpdateAgent.forceUpdate(AboutActivity.this);				
		}
		});
		
		des_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AudioPlayer.playOrPause(AboutActivity.this, R.raw.yo,0,2,des_rl);
			}
		});
		
		//点击计数，达到次数时触发彩蛋
		code_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// mUmengTags is checked before the fixed counts, so a configured count of 100 or
				// 500 shows the configured message instead of the built-in one. The counter never
				// resets, so each message fires at most once per activity instance. With the
				// defaults, tap 100 and tap 500 show the built-in toasts and tap 1000 shows the
				// configured one.
				mTags++;
				if(mTags==mUmengTags){
					Toast.makeText(AboutActivity.this,""+mUmengString, Toast.LENGTH_LONG).show();
					 Message msg=new Message();
		                msg.what=1;
		                Bundle b=new Bundle();
		                b.putString("url", mUmengUrl);
		                msg.setData(b);
					// The URL, when set, is opened through mHandler, 2 ms after the toast is shown.
					if(!mUmengUrl.equals(""))
						mHandler.sendMessageDelayed(msg, 2);
				}else if(mTags==SURPRISEMORE){
					Toast.makeText(AboutActivity.this,getResources().getString(R.string.activity_about_surprisemore), Toast.LENGTH_LONG).show();
				}else if(mTags==SURPRISEWIN){
					Toast.makeText(AboutActivity.this,getResources().getString(R.string.activity_about_surprisewin), Toast.LENGTH_LONG).show();
				}
				
				
			}
		});
		version_txt.setText(getResources().getString(R.string.activity_about_version)+getAppVersionName(this));
		
		// Each config param replaces its default only when it is non-empty. These reads come after
		// the listeners are set, but they still run inside onCreate, before any tap can be
		// handled.
		if(!MobclickAgent.getConfigParams(this, "longplay_int").equals("")){
			mUmengTags=Integer.valueOf(MobclickAgent.getConfigParams(this, "longplay_int"));
		}
		if(!MobclickAgent.getConfigParams(this, "longplay_string").equals("")){
			mUmengString=MobclickAgent.getConfigParams(this, "longplay_string");
		}
		if(!MobclickAgent.getConfigParams(this, "longplay_pic").equals("")){
			mUmengUrl=MobclickAgent.getConfigParams(this, "longplay_pic");
		}
		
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
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
