/*
 * Drives QCContro's ad calls after a real launch and reads the outcome from the counters and
 * banner flag of AdNetwork. Calls that finish later are awaited with until or settle. Calls that
 * are asserted straight away are expected to act before they return.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.help.plugin.QCContro;
import org.junit.Test;

/** Interstitials, gift ad, banner and native ad, and offers, icon, more and exit. */
public class AdsTest extends LaunchedGame {

    @Test
    public void interstitialShowsBeforeALevelsEnd() throws Exception {
        // The count is awaited instead of read at once, because the show happens after the call
        // returns.
        QCContro.of_show_full_ad_0_succ();
        until(() -> AppActivity.ads.getInterstitialsShown() == 1);
    }

    @Test
    public void noInterstitialOnPauseAfterALevelOrWithNoAds() throws Exception {
        // settle waits for any threads these calls start, so a zero count below means none of them
        // showed an ad, not that one is still running.
        settle(() -> {
            QCContro.of_show_full_ad();
            QCContro.of_show_full_ad_1();
            QCContro.of_show_full_ad_1_succ();
        });
        // With ib_noad set, the _0_fail call must not show one either.
        QCContro.ib_noad = true;
        settle(QCContro::of_show_full_ad_0_fail);
        assertEquals(0, AppActivity.ads.getInterstitialsShown());
    }

    @Test
    public void giftAdIsReadyAndPlaysAVideo() {
        assertEquals(1, QCContro.of_gift_ad_can_play());
        QCContro.of_gift_ad_play();
        assertEquals(1, AppActivity.ads.getVideosShown());
    }

    @Test
    public void bannerShowsOnceAndMakesWayForTheNativeAd() {
        QCContro.of_banner();
        assertTrue(AppActivity.ads.isBannerShowing());
        // After a hide, a second of_banner leaves the banner hidden, so the banner is expected to
        // show once per launch. LaunchedGame resets ib_show_banner before each test.
        AppActivity.hideBanner();
        QCContro.of_banner();
        assertFalse(AppActivity.ads.isBannerShowing());

        AppActivity.showBanner();
        QCContro.of_oriad_play(100, 200, 0, 0);
        // ib_started is reset before each test, so every test begins before of_umeng_start has
        // run.
        assertTrue("not before of_umeng_start", AppActivity.ads.isBannerShowing());
        QCContro.of_umeng_start(1);
        QCContro.of_oriad_play(100, 200, 0, 0);
        assertFalse(AppActivity.ads.isBannerShowing());
        QCContro.of_oriad_hide();
        assertTrue(AppActivity.ads.isBannerShowing());

        QCContro.of_oriad_play(100, 200, 0, 0);
        // With ib_noad set, hiding the native ad no longer brings the banner back.
        QCContro.ib_noad = true;
        QCContro.of_oriad_hide();
        assertFalse(AppActivity.ads.isBannerShowing());
    }

    @Test
    public void offersIconAndMoreReportNothingToShow() {
        // All four report 0, and the show calls below only have to return without throwing.
        assertEquals(0, QCContro.of_oriad_can_play());
        assertEquals(0, QCContro.of_offer_has());
        assertEquals(0, QCContro.of_iconad_can_play());
        assertEquals(0, QCContro.of_more_can_play());
        QCContro.of_offer_show();
        QCContro.of_iconad_play();
        QCContro.of_iconad_hide();
        QCContro.of_exit();
    }
}
