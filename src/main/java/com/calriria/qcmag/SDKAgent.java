/*
 * Static facade over AppActivity: the interstitial, video and banner calls forward to
 * AppActivity's show, hide and readiness methods, mostly ignoring their page, key or Activity
 * arguments. Only showInterstitialGift and the four-argument showInterstitial read their page or
 * scene number to decide whether to show anything. Apart from onCreate and those forwarding calls,
 * methods have empty bodies or return fixed values (false, 0, 1, true or an empty string), and
 * several overloads chain to a shorter one with default arguments. The only state kept is the
 * static mAct set by onCreate.
 */
package com.calriria.qcmag;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;

// 第三方平台 SDK
public class SDKAgent {

    /**
     * Last Activity handed to onCreate, shared process-wide through this static field; it is
     * written only in onCreate.
     */
    public static Activity mAct;

    //任务类型
    public static final int TASK_ALL = 0;
    public static final int TASK_INSTALL = 1;
    public static final int TASK_FOLLOW = 2;

    //广告类型
    public static final String TYPE_TASK = "task";
    /**
     * Same string as PAGE_GIFT, so passing TYPE_GIFT as the page to showInterstitialGift also
     * plays the video.
     */
    public static final String TYPE_GIFT = "gift";

    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_ICON = "icon";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_OFFER = "offer";
    public static final String TYPE_MORE = "more";
    public static final String TYPE_PUSH = "push";
    public static final String TYPE_INTERSTITIAL = "interstitial";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_AUTODOWN = "autodown";
    public static final String TYPE_SELFNATIVE = "selfnative";

    //广告场景编号
    public static final int SHOW_BEFORE = 1;
    /**
     * Only SHOW_BEFORE lets the four-argument showInterstitial show anything; SHOW_AFTER and
     * SHOW_NONE pass through without effect.
     */
    public static final int SHOW_AFTER = 2;
    public static final int SHOW_NONE = 0;

    public static final String PAGE_LOADING = "loading";
    public static final String PAGE_HOME = "home";
    public static final String PAGE_MAIN = "main";
    /**
     * Combined with SHOW_BEFORE, this is the page that suppresses the interstitial in the
     * four-argument showInterstitial.
     */
    public static final String PAGE_PAUSE = "pause";
    public static final String PAGE_SWITCHIN = "switchin";
    public static final String PAGE_FAIL = "failed";
    public static final String PAGE_SUCCESS = "success";
    /**
     * The only page for which showInterstitialGift plays a video.
     */
    public static final String PAGE_GIFT = "gift";
    public static final String PAGE_APPOUT = "appout";
    public static final String PAGE_EXIT = "exit";

    // 保存当前 Activity
    public static void onCreate(Activity app) {
        mAct = app instanceof Activity ? app : null;
        Application application = mAct != null ? app.
                getApplication() : app.getApplication();
    }

    /**
     * The lifecycle hooks have empty bodies, so onDestroy leaves mAct pointing at the last
     * Activity.
     */
    public static void onResume(Activity act) {
    }

    public static void onPause(Activity act) {
    }

    public static void onDestroy(Activity act) {
    }

    /**
     * Plays AppActivity's video rather than an interstitial, and only for the exact page "gift";
     * calling equals on the constant makes a null page do nothing instead of throwing.
     */
    public static void showInterstitialGift(String page) {
        if(PAGE_GIFT.equals(page)) {
            AppActivity.showVideo();
        }
    }

    /**
     * The argument is not read, so every value gives the same interstitial readiness answer.
     */
    public static boolean hasInterstitialGift(String type_gift) {
        return AppActivity.isInterReady();
    }

    /**
     * Shows an interstitial for any page, including the pause page that the four-argument overload
     * skips.
     */
    public static void showInterstitial(String page) {
        AppActivity.showInterstitial();
    }

    /**
     * Empty body: both the page and the integer are discarded.
     */
    public static void showInterstitial(String s, int i) {

    }

