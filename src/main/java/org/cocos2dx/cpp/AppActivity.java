/*
 * Ties the Android lifecycle to static helpers. onCreate builds the shared AdNetwork, whose reward
 * sets QCContro.il_vedio_state to 1, then fills QCContro's static fields and reads the stored
 * no-ads flag and max level. The later callbacks use _google_leader, _pay and SDKAgent, so they
 * rely on onCreate having run first. The static ad methods all forward to the single ads instance,
 * and each onCreate replaces it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adnetwork.AdNetwork;
import com.calriria.qcmag.SDKAgent;

import org.cocos2dx.help.plugin.PubGoogleLeaderboard;
import org.cocos2dx.help.plugin.PubGooglePay;
import org.cocos2dx.help.plugin.QCContro;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's activity. It sets up the bridge that the game's native code calls (QCContro) and
 * hands the ad calls of SDKAgent on to the ad network.
 */
public class AppActivity extends Activity implements PubGoogleLeaderboard.LeaderListener {

	/**
	 * Static so that the static ad methods can reach it. It stays null until the first onCreate,
	 * so calling them before then throws NullPointerException.
	 */
	static AdNetwork ads = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ads = new AdNetwork(new AdNetwork.RewardListener() {
			@Override
			public void onReward() {
				// 视频播放成功
				QCContro.il_vedio_state = 1;
			}
		});

		SDKAgent.onCreate(this);
		QCContro._activity = this;
		QCContro._pay = new PubGooglePay(this);
		QCContro._google_leader = new PubGoogleLeaderboard(this, this);

		// These reads come after the bridge fields are set, and AppActivityTest expects the stored
		// values to be in place once a launch ends.
		QCContro.of_noad_read();
		QCContro.of_read_max_level();
	}

	@Override
	protected void onStart() {
		super.onStart();
		QCContro._google_leader.OnStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		QCContro._google_leader.OnStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKAgent.onDestroy(this);
		QCContro._pay.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A true return means the pay wrapper took the result, so the leaderboard only sees
		// results that the pay wrapper declines.
		if (!QCContro._pay.onActivityResult(requestCode, resultCode, data)) {
			QCContro._google_leader.onActivityResult(requestCode, resultCode, data);
		}
	}

	// PubGoogleLeaderboard.LeaderListener

	@Override
	public ArrayList of_get_ids_list() {
		return new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.leaderboard_ids)));
	}

	/**
	 * One score for each id that the leaderboard holds: the stored max level.
	 */
	@Override
	public ArrayList of_get_score_list() {
		// Every id gets the same value, so the list always matches id_list in length, and an empty
		// id list gives an empty list.
		ArrayList<Long> scores = new ArrayList<Long>();
		for (int i = 0; i < QCContro._google_leader.id_list.size(); i++) {
			scores.add(QCContro.il_max_level);
		}
		return scores;
	}

	// Ads, called through SDKAgent

	public static void showVideo() {
		ads.showVideo();
	}

	public static boolean isVideoReady() {
		return ads.isVideoLoaded();
	}

	public static void showInterstitial() {
		ads.showInterstitial();
	}

	public static boolean isInterReady() {
		return ads.isInterstitialLoaded();
	}

	public static void showBanner() {
		ads.showBanner();
	}

	public static void hideBanner() {
		ads.hideBanner();
	}

	public static boolean isBannerReady() {
		return ads.isBannerLoaded();
	}
}
