/*
 * Reward callback taking a Context, a package URL string and a coin count.
 */
package com.calriria.qcmag.task;

import android.content.Context;

/**
 * 任务监听回调
 */

public interface a {
    void onReward(Context context, String packageUrl, int coins);
}
