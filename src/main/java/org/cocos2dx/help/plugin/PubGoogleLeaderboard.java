/*
 * Connects the game to Google Play Games leaderboards through a GameHelper, which is built in the
 * constructor along with the leaderboard id list that the listener supplies. The public calls
 * of_show, of_signin and of_submit post messages to myHandler, and its handleMessage runs the
 * matching private worker on the handler's thread. When the user is not signed in, a show or
 * submit request is stored in ggs_connect_succ_do (1 for show, 2 for submit, with current_index
 * and current_score), and sign-in is requested. onSignInSucceeded first submits every score from
 * the listener, then runs the stored action and clears it. The activity must forward its onStart,
 * onStop and onActivityResult calls here.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.common.util.GameHelper;
import com.common.util.GameHelperListener;
import com.google.android.gms.games.Games;

import java.util.ArrayList;

public class PubGoogleLeaderboard  implements GameHelperListener {

	/**
	 * The two lists run in parallel, so the id at position i pairs with the score at position i;
	 * id elements are cast to String and score elements to Long.
	 */
	public interface LeaderListener {
		public ArrayList of_get_score_list();
		public ArrayList of_get_ids_list() ;
		
	}
	
	public void OnGoogleDialog(float dt, int mes_type, Object obj) {
		
	}
	
	/**
	 * Set true by onSignInSucceeded and false by onSignInFailed.
	 */
	public boolean ggs_connect_succed = false;
	public int current_index = -1;
	public long current_score = -1;
	public ArrayList score_list; //临时的
	public ArrayList id_list;	
	/**
	 * Pending action to run after sign-in: 0 none, 1 open the leaderboard UI, 2 submit
	 * current_index/current_score.
	 */
	public int ggs_connect_succ_do = 0;
	/**
	 * Counts failed sign-ins; it is only used in the log line.
	 */
	public int ggs_signin_count = 0;
	
	/**
	 * Request code sent with the leaderboard UI intents.
	 */
	static final int RC_REQUEST = 9002222;

	public  GameHelper mHelper;

	LeaderListener listener;
       
    Activity activity = null;	
    
	/************************************ google leaderboard ************************************/   
	//每个ID 对应一个score 
    //提交一个多个ID 的得分
    //查看全局排行榜 
    	
