/*
 * Public icon-click callback that re-declares c's single onIconClick method.
 */
package com.calriria.qcmag;

import com.calriria.qcmag.adboost.b.c;

/**
 * 图标点击回调
 */

public interface IconClickListener extends c {
    @Override
    void onIconClick();
}
