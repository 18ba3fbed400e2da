/*
 * Walks one scripted session through the bridge and prints each result: a rewarded video, an
 * interstitial, the banner, level progress, a leaderboard submit, no ads and the number codec.
 * Each step that completes later is followed by until before its result is printed.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.help.plugin.QCContro;
import org.junit.Test;

/**
 * The program's start: Android launches AppActivity (LaunchedGame), then this plays the game's
 * native part, calling the bridge as the game does, and prints what comes back.
 * Run it with: mvn -B test -Dtest=NativeGameExample
 */
public class NativeGameExample extends LaunchedGame {

    @Test
    public void play() throws Exception {
        System.out.println("video can play: " + QCContro.of_vedio_can_play());
        QCContro.of_vedio_play();
        // Printed before the posted reward runs, so it shows the value read while the video plays,
        // which AppActivityTest expects to be 9.
        System.out.println("video state while playing: " + QCContro.of_vedio_read_state());
        // Waits on the field directly, because a read through of_vedio_read_state would use up the
        // reward before it is printed.
        until(() -> QCContro.il_vedio_state == 1);
        System.out.println("video state after the reward: " + QCContro.of_vedio_read_state());

        QCContro.of_show_full_ad_0_succ();
        until(() -> AppActivity.ads.getInterstitialsShown() == 1);
        System.out.println("interstitials shown: " + AppActivity.ads.getInterstitialsShown());

        QCContro.of_banner();
        System.out.println("banner showing: " + AppActivity.ads.isBannerShowing());

        QCContro.of_umeng_start(3);
        QCContro.of_set_max_level(4);
        System.out.println("max level: " + QCContro.il_max_level);

        // A submit made while signed out also signs in, and that sign-in is what the wait below
        // watches for.
        QCContro.of_google_submit(0, 4);
        until(() -> QCContro._google_leader.of_is_signed());
        System.out.println("signed in, leaderboard best scores: " + QCContro._google_leader.mHelper.getApiClient().bestScores);

        QCContro.of_noad_set();
        // After of_noad_set the gift ad reports 0, as AppActivityTest also expects.
        System.out.println("no ads: " + QCContro.ib_noad + ", gift ad can play: " + QCContro.of_gift_ad_can_play());
        System.out.println("encoded 1234: " + QCContro.of_encode_long(1234)
                + " -> " + QCContro.of_decode_long(QCContro.of_encode_long(1234)));
    }
}
