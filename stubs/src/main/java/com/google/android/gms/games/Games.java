/*
 * submitScore keeps a higher score in the client's map instead of sending it to the Play Games
 * servers.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' leaderboards (the service is not rebuilt here). Submitting keeps
 * each board's best score in the client; the intents name the screen to open and the board.
 */
public final class Games {

    public static final class Leaderboards {
        public static final String ACTION_SHOW_ALL = "com.google.android.gms.games.SHOW_LEADERBOARDS";
        public static final String ACTION_SHOW_ONE = "com.google.android.gms.games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Long best = client.bestScores.get(leaderboardId);
            if (best == null || score > best) {
                client.bestScores.put(leaderboardId, score);
            }
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent(ACTION_SHOW_ALL);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent(ACTION_SHOW_ONE).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }
    }
}
