/*
 * Single-method interface declaring onIconClick, with no arguments and no result.
 */
package com.calriria.qcmag.adboost.b;

/**
 * 图标点击回调
 */

public interface c {
    void onIconClick();
}
