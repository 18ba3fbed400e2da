/*
 * Signs in at once, judged by network state alone, with no account or consent screen as Google's
 * GameHelper uses.
 */
package com.common.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.help.plugin.PubGoogleLeaderboard;

/**
 * Stand-in for Google Play Games' sign-in helper (the sign-in service is not rebuilt here). A
 * sign-in succeeds while the device reports a connected network and fails otherwise; onStart
 * signs in again, without asking, a player who signed in before, and onStop drops the connection.
 */
public class GameHelper {
    private final Activity activity;
    private GameHelperListener listener;
    private GoogleApiClient client;
    private boolean signedIn = false;
    private boolean signedInBefore = false;

    /**
     * clients is ignored here, unlike Google's GameHelper, which picks the APIs to connect from
     * it.
     */
    public GameHelper(Activity activity, int clients) {
        this.activity = activity;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
        this.client = new GoogleApiClient();
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    public void beginUserInitiatedSignIn() {
        connect();
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void onStart(Activity activity) {
        if (signedInBefore && !signedIn) {
            connect();
        }
    }

    public void onStop() {
        signedIn = false;
    }

    /**
     * This stand-in's sign-in needs no screen of its own, so no result comes back to it.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
    }

    private void connect() {
        if (PubGoogleLeaderboard.isConnectedToInternet(activity)) {
            signedIn = true;
            signedInBefore = true;
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }
}