//网络是否可用
    public static boolean isConnectedToInternet(Context context) {   
        ConnectivityManager cm = ( ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);   
        NetworkInfo[] info = cm.getAllNetworkInfo();
        
        // Returns true as soon as any network reports CONNECTED; returns false when the array is
        // null or nothing is connected.
        if (info != null) {
            for (NetworkInfo anInfo : info) {   
                if (anInfo.getState() == NetworkInfo.State.CONNECTED) {   
                    return true;   
                }   
            }   
        }      
        return false;
    }    
    
    //# 先抓取排行榜ID列表 - 避免硬编码
    //# 使用 api 提交成绩
    public static final int MESSAGE_SUBMIT_SCORE = 80001;
	public static final int MESSAGE_SIGNIN = 80002;	
	public static final int MESSAGE_SHOW_LEADERBOARD = 80003;
	

	
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object, so
	 * posting here moves Games calls and startActivityForResult onto that thread.
	 */
	public Handler myHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_SUBMIT_SCORE:			
					of_private_submit_score(msg.getData());
					break;
					
				case MESSAGE_SIGNIN:			
					of_private_signin();
					break;
					
				case MESSAGE_SHOW_LEADERBOARD:			
					of_private_show_leaderboard();
					break;					
				default:
					break;
			}
		}
	};		

    
	
	private void of_private_show_leaderboard_only_show() {
		
		try {
			// Two or more ids open the list of all leaderboards, exactly one opens that board
			// directly, and zero falls back to the full list; a null id_list throws and is logged
			// by the catch below.
			if (id_list.size() > 1 ) {
			   activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()), RC_REQUEST);
			} else {
				if(id_list.size() > 0) {
					String buffer_id = (String) id_list.get(0);
					activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mHelper.getApiClient(), buffer_id), RC_REQUEST);
				} else {
					activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()), RC_REQUEST);
				}
			}
		} catch(Exception e) {
			Log.e("XXXXX", "XXXXX of_show_leaderboard_private "+e.toString());
			e.printStackTrace();
		}
		
	}
	
	//---------------------------------------------------下面为私有函数~-------------------------------------------------------------
	
    //登录
	private void of_private_signin() {
		if (mHelper != null ) {
			try {
				mHelper.beginUserInitiatedSignIn();
			} catch (Exception e) {
				Log.e("XXXXX", "XXXXX of_signin "+e.toString());e.printStackTrace();
			}
		}
	}
	
    //排行榜列表
	private void of_private_show_leaderboard() {
		if ( mHelper != null ) {
			if (! mHelper.isSignedIn()) {
				// Saves the show request so that onSignInSucceeded opens the UI once sign-in
				// completes.
				ggs_connect_succ_do = 1;
				this.of_signin();
			} else {
				of_private_show_leaderboard_only_show();
			}
		}
		
	}
	
	//提交成绩 - 以可能是线程=-=
	private void of_private_submit_score(Bundle bundle) {
		if (mHelper != null) {
	       int index = bundle.getInt("index");
	       long score = bundle.getLong("score");
	       
			// An out-of-range index is dropped silently: with 2 ids, index 2 or -1 submits
			// nothing.
			if (0 <= index && index < id_list.size() ) {
			   String buffer_id = (String) id_list.get(index);				
 	           try {
 	        	  Games.Leaderboards.submitScore(mHelper.getApiClient(), buffer_id, score);  	        	   				
				  Log.i("XXXXX", "XXXXX of_submit_score -   "+buffer_id+" score = "+score);
			   } catch(Exception e) {
				  Log.e("XXXXX", "XXXXX of_submit_score "+e.toString());e.printStackTrace();
		       }
			}			
		}
	}
	
    //提交所有的分数 - 登录成功以后会触发
	private void of_private_submit_score_all() {
		if (mHelper == null ) {
			return;
		}
		// Scores are fetched again from the listener on each sign-in, so they reflect the game's
		// current values.
		score_list = this.listener.of_get_score_list();
		if (id_list == null || score_list == null ) {
			return;
		}
		// Submits only when both lists are the same non-empty length, so 3 ids with 2 scores sends
		// nothing; an exception partway through stops the loop, and earlier boards stay submitted.
		if( id_list.size() >= 1 && id_list.size() == score_list.size()) {
			try {
				for (int i=0;i< id_list.size();i++) {
					String buffer_id = (String) id_list.get(i);
					Long cur_score = (Long) score_list.get(i);
					Games.Leaderboards.submitScore(mHelper.getApiClient(), buffer_id, cur_score);
				}
			}catch(Exception e) {
				Log.e("XXXXX", "XXXXX of_submit_score_all "+e.toString());
				e.printStackTrace();
			}
		}
	}	
	
	//---------------------------------------------------上面为私有函数~-------------------------------------------------------------
	
	
	public PubGoogleLeaderboard(Activity main_act, LeaderListener lis)
	{
		activity = main_act;
		this.listener = lis;	
		// Ids are fetched only once, here; a listener set later through of_set_listener supplies
		// scores but not ids.
		id_list = this.listener.of_get_ids_list();
				
    	try {
        	// If construction fails, mHelper stays null and every public call becomes a no-op
        	// through the null checks.
        	mHelper = new GameHelper(activity, 1);
        	mHelper.setup(this);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		   
	}
	
	public void OnStart () {
		if (mHelper != null ) {
			try {
				mHelper.onStart(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void OnStop() {
		if(mHelper != null ) {
			mHelper.onStop();
		}
	}
	
	public boolean of_is_signed() {
		if (mHelper == null ) {
			return false;
		}
		return mHelper.isSignedIn();
	}
	
	
	public void of_set_listener(LeaderListener lis) {
		this.listener = lis;
	}


	public void of_show() {
		myHandler.sendEmptyMessage(MESSAGE_SHOW_LEADERBOARD);
	}
	
	//登录
	public void of_signin() {
		myHandler.sendEmptyMessage(MESSAGE_SIGNIN);
	}
	
	//提交 登录以后的 index/score , index 是ID 列表的序号
    public void of_submit(int index, Long score) {
	   if (mHelper == null ) {
		   return;
	   }	
	   if (!mHelper.isSignedIn()) {
		   // Only the latest pending submit is kept; a second call before sign-in overwrites the
		   // first.
		   this.current_index = index;
		   this.current_score = score;
		   
		   ggs_connect_succ_do = 2;
		   this.of_signin();
		   return;
	   } else {
	       Bundle bundle = new Bundle();
	       bundle.putInt("index", index);
	       bundle.putLong("score", score);

		   Message msg = new Message();
		   msg.setData(bundle);			
		   msg.what = MESSAGE_SUBMIT_SCORE;
		   myHandler.sendMessage(msg);//in thread -change thread			   
	   }		
	}
    
    public void of_submit_without_login(int index, Long score) {
   	   if (mHelper == null ) {
   		   return;
   	   }	
   	   // Never starts a sign-in; once signed in, of_submit takes its posting branch.
   	   if (mHelper.isSignedIn()) {	   		   
 	       of_submit(index, score);
   	   }
    }
    
    public void of_submit_without_signin(int index, Long score) {
   	   if (mHelper == null ) {
      		   return;
      	   }	
   	     // Has the same effect as of_submit_without_login, but builds and posts the message
   	     // directly.
   	     if (mHelper.isSignedIn()) {
   	       Bundle bundle = new Bundle();
   	       bundle.putInt("index", index);
   	       bundle.putLong("score", score);

   		    Message msg = new Message();
   		    msg.setData(bundle);			
   		    msg.what = MESSAGE_SUBMIT_SCORE;
   		    myHandler.sendMessage(msg);//in thread -change thread			   
   	     }
    }    
    
    public void onActivityResult(int requestCode, int resultCode,	Intent intent) {
	   if (mHelper != null ) {
		  // Lets GameHelper finish sign-in flows that it started with startActivityForResult.
		  mHelper.onActivityResult(requestCode, resultCode, intent);
	   }
    }
   
  public void onSignInFailed() {
	  Log.i("XXXXX","XXXXX  onSignInFailed () called "+this.ggs_signin_count);
	  ggs_connect_succed = false;
	  ggs_signin_count ++;
  }
                    
  public void onSignInSucceeded() {
	  Log.i("XXXXX","XXXXX  onSignInSucceeded () called ");
	  // Runs before the pending action, so a pending submit (case 2) is sent after the bulk upload
	  // and its value reaches the server last.
	  this.of_private_submit_score_all();//登录成功以后，提交所有积分
			
	  if (ggs_connect_succ_do == 1 ) {
		  this.of_private_show_leaderboard_only_show();
		  Log.i("XXXXX","XXXXX  onSignInSucceeded () called：of_submit_score_all of_show_leaderboard_private ");
		  
	  }
	  if (ggs_connect_succ_do == 2 ) {
		  // isSignedIn is now true, so of_submit posts the stored index and score rather than
		  // signing in again.
		  this.of_submit(this.current_index,this.current_score);
	  }			
	  // Cleared so that a later automatic sign-in does not repeat the same action.
	  ggs_connect_succ_do = 0;
	  ggs_connect_succed = true;			

	}

}
