/*
 * Runs QCContro's leaderboard calls against Games and GameHelper, reading submitted scores from
 * the bestScores map of the helper's client and shown screens from the activity's shadow. Every
 * launch builds a new PubGoogleLeaderboard, so each test starts signed out, and sign-in follows
 * the device's network state.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.games.Games;

import org.cocos2dx.help.plugin.PubGoogleLeaderboard;
import org.cocos2dx.help.plugin.QCContro;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.Map;

/** Google leaderboards through the Play Games stand-in. */
public class LeaderboardTest extends LaunchedGame {

    /**
     * This id is expected to be the only one in the leaderboard ids resource. Submits with index 0
     * land on it, and a submit with index 1 adds nothing.
     */
    private static final String BOARD = "placeholder_leaderboard_id";

    private static Map<String, Long> board() {
        // Read through the current leader's helper, so it always gives the client of the latest
        // launch.
        return QCContro._google_leader.mHelper.getApiClient().bestScores;
    }

    @Test
    public void signInSubmitsEveryScore() throws Exception {
        // The max level is set before sign-in. AppActivity's score list gives il_max_level for
        // each id, so 12 is what reaches the board.
        QCContro.of_set_max_level(12);
        QCContro.of_goole_signin();
        until(() -> Long.valueOf(12).equals(board().get(BOARD)));
        assertTrue(QCContro._google_leader.of_is_signed());
    }

    @Test
    public void showWhileSignedOutOpensTheBoardAfterSignIn() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Show is called while signed out and is expected to sign in first, then open the
        // single-board screen for a result.
        QCContro.of_goole_show();
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals(Games.Leaderboards.ACTION_SHOW_ONE, shown.intent.getAction());
        assertEquals(BOARD, shown.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
        assertTrue(QCContro._google_leader.of_is_signed());
    }

    @Test
    public void submitBeforeSignInReachesTheBoardAfterIt() throws Exception {
        // The without-login call must neither sign in nor submit, so the board is still empty
        // after its threads settle.
        settle(() -> QCContro.of_google_submit_without_login(0, 50));
        assertEquals(Collections.emptyMap(), board());

        // A plain submit signs in and posts 77. The later 99 with index 1 leaves the map as it
        // was, so the index picks the board.
        QCContro.of_google_submit(0, 77);
        until(() -> Long.valueOf(77).equals(board().get(BOARD)));

        settle(() -> QCContro.of_google_submit(1, 99));
        assertEquals(Collections.singletonMap(BOARD, 77L), board());
    }

    @Test
    public void signInWithoutANetworkFails() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Mobile and Wi-Fi are both marked disconnected, so isConnectedToInternet finds no
            // network.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        assertFalse(PubGoogleLeaderboard.isConnectedToInternet(activity));

        QCContro.of_goole_signin();
        // A count of 1 shows that one attempt ran. It failed, so the game stays signed out and the
        // board stays empty.
        until(() -> QCContro._google_leader.ggs_signin_count == 1);
        assertFalse(QCContro._google_leader.of_is_signed());
        assertEquals(Collections.emptyMap(), board());
    }
}
