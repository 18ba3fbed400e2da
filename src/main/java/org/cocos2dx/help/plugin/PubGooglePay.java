/*
 * Keeps the AppActivity passed to its constructor, along with readiness flags and a request code
 * for purchase results. onActivityResult returns false for every request code, so a caller that
 * forwards results learns that none were handled here.
 */
package org.cocos2dx.help.plugin;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

public class PubGooglePay
{
	private String  BASE64KEY  = "pastekey";
	private AppActivity activity = null;

	static final String TAG = "google Iab Helper";

	private boolean is_debug_log  = false;
	
	/**
	 * Differs from the leaderboard helper's 9002222, so each helper can tell its own activity
	 * results apart.
	 */
	static final int RC_REQUEST = 9001111;

	public boolean is_ready = false;
	public boolean is_setup_finish = false;
	public String is_setup_result = "";
	
	//---------------------------------------------------下面为私有函数~-------------------------------------------------------------	
	void of_alert(String mess) {
		
	}
	
	//---------------------------------------------------外围函数~-------------------------------------------------------------
	
	
	public PubGooglePay(AppActivity main_act) {		
        try {
            activity = main_act;
			
       } catch(Exception e) {
    	   e.printStackTrace();
       }

	}
	
	
	public void of_buy(String item_id) {
	}
	
	public boolean onActivityResult(int requestCode, int resultCode,
			Intent data) {
		return false;		
	}
	
	public void onDestroy() {
		
	}

}
