/*
 * Single-method reward callback taking a Context and an integer coin count.
 */
package com.calriria.qcmag.plugin;

import android.content.Context;

/**
 * 奖励回调
 *
 */

public interface t {

    void onReward(Context context, int coins);

}
