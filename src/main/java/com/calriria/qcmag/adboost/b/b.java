/*
 * Exit-dialog callback base that adds abstract onExit and onNo and gives the three inherited
 * abstract ad callbacks empty bodies.
 */
package com.calriria.qcmag.adboost.b;

/**
 * 退出弹窗监听回调
 */

public abstract class b extends a {
    public abstract void onExit();

    public abstract void onNo();

    @Override
    public void onAdLoaded(){}

    @Override
    public void onAdError(String err){}

    @Override
    public void onAdClicked(){}

}
