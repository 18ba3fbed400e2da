/*
 * Checks what a launch puts into QCContro, how the rewarded video's state changes, the no-ads flag
 * and the max level. It writes SharedPreferences directly or clears fields, then relaunches, to
 * prove that values come from storage and not from the static fields.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calriria.qcmag.SDKAgent;

import org.cocos2dx.help.plugin.QCContro;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start, rewarded video, no ads and level progress. */
public class AppActivityTest extends LaunchedGame {

    @Test
    public void launchSetsUpTheBridgeAndReadsWhatWasStored() {
        assertSame(activity, QCContro._activity);
        assertSame(activity, SDKAgent.mAct);
        assertTrue(QCContro._pay != null && QCContro._google_leader != null);
        assertFalse(QCContro.ib_noad);

        // commit writes synchronously, so the values are already stored when relaunch reads them.
        activity.getSharedPreferences("pub_config_1", Activity.MODE_PRIVATE).edit()
                .putBoolean("pub_noad", true).putLong("max_level", 8).commit();
        relaunch();
        assertTrue(QCContro.ib_noad);
        assertEquals(8, QCContro.il_max_level);
    }

    @Test
    public void videoPlaysAndItsRewardComesBackOnce() {
        assertEquals(1, QCContro.of_vedio_can_play());
        QCContro.of_vedio_play();
        // The state reads 9 until the main looper runs the posted reward. After the idle, the
        // first read gives 1 and the next gives 0, so a reward is reported only once.
        assertEquals(9, QCContro.of_vedio_read_state());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, QCContro.of_vedio_read_state());
        assertEquals(0, QCContro.of_vedio_read_state());

        QCContro.of_vedio_play();
        // After the second play the stored count is 2, so each play adds one to it.
        assertEquals(2, activity.getSharedPreferences("file_of_vedio_play", Activity.MODE_PRIVATE)
                .getLong("of_vedio_play_count", 0));
        assertEquals(2, AppActivity.ads.getVideosShown());
    }

    @Test
    public void noAdsIsStoredToldAndKeptOnTheNextLaunch() throws Exception {
        QCContro.of_noad_set();
        until(() -> "It will no ads when open game again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, QCContro.of_gift_ad_can_play());
        QCContro.of_banner();
        assertFalse(AppActivity.ads.isBannerShowing());

        // The flag is cleared in memory before relaunch, so a true value afterwards can only come
        // from storage.
        QCContro.ib_noad = false;
        relaunch();
        assertTrue(QCContro.ib_noad);
    }

    @Test
    public void maxLevelOnlyGrowsAndSurvivesARestart() {
        // Level 5 is recorded first. Setting 3 afterwards leaves 5, and after the field is zeroed,
        // a relaunch restores 5 from storage.
        QCContro.of_umeng_start(5);
        QCContro.of_set_max_level(3);
        assertEquals(5, QCContro.il_max_level);

        QCContro.il_max_level = 0;
        relaunch();
        assertEquals(5, QCContro.il_max_level);
    }
}