    /**
     * Fills clickedIdx with 0; the outcome depends only on sceneName and page.
     */
    public static void showInterstitial(boolean autoShow, int sceneName, String page) {
        showInterstitial(autoShow, sceneName, page, 0);
    }

    /**
     * autoShow and clickedIdx are not read. Example: (true, SHOW_BEFORE, "home") shows an
     * interstitial, while (true, SHOW_BEFORE, "pause") and (true, SHOW_AFTER, "home") do nothing.
     * page is dereferenced only when sceneName is SHOW_BEFORE, so a null page throws
     * NullPointerException only in that case.
     */
    public static void showInterstitial(boolean autoShow, int sceneName, String page, int clickedIdx) {
        if (sceneName == SHOW_BEFORE) {
            if (!page.equals(PAGE_PAUSE)) {
                AppActivity.showInterstitial();
            }
        }
    }

    /**
     * Same readiness answer as hasInterstitialGift; the page is ignored.
     */
    public static boolean hasInterstitial(String page) {
        return AppActivity.isInterReady();
    }

    /**
     * The page is not read; every call goes straight to AppActivity.
     */
    public static void showVideo(String page) {
        AppActivity.showVideo();
    }

    /**
     * Page ignored; reports AppActivity's video readiness.
     */
    public static boolean hasVideo(String page) {
        return AppActivity.isVideoReady();
    }

    /**
     * Always 0, whatever the key.
     */
    public static int hasVideoOrTask(String key) {
        return 0;
    }

    /**
     * Both showBanner overloads ignore the Activity and the key and show the same AppActivity
     * banner.
     */
    public static void showBanner(Activity act, int key) {
        AppActivity.showBanner();
    }

    public static void showBanner(Activity act) {
        AppActivity.showBanner();
    }

    public static boolean hasBanner(String page) {
        return AppActivity.isBannerReady();
    }

    /**
     * The Activity is ignored; hiding goes through AppActivity whichever Activity is passed.
     */
    public static void hideBanner(Activity act) {
        AppActivity.hideBanner();
    }

    public static void autoShowPolicy(boolean show) {
    }

    public static boolean getCheckCtrl() {
        return false;
    }

    public static boolean getCheckResult() {
        return false;
    }

    /**
     * The value is discarded, so getCheckResult keeps returning false after any call.
     */
    public static void setPolicyResult(boolean result) {

    }

    public static void showPolicy() {
    }

    public static void showPush(Context activity) {
    }

    /**
     * Fixed rate of 1; setCoinCurrency does not change it.
     */
    public static float getCoinCurrency() {
        return 1;
    }

    public static String getAreaCode() {
        return "";
    }

    public static void isOpenTaskRemindDialog(boolean is) {

    }

    /**
     * The listener is not stored by this method.
     */
    public static void setTaskActivedListener(TaskActiveListener listener) {

    }

    public static void setTaskFinished(String laneName, boolean result) {

    }

    public static int isEu() {
        return 0;
    }

    public static void exeActiveTaskReward() {

    }

    public static void setTaskListHead(String isCache, String lane, String savePower) {

    }

    public static void setDebug(boolean isDebug) {
    }

    public static void setPushEnable(boolean enable) {
    }

    public static void setRewardsCount(int count) {
    }

    public static void setRewardsIcon(String icon) {
    }

    public static void setNoActivity(boolean noActivity) {
    }

    public static void setRewards(String id, String title, String header, int count, float radio) {
    }

    public static void showOffer(int taskId, String pkg) {
    }

    /**
     * Chains to showOffer(type, null), whose body is empty; showOffer() in turn passes type 0.
     */
    public static void showOffer(int type) {
        showOffer(type, null);
    }

    public static void showOffer() {
        showOffer(0);
    }


    /**
     * Every showOfferTask overload has an empty body.
     */
    public static void showOfferTask() {

    }

    public static void showOfferTask(int taskId) {

    }

    public static void showOfferTask(int taskId, String s) {

    }

    public static void showOfferTask(int taskId, String s, String pkg) {

    }

    public static void setLevel(int level) {
    }

    public static void setMobvistaRewardId(String rewardId) {
    }

