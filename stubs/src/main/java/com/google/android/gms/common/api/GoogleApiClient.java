/*
 * A bare score map, not a client that connects.
 */
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' API client (the service is not rebuilt here). It is the
 * connection that GameHelper hands out and the Games calls take, and it holds what the stand-in
 * leaderboard server keeps for it: each board's best score, by board id.
 */
public class GoogleApiClient {
    public final Map<String, Long> bestScores = new HashMap<String, Long>();
}
