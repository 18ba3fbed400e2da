/*
 * Before each test it resets the static flags that a launch leaves alone, then builds a fresh
 * AppActivity. Tests keep pace with QCContro's background work in two ways: until polls a
 * condition while running the main looper, and settle waits for new threads to stop running.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.help.plugin.QCContro;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Launches AppActivity as Android does before each test, so that QCContro is called as the game
 * calls it. QCContro's state is static and outlives a launch: what a launch doesn't set is reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {

    protected AppActivity activity;

    @Before
    public void launch() {
        // These are static, so without the reset they would keep whatever values the previous test
        // left.
        QCContro.ib_show_banner = false;
        QCContro.ib_started = false;
        QCContro.il_vedio_state = 0;
        activity = relaunch();
    }

    protected static AppActivity relaunch() {
        // setup runs create, start, postCreate, resume and visible, so onCreate rebuilds
        // AppActivity.ads and overwrites QCContro's fields with the new activity.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds: QCContro's threads post their work there. */
    protected static void until(Callable<Boolean> condition) throws Exception {
        // The test fails as timed out after ten seconds of wall time. The 2 ms sleep gives other
        // threads time to run between idles.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }

    /** Makes the call, waits until each thread it started sits in its Looper, then runs the main looper. */
    protected static void settle(Runnable call) throws Exception {
        final Set<Thread> before = Thread.getAllStackTraces().keySet();
        call.run();
        until(() -> {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Only threads created by the call count. A new thread that is still RUNNABLE is
                // busy, while one that is waiting, blocked or finished counts as done.
                if (!before.contains(t) && t.getState() == Thread.State.RUNNABLE) {
                    return false;
                }
            }
            return true;
        });
        // A final idle runs whatever those threads posted to the main looper before they went
        // quiet.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
