/*
 * Shows nothing: every load check returns true, a show only flips a flag or adds to a counter, and
 * each video's reward runs later on the main looper.
 */
package com.adnetwork;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the game's ad network SDK (an ad service, not rebuilt here). It fetches and shows
 * nothing: a banner, an interstitial and a rewarded video are each loaded from the start, it keeps
 * whether the banner shows and counts the interstitials and videos shown, and a shown video ends
 * at once, its reward posted to the main looper as an ad SDK's callback would be.
 */
public class AdNetwork {

    public interface RewardListener {
        void onReward();
    }

    private final RewardListener rewardListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean bannerShowing = false;
    private int interstitialsShown = 0;
    private int videosShown = 0;

    public AdNetwork(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public boolean isBannerLoaded() {
        return true;
    }

    public boolean isInterstitialLoaded() {
        return true;
    }

    public boolean isVideoLoaded() {
        return true;
    }

    public synchronized void showBanner() {
        bannerShowing = true;
    }

    public synchronized void hideBanner() {
        bannerShowing = false;
    }

    public synchronized boolean isBannerShowing() {
        return bannerShowing;
    }

    public synchronized void showInterstitial() {
        interstitialsShown++;
    }

    public synchronized int getInterstitialsShown() {
        return interstitialsShown;
    }

    public synchronized void showVideo() {
        videosShown++;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                rewardListener.onReward();
            }
        });
    }

    public synchronized int getVideosShown() {
        return videosShown;
    }
}
