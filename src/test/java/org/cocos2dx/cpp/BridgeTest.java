/*
 * Exercises the remaining QCContro bridge calls against a launched activity. Started intents are
 * read from the activity's shadow and toasts from ShadowToast, and device facts are faked through
 * Robolectric shadows before each call. Calls that act after returning are awaited with until
 * before anything is asserted.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import org.cocos2dx.help.plugin.QCContro;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Purchase, mail and rate, toasts, device facts, dates, unlock all, number codec. */
public class BridgeTest extends LaunchedGame {

    @Test
    public void purchaseGoesToThePayWrapper() {
        // There is no assertion: the test passes as long as the call returns without throwing.
        QCContro.of_money_buy1("noads");
    }

    @Test
    public void rateOpensTheStorePageAndMailAChooser() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        QCContro.of_rate();
        // The store intent is awaited because it is started after the call returns, and it is the
        // first intent to be started.
        until(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("market://details?id=org.cocos2dx.cpp", shadow.getNextStartedActivity().getDataString());

        QCContro.of_mail();
        until(() -> shadow.peekNextStartedActivity() != null);
        // Mail goes through a chooser, so the mail intent itself is carried in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void testShowsItsToast() throws Exception {
        QCContro.of_test();
        until(() -> "test OK".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void languageFollowsItsMapping() {
        // Each pair is a resource qualifier and the code the game should get back. The qualifier
        // is applied and the game relaunched, so the new activity starts with it. The qualifier
        // doubles as the assert message, so a failure names the case, and zh-rHK and it both
        // expect en.
        String[][] cases = {{"zh-rCN", "zh"}, {"zh-rTW", "fq"}, {"zh-rHK", "en"}, {"ja", "ja"}, {"it", "en"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers("+" + c[0]);
            relaunch();
            assertEquals(c[0], c[1], QCContro.of_get_language());
        }
    }

    @Test
    public void deviceIdNeedsSixCharacters() {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("12345");
        // Five characters fall short and give 000000, while fifteen digits come back unchanged.
        assertEquals("000000", QCContro.of_get_device_id());
        shadowOf(tm).setDeviceId("356938035643809");
        assertEquals("356938035643809", QCContro.of_get_device_id());
    }

    @Test
    public void datesAndPushTimes() throws Exception {
        // android.text.format.Time reads Robolectric's clock, which starts in 1970
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Today's number is parsed as yyyyMMdd and stepped back one calendar day, so month and
        // year boundaries are checked too: the first of a month must give the last day of the
        // month before.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(day.parse(String.valueOf(QCContro.of_get_today_number())));
        cal.add(Calendar.DATE, -1);
        assertEquals(Long.parseLong(day.format(cal.getTime())), QCContro.of_get_yesterday_number());

        long now = QCContro.of_get_current_time_seconds();
        // The return equals the stored time_tiger, which is now plus 120. time_life is now plus
        // 60, a negative discount is stored as 0, and a second argument of 0 makes the call return
        // 0.
        long tiger = QCContro.of_save_push_time(60, 120, -5);
        SharedPreferences push = activity.getSharedPreferences("push_config", Activity.MODE_PRIVATE);
        assertEquals(tiger, push.getLong("time_tiger", -1));
        // A delta of 1 allows for the clock ticking over a second between reading now and saving.
        assertEquals(120, tiger - now, 1);
        assertEquals(60, push.getLong("time_life", -1) - now, 1);
        assertEquals(0, push.getLong("time_discount", -1));
        assertEquals(0, QCContro.of_save_push_time(60, 0, 60));
    }

    @Test
    public void unlockAllNeedsTheFlagAndAnAppKey() {
        assertEquals(0, QCContro.of_game_unlock_all());
        // Robolectric's package info holds the manifest meta-data bundle, so editing it in place
        // changes what the next call reads. APP_KEY is expected by default, and both keys are
        // needed for 1.
        Bundle meta = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        meta.putBoolean("GameUnlockAll", true);
        assertEquals(1, QCContro.of_game_unlock_all());
        meta.remove("APP_KEY");
        assertEquals(0, QCContro.of_game_unlock_all());
    }

    @Test
    public void numbersDecodeToWhatWasEncoded() {
        for (long n : new long[] {0, -42, Long.MAX_VALUE}) {
            // The round trips cover zero, a negative value and the largest long.
            assertEquals(n, QCContro.of_decode_long(QCContro.of_encode_long(n)));
        }
        // Text that is not Base64, empty text and an encoding cut short by one character all give
        // 0 instead of throwing.
        assertEquals(0, QCContro.of_decode_long("not base64!"));
        assertEquals(0, QCContro.of_decode_long(""));
        assertEquals(0, QCContro.of_decode_long(QCContro.of_encode_long(7).substring(1)));
    }
}
