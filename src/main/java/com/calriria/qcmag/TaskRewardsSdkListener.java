/*
 * Task reward callback re-declaring a's onReward, which also receives a package URL string.
 */
package com.calriria.qcmag;

import android.content.Context;

import com.calriria.qcmag.task.a;

/**
 * 任务奖励回调
 *
 */
public interface TaskRewardsSdkListener extends a {
    @Override
    void onReward(Context context, String packageUrl, int coins);

}