    public static void reFacebookBanner(String musicType) {
    }

    public static void setFullScreenCtrl(boolean flag) {
    }

    public static void setUntiyInterstitialZoneId(String idx) {
    }

    public static void setNativeBackgroundColor(int bg_col) {
    }

    public static void isChildFacebook(Boolean isChild) {
    }

    public static void statisticalWindowEvent(String eventName) {
    }

    public static void setFacebookTestId(String id) {

    }

    public static void setAdmobTestId(String id) {

    }

    public static void verifyPurchase(String product_id, String order_id, String token, String developerPayload, double price, String country_code) {
    }

    public static void setOfferNotShowCoins() {
    }

    public static void exit(Context mContext) {
    }

    public static boolean hasNative(int type, String key) {
        return false;
    }

    public static boolean hasNative(String size) {
        return false;
    }

    public static void setUmengAnalyticsType(int analyticsType) {
    }

    public static boolean hasFollowTask() {
        return false;
    }

    public static boolean hasTask(String scenes) {
        return false;
    }

    public static void setFacebookAnalytics(boolean enable) {
    }

    public static boolean hasOffer(int type, boolean installed) {
        return false;
    }

    public static boolean hasOffer(int type, boolean installed, String pkg) {
        return false;
    }

    public static boolean hasOffer(int type) {
        return false;
    }

    /**
     * Chains to hasOffer(0), so it is always false.
     */
    public static boolean hasOffer() {
        return hasOffer(0);
    }

    /**
     * Fixed true; the only boolean query in this class that answers a constant true.
     */
    public static boolean isDelay() {
        return true;
    }

    /**
     * Neither callback of exitListener is invoked here.
     */
    public static void showExit(Activity ActivityRef, ExitListener exitListener) {
    }

    /**
     * The annotations allow a null sub_tags map; nothing is recorded either way.
     */
    public static void trackEvent(@NonNull String tag, @Nullable ConcurrentHashMap<String, String> sub_tags) {
    }

    public static void hideInterstitial(Activity mActRef) {

    }

    public static void setHomeShowInterstitial(boolean enabled) {

    }

    public static void setGameAnalytics(boolean use) {

    }

    public static void setUnityZoneId(String zoneId) {

    }

    /**
     * Empty string; updateGeo has an empty body and does not change it.
     */
    public static String getGeo() {
        return "";
    }

    /**
     * Every key maps to an empty string.
     */
    public static String getOnlineParam(String key) {
        return "";
    }

    public static void setCoinUnit(String unit) {

    }

    public static void setVersionCheckEnable(boolean enable) {

    }

    public static void updateGeo() {

    }

    public static void resetAd() {

    }

    public static void showNative(ViewGroup viewGroup, int w, String nativeName) {

    }

    /**
     * The rate is discarded; getCoinCurrency keeps returning 1.
     */
    public static void setCoinCurrency(float rate) {

    }

    /**
     * Same false as the no-argument getCheckCtrl; the page is not read.
     */
    public static boolean getCheckCtrl(String page) {
        return false;
    }

    public static void hideNative(Activity act) {
    }

    public static void setTransparentNavBar(boolean transparentNavBar) {

    }

    /**
     * The listener is not stored.
     */
    public static void setTaskRewardsListener(TaskRewardsSdkListener taskRewardsListener) {
    }

    public static void iconClick() {
    }

    /**
     * Nothing is drawn, and listener.onIconClick is not called from here.
     */
    public static void showIcon(Activity mActRef, int x, int y, int width, int height, IconClickListener listener) {
    }

    public static void hideIcon(Activity mActRef) {
    }

    public static boolean hasIcon() {
        return false;
    }

    public static void showMore() {
    }

    public static boolean hasMore() {
        return false;
    }

    public static void clickTask(String page, int task_id) {
    }

    /**
     * Empty body; position, size and size name are all discarded.
     */
    public static void showNative(Activity mActRef, int x, int y, int w, int h, String size) {
    }

    /**
     * The direction value is discarded.
     */
    public static void setScreenDirection(int direction) {
    }
}
