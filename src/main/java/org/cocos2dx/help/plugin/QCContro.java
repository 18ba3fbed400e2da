/*
 * Static bridge between the game engine and Android. It answers whether each ad type can be shown
 * and shows or hides it, keeps a few flags and counters in SharedPreferences, and opens
 * leaderboard, purchase, mail, rating, locale and date helpers. Every method works through the
 * shared static _activity, and several methods use it without a null check, so it must be assigned
 * first. The ib_noad flag, loaded by of_noad_read and raised by of_noad_set, makes many ad methods
 * return 0 or do nothing. Screen work is posted to the UI thread with runOnUiThread or run on a
 * new thread that prepares its own Looper.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import com.calriria.qcmag.SDKAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class QCContro {

	/**
	 * Activity used for preferences, system services, intents and UI posting; guarded methods
	 * return early while it is null, and unguarded ones need it set beforehand.
	 */
	public static Activity _activity = null;
	/**
	 * Purchase helper reached only through of_money_buy1, which does not null-check it.
	 */
	public static PubGooglePay _pay = null;
	/**
	 * Leaderboard helper; the submit methods skip work while it is null, but sign-in and show call
	 * it directly.
	 */
	public static PubGoogleLeaderboard _google_leader = null;

	/**
	 * In-memory copy of the highest level stored under "max_level"; of_read_max_level loads it and
	 * of_set_max_level only raises it.
	 */
	public static long il_max_level = 0;
	/**
	 * Set once of_banner has asked for the banner, so later of_banner calls return early; nothing
	 * in this class clears it.
	 */
	public static boolean ib_show_banner = false;


	/**
	 * Page id passed to the SDK for the video and native availability checks and for video
	 * playback.
	 */
	public static String pub_page_all;
	/**
	 * Page id passed to showNative by of_oriad_play.
	 */
	public static String pub_page_oriad;

	public static String _string_unlock_all = "false";


	// noad
	public static boolean ib_noad = false;

	/**
	 * Cached device id; "000000" means not yet read or unusable, and of_get_device_id repeats the
	 * lookup while it holds that value.
	 */
	private static String device_id = "000000";

	/**
	 * Returns 1 only when the SDK has a gift interstitial ready; noad, not ready or any SDK
	 * exception all give 0.
	 */
	public static long of_gift_ad_can_play()
	{
		if (ib_noad) return 0;
		int ret = 0;
		try {
			if (SDKAgent.hasInterstitialGift(SDKAgent.TYPE_GIFT)) {
				ret = 1;
			}

			Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.of_gift_ad_can_play(); ret = "+ret);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return ret;
	}

	/**
	 * Posts the gift interstitial to the UI thread; ib_noad is not checked here, but
	 * of_gift_ad_can_play already returns 0 under noad.
	 */
	public static void of_gift_ad_play()
	{
		if (_activity == null) return;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("ori_ad_facebook","ori_ad_facebook AGENT.showGiftAd(_activity );  begin;");
				SDKAgent.showInterstitialGift(SDKAgent.PAGE_GIFT);
				Log.d("ori_ad_facebook","ori_ad_facebook AGENT.showGiftAd(_activity );  end;");
			}
		});


	}

	/**
	 * Set by of_umeng_start; until then of_oriad_play ignores every request.
	 */
	public static boolean ib_started = false;

	public static void of_pause_game() {
	}

	public static void of_resume_game() {
	}

	/**
	 * True after of_oriad_play shows the native ad and false after of_oriad_hide; only this class
	 * writes it.
	 */
	static boolean ib_oriad_playing = false;

	/**
	 * Copies the persisted noad flag into ib_noad, defaulting to false, so the ad gates for this
	 * session follow it.
	 */
	public static void of_noad_read() {
		SharedPreferences pre = _activity.getSharedPreferences("pub_config_1",
				Activity.MODE_PRIVATE);
		ib_noad = pre.getBoolean("pub_noad", false);
	}

	/**
	 * The in-memory flag turns true at once and commit writes the preference synchronously, so it
	 * is stored even if the process ends right after.
	 */
	public static void of_noad_set() {
		ib_noad = true;
		SharedPreferences pre = _activity.getSharedPreferences("pub_config_1",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("pub_noad", true);
		edit.commit();

		of_toast("It will no ads when open game again.");
	}

	/**
	 * of_vedio_play sets 9; nothing in this class sets 1, so that value has to come from outside.
	 */
	public static long il_vedio_state = 0;

	/**
	 * A reading of 1 is reset to 0 before returning, so one finished video is reported once: state
	 * 1 returns 1, the next call returns 0.
	 */
	public static long of_vedio_read_state() {
		// 0:空闲
		// 1:播放成功
		// 9:播放中
		if (il_vedio_state == 1) {
			il_vedio_state = 0;
			return 1;
		}
		return il_vedio_state;
	}

	/**
	 * Unlike the other availability checks, this one neither checks ib_noad nor catches SDK
	 * exceptions.
	 */
	public static long of_vedio_can_play() {
		if (SDKAgent.hasVideo( pub_page_all)) {
			Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.hasVideo() == true ");
			return 1;
		} else {
			Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.hasVideo() == false ");
			return 0;
		}
	}

	/**
	 * Marks the video as playing, asks the SDK to show it, then raises the stored play count by
	 * one, for example from 4 to 5.
	 */
	public static void of_vedio_play() {
		il_vedio_state = 9;// 播放中

		Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.showVideo(  pub_page_all  );  BEGIN ");
		SDKAgent.showVideo( pub_page_all ); // 开发者在此调用播放视频方法
        Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.showVideo(  pub_page_all  );  END ");

		SharedPreferences pref = _activity.getSharedPreferences(
				"file_of_vedio_play", Activity.MODE_PRIVATE);
		long count = pref.getLong("of_vedio_play_count", 0);
		count = count + 1;
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("of_vedio_play_count", count);
		editor.commit();
	}

	/**
	 * Always returns 3, whatever the state.
	 */
	public static long of_get_full_ad_radio() {
		return 3;
	}

	/**
	 * Does nothing under noad and otherwise shows the variant 0 pause interstitial.
	 */
	public static void of_show_full_ad() {
		if(ib_noad)
		{
			return;
		}

		of_show_full_ad_0();

	}



	/**
	 * Always returns 1; the try only wraps the log call.
	 */
	public static long of_oriad_can_play_with_full()
	{

		int ret = 1;
		try {

			Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.getNativeWithNgs(); ret = "+ret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}



	/**
	 * Returns 1 when a native ad is loaded for pub_page_all, and 0 under noad or when the SDK
	 * throws.
	 */
	public static long of_oriad_can_play() {
		if (ib_noad) return 0;
		int ret = 0;
		try {
			if (SDKAgent.hasNative( pub_page_all)) {
				ret = 1;
			}

			Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.getNativeLoaded(); ret = "+ret);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return ret;
	}

	/**
	 * Needs ib_started and _activity; the work is posted to the UI thread, so the caller returns
	 * before the ad appears.
	 */
	public static void of_oriad_play( long ip_right,
			long ip_down, long ip_left, long ip_up) {
		if (!ib_started)
			return;
		if (_activity == null)
			return;

		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The parameters arrive as right, down, left, up but showNative takes left,
					// up, right, down, so they are narrowed to int and reordered here.
					int up = (int) ip_up;
					int left = (int) ip_left;
					int down = (int) ip_down;
					int right = (int) ip_right;

					Display display = _activity.getWindowManager().getDefaultDisplay();
					int sw = display.getWidth();
					int sh = display.getHeight();
					boolean lb_hide_fat = false;
					// Width over height decides lb_hide_fat, which only reaches the log: 720x1280
					// gives 0.5625 (false) and 1080x1600 gives 0.675 (true).
					if( (float)sw/sh > 0.600125 )
					{
						lb_hide_fat = true;
					}

					// The banner is hidden before the native ad is shown; of_oriad_hide shows it
					// again unless noad is set.
					SDKAgent.hideBanner(_activity);
					Log.d("ori_ad_facebook","ori_ad_facebook AGENT.hideBanner(_activity); lb_hide_fat = "+lb_hide_fat);

					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.nativeAdShow_begin( " + left + " , " + up + " , " + right + " , " + down + " );");
					// 开发者在此调用原生广告展示方法
					SDKAgent.showNative(_activity, left, up, right,	down, pub_page_oriad);
					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.nativeAdShow_end( " + left + " , " + up + " , " + right + " , " + down + " );");
					ib_oriad_playing = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Hides the native ad on the UI thread and restores the banner unless noad is set, reversing
	 * of_oriad_play.
	 */
	public static void of_oriad_hide() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.nativeAdHide()  begin;");
					SDKAgent.hideNative(_activity); // 开发者在此调用隐藏原生广告

					if(!ib_noad)
						SDKAgent.showBanner(_activity);


					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.nativeAdHide()  end;");
					ib_oriad_playing = false;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Hands the exit request to the SDK; does nothing before _activity is set.
	 */
	public static void of_exit() {
		if (_activity == null)
			return;
		SDKAgent.exit(_activity); // 开发者在此调用退出游戏

	}

	/**
	 * Shows the banner at most once per process, since ib_show_banner stays true; the flag is set
	 * before showBanner, so a throwing call still counts as shown.
	 */
	public static void of_banner() {
		if (ib_noad)
			return;
		if (ib_show_banner)
			return;

		try {
			if (ib_noad)
				return;

			ib_show_banner = true;

			SDKAgent.showBanner(_activity);

			} catch (Exception e) {
				e.printStackTrace();
			}
	}




	/**
	 * Returns at once under noad or with no activity; otherwise the caller does not wait, because
	 * the SDK call runs on the new thread.
	 */
	public static void of_show_full_ad_0() {
		if (_activity == null)
			return;
		if (ib_noad)
			return;

		// Each interstitial call runs on a new thread with its own Looper. The Looper is quit
		// before Looper.loop(), so the thread ends once the SDK call returns.
		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_PAUSE,null );  begin;");

		 // Variant 0 passes SHOW_BEFORE and variant 1 passes SHOW_AFTER, each with the pause,
		 // success or fail page. Keep the pages and scenes matched to the method names.
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_BEFORE, SDKAgent.PAGE_PAUSE);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_PAUSE,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Same flow as of_show_full_ad_0, with the success page in the before scene.
	 */
	public static void of_show_full_ad_0_succ() {
		if (_activity == null)
			return;
		if (ib_noad)
			return;

		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_SUCCESS,null );  begin;");
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_BEFORE, SDKAgent.PAGE_SUCCESS);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_SUCCESS,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Same flow as of_show_full_ad_0, with the fail page in the before scene.
	 */
	public static void of_show_full_ad_0_fail() {
		if (_activity == null)
			return;
		if (ib_noad)
			return;

		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_FAIL,null );  begin;");
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_BEFORE, SDKAgent.PAGE_FAIL);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_BEFORE,SDKAgent.PAGE_FAIL,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Pause page in the after scene; guards and thread handling match variant 0.
	 */
	public static void of_show_full_ad_1() {

		if (_activity == null)
			return;
		if (ib_noad)
			return;

		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_PAUSE,null );  begin;");
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_AFTER, SDKAgent.PAGE_PAUSE);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_PAUSE,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Success page in the after scene; guards and thread handling match variant 0.
	 */
	public static void of_show_full_ad_1_succ() {
		if (_activity == null)
			return;
		if (ib_noad)
			return;

		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_SUCCESS,null );  begin;");
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_AFTER, SDKAgent.PAGE_SUCCESS);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_SUCCESS,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Fail page in the after scene; guards and thread handling match variant 0.
	 */
	public static void of_show_full_ad_1_fail() {
		if (_activity == null)
			return;
		if (ib_noad)
			return;

		new Thread(){public void run() {
		 Looper.prepare();
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_FAIL,null );  begin;");
		 SDKAgent.showInterstitial(true, SDKAgent.SHOW_AFTER, SDKAgent.PAGE_FAIL);
		 Log.d("ori_ad_facebook","SDKAgent.showInterstitial(_activity, false ,SDKAgent.SHOW_AFTER,SDKAgent.PAGE_FAIL,null );  end;");
		 Looper.myLooper().quit();
		 Looper.loop();
		}}.start();
	}

	/**
	 * Only raises the value: with 5 cached, 3 changes nothing and 7 is stored and cached. Call
	 * of_read_max_level first, or the check runs against the 0 default.
	 */
	public static void of_set_max_level( long iu_max_level) {
		if (iu_max_level > il_max_level) {
			SharedPreferences pre = _activity.getSharedPreferences("pub_config_1", Activity.MODE_PRIVATE);
			SharedPreferences.Editor ce = pre.edit();
			ce.putLong("max_level", iu_max_level);
			ce.commit();
			il_max_level = iu_max_level;
		}
	}

	/**
	 * Reads the stored level, 0 if none, into il_max_level.
	 */
	public static void of_read_max_level() {
		SharedPreferences pre = _activity.getSharedPreferences(
				"pub_config_1", Activity.MODE_PRIVATE);
		il_max_level = pre.getLong("max_level", 0);
	}

	

	
	public static void of_iconad_show( long ip_up,
			long ip_left, long ip_green, long ip_red) {

	}

	
	

	/**
	 * Returns the same constant whatever the arguments.
	 */
	public static long of_test_ret( long ip_1,  long ip_2) {
		return 999922;
	}

	/**
	 * Reads the manifest meta-data for this package and returns 1 when GameUnlockAll is true; any
	 * exception, including a missing package entry, gives 0.
	 */
	public static long of_game_unlock_all() {
		if (_activity == null)
			return 0;
		long llret = 0;
		try {
			Context context = _activity.getApplication();

			ApplicationInfo appinfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (appinfo != null) {
				Bundle b = appinfo.metaData;
				if (b != null) {
					if (b.getBoolean("GameUnlockAll")) {
						llret = 1;
					}

					// a missing APP_KEY throws here and the result falls back to 0
					b.getString("APP_KEY").equalsIgnoreCase("");
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
		return llret;
	}

	/**
	 * Forwards the product id unchanged to the purchase helper.
	 */
	public static void of_money_buy1( String ip_product_id) {
		_pay.of_buy(ip_product_id);
	}

	/**
	 * Signs in on a new thread only when the helper reports no current sign-in; the Looper is not
	 * quit, so the thread keeps looping afterwards.
	 */
	public static void of_goole_signin() {
		if (_activity == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				if (!_google_leader.of_is_signed()) {
					_google_leader.of_signin();
				}
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Shows the leaderboard from a new thread whose Looper keeps running after the call.
	 */
	public static void of_goole_show() {
		if (_activity == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				_google_leader.of_show();
				Looper.loop();
			}
		}.start();
	}

	/**
	 * The slot is narrowed to int; quitting the Looper before loop lets the thread end once the
	 * submit call returns.
	 */
	public static void of_google_submit( long ip_slot,  long ip_value) {
		if (_activity == null)
			return;
		if (_google_leader == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				_google_leader.of_submit((int) ip_slot, ip_value);
				Looper.myLooper().quit();
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Same thread handling as of_google_submit, calling the helper's without-login submit.
	 */
	public static void of_google_submit_without_login( long ip_slot,  long ip_value) {
		if (_activity == null)
			return;
		if (_google_leader == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				_google_leader.of_submit_without_login((int) ip_slot, ip_value);
				Looper.myLooper().quit();
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Builds a mailto SENDTO intent with one recipient, the ApplicationInfo name as subject and an
	 * empty body, then lets the user choose an email client.
	 */
	public static void of_mail() {
		if (_activity == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				Intent data = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
				String email = "support@mail.example";
				data.putExtra(Intent.EXTRA_EMAIL, new String[] { email }); // 自己的邮箱地址
				data.putExtra(Intent.EXTRA_SUBJECT,
						_activity.getApplicationInfo().name);
				data.putExtra(Intent.EXTRA_TEXT, "");// Intent.EXTRA_TEXT
														// 邮件的内容
				_activity.startActivity(Intent.createChooser(data, "Choose Email Client"));
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Opens the market: details URI built from this app's package name, from a new thread whose
	 * Looper keeps running.
	 */
	public static void of_rate() {
		if (_activity == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ _activity.getPackageName()));
				_activity.startActivity(intent);
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Shows the "more" page only when the SDK reports it available; ib_noad is not checked here.
	 */
	public static void of_more() {
		if (_activity == null)
			return;
		new Thread() {
			public void run() {
				Looper.prepare();
				if (SDKAgent.hasMore()) {
					SDKAgent.showMore();
				}
				Looper.loop();
			}
		}.start();
	}

	// 支持线程显示
	public static void of_toast( final Context context,  final String ip_str) {
		// Toast needs a Looper on the calling thread, so each toast gets a new thread that
		// prepares one; the loop keeps that thread alive so the toast can be shown.
		new Thread() {
			public void run() {
				Looper.prepare();
				Toast.makeText(context, ip_str, Toast.LENGTH_LONG).show();
				Looper.loop();
			}
		}.start();
	}

	/**
	 * Uses _activity as the context, so it needs _activity set.
	 */
	public static void of_toast( String ip_str) {
		of_toast(_activity, ip_str);
	}

	public static void of_toast_invalid_package() {
		if (_activity == null)
			return;
		of_toast(_activity, "Sorry,this is pirated application!");
	}

	public static void of_test() {
		if (_activity == null)
			return;
		of_toast(_activity, "test OK");
	}

	/**
	 * The full locale string is compared for Chinese, so zh_CN gives "zh", zh_TW gives "fq" and
	 * zh_HK falls through to "en"; the other listed languages map to their own code and anything
	 * else gives "en".
	 */
	public static String of_get_language() {
		Locale locale = _activity.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		String la = locale.toString();

		String st = "en";

		if (la.equalsIgnoreCase("zh_CN")) {
			st = "zh";
		} else if (la.equalsIgnoreCase("zh_TW")) {
			st = "fq";
		} else if (language.equalsIgnoreCase("ja")) {
			st = "ja";
		} else if (language.equalsIgnoreCase("de")) {
			st = "de";
		} else if (language.equalsIgnoreCase("ko")) {
			st = "ko";
		} else if (language.equalsIgnoreCase("fr")) {
			st = "fr";
		} else if (language.equalsIgnoreCase("th")) {
			st = "th";
		} else if (language.equalsIgnoreCase("es")) {
			st = "es";
		} else if (language.equalsIgnoreCase("pt")) {
			st = "pt";
		} else if (language.equalsIgnoreCase("ru")) {
			st = "ru";
		} else {
			st = "en";
		}
		return st;
	}

	/**
	 * Reads the device id lazily; a null id or one shorter than six characters is replaced by
	 * "000000", so the next call tries again.
	 */
	public static String of_get_device_id() {
		if (device_id.equals("000000")) {
			TelephonyManager tm = (TelephonyManager) _activity.getSystemService(Context.TELEPHONY_SERVICE);
			device_id = tm.getDeviceId();

			if (device_id == null) {
				device_id = "000000";
			}
			if (device_id.length() < 6) {
				device_id = "000000";
			}
		}
		return device_id;
	}

	public static Activity of_get_activity() {
		return _activity;
	}

	/**
	 * Whole seconds since the epoch, with milliseconds truncated.
	 */
	public static long of_get_current_time_seconds() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Packs today as yyyymmdd; Time.month starts at 0, hence +1, so year Y, month index 2 and day
	 * 9 give Y*10000 + 300 + 9.
	 */
	public static long of_get_today_number() {
		Time ltime = new Time();
		ltime.setToNow();

		long dig1 = 10000 * ltime.year;

		long dig2 = 100 * (ltime.month + 1);
		long dig3 = ltime.monthDay;

		return dig1 + dig2 + dig3;

	}

	/**
	 * Gives yesterday in the same yyyymmdd form; GregorianCalendar handles the subtraction across
	 * month and year ends, and the formatted text is parsed back to a long.
	 */
	public static long of_get_yesterday_number() {
		Date date = new Date();
		GregorianCalendar gCal = new GregorianCalendar();
		gCal.setTime(date);
		gCal.add(Calendar.DATE, -1);
		Date yesterday = gCal.getTime();
		SimpleDateFormat templateDateFormat = new SimpleDateFormat("yyyyMMdd");
		String last = templateDateFormat.format(yesterday);
		return Long.parseLong(last);
	}

	/**
	 * Enables native ads through ib_started, raises the stored max level and reports the level to
	 * the SDK as an int.
	 */
	public static void of_umeng_start(long ip_level) {
		ib_started = true;
		// 关卡开始
		of_set_max_level( ip_level);

		SDKAgent.setLevel((int) ip_level);
	}

	/**
	 * Sends the icon click to the SDK on the UI thread and logs any exception instead of passing
	 * it on.
	 */
	public static void of_iconad_play() {
		if (_activity == null)
			return;

		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.d("ori_ad_facebook","ori_ad_facebook AGENT.devAdClick() begin;");
					SDKAgent.iconClick();
					Log.d("ori_ad_facebook","ori_ad_facebook AGENT.devAdClick() end;");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	public static void of_umeng_pay( long ip_index,  long ip_amount,  long ip_FCoins) {
	}

	public static void of_umeng_buy( String is_use, long ip_balance,  long ip_occurs) {
	}

	public static void of_umeng_fail( long ip_level) {
		// 关卡失败
	}



	public static void of_umeng_succ( long ip_level,  long ip_score) {
		// 关卡成功
	}

	public static void of_umeng_use( String item,  long ip_number,
			long ip_price) {
	}




	/**
	 * Shows the offer wall on the UI thread; ib_noad is not checked here, but of_offer_has returns
	 * 0 under noad.
	 */
	public static void of_offer_show() {
		if (_activity == null)
			return;

		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.showOffer(_activity); begin;");
					SDKAgent.showOffer();
					Log.d("ori_ad_facebook","ori_ad_facebook SDKAgent.showOffer(_activity); end;");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Returns 1 when the SDK has an offer, and 0 under noad or when the SDK throws.
	 */
	public static long of_offer_has() {
		if (ib_noad)
			return 0;
		int ret = 0;
		try {

			if (SDKAgent.hasOffer()) {
				ret = 1;
				Log.d("ori_ad_facebook","ori_ad_facebook  SDKAgent.hasOffer() = true");
			}else{
				Log.d("ori_ad_facebook","ori_ad_facebook  SDKAgent.hasOffer() = false");
			}

		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return ret;
	}

	/**
	 * Hides the icon ad on the UI thread and logs any SDK exception.
	 */
	public static void of_iconad_hide() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.hideIcon_begin  ");
					SDKAgent.hideIcon(_activity);
					Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.hideIcon_end ");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Returns 1 when the SDK has an icon ad, and 0 under noad or when the SDK throws.
	 */
	public static long of_iconad_can_play() {
		if (ib_noad)
			return 0;
		int ret = 0;
		try {

			if (SDKAgent.hasIcon() ) {
				ret = 1;
				Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.getDevAdSwitch() = true");
			}else{
				Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.getDevAdSwitch() = false");
			}

		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return ret;

	}

	/**
	 * Returns 1 when the SDK has a "more" page, and 0 under noad or when the SDK throws.
	 */
	public static long of_more_can_play() {
		if (ib_noad)
			return 0;
		int ret = 0;
		try {
			if (SDKAgent.hasMore()) {
				ret = 1;
				Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.hasMore() = true");
			}else{
				Log.d("ori_ad_facebook","ori_ad_facebook  AGENT.hasMore() = false");
			}


		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return ret;

	}

	/**
	 * Turns each delay into an absolute epoch second, and a zero or negative delay is stored as 0;
	 * with now = 1000 and delays 60, 0, -5 it stores 1060, 0, 0 and returns the second value.
	 */
	public static long of_save_push_time(long ip_delay_time_life, long ip_delay_time_tiger,  long ip_delay_time_discount)
	{
		long ll_sec_now = of_get_current_time_seconds();
		long ll_time_life=ll_sec_now + ip_delay_time_life;
		long ll_time_tiger=ll_sec_now + ip_delay_time_tiger;
		long ll_time_discount=ll_sec_now + ip_delay_time_discount;

		if( ip_delay_time_life <= 0 ) ll_time_life = 0;
		if( ip_delay_time_tiger <= 0 ) ll_time_tiger = 0;
		if( ip_delay_time_discount <= 0 ) ll_time_discount = 0;

		SharedPreferences preferences = _activity.getSharedPreferences("push_config",Activity.MODE_PRIVATE);
		SharedPreferences.Editor cache = preferences.edit();
		cache.putLong("time_life", ll_time_life);
		cache.putLong("time_tiger", ll_time_tiger);
		cache.putLong("time_discount", ll_time_discount);
		cache.commit();

		return ll_time_tiger;
	}


	/**
	 * Both helpers forward their argument unchanged to CPier's static methods of the same name.
	 */
	public static long of_decode_long( String is_ori_text_base64) {
		return CPier.of_decode_long(is_ori_text_base64);
	}
	public static String of_encode_long( long il_data) {
		return CPier.of_encode_long(il_data);
	}


}
