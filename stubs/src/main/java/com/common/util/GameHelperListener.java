/*
 * Sign-in outcomes reported by connect.
 */
package com.common.util;

/**
 * Stand-in for Google Play Games' sign-in callback (the sign-in service is not rebuilt here).
 */
public interface GameHelperListener {
    void onSignInFailed();

    void onSignInSucceeded();
}
