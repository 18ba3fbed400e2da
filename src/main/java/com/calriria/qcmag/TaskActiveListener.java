/*
 * Task-activation reward callback re-declaring t's onReward with a context and coin count.
 */
package com.calriria.qcmag;

import android.content.Context;

import com.calriria.qcmag.plugin.t;

/**
 * 任务激活奖励回调
 */

public interface TaskActiveListener extends t {

    @Override
    void onReward(Context context, int coins);

}
