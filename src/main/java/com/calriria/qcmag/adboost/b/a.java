/*
 * Base ad callback: subclasses must implement load, error and click handling, while close and show
 * default to empty bodies.
 */
package com.calriria.qcmag.adboost.b;

/**
 * 处理各类广告监听回调
 */

public abstract class a {
    public abstract void onAdLoaded();
    public abstract void onAdError(String err);
    public abstract void onAdClicked();
    public void onAdClosed(){

    }
    public void onAdShow(){

    }
}
