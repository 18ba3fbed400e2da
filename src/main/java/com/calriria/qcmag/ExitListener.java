/*
 * Exit-dialog callback requiring onExit and onNo, with b's ad callbacks already emptied.
 */
package com.calriria.qcmag;

import com.calriria.qcmag.adboost.b.b;

/**
 * 退出弹窗监听回调
 */

public abstract class ExitListener extends b {
    @Override
    public abstract void onExit();

    @Override
    public abstract void onNo();
}
