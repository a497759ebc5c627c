package com.obderix.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting in a Robolectric test for what the app's background threads and the main looper bring about. */
public final class Waits {
    private Waits() {
    }

    /**
     * Runs the main looper until the condition holds (30 s at most). The condition is looked at only right after
     * the looper ran, so what a background thread posted before it is handled before the test acts on it.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // the clock moves on too, so delayed posts (auto refresh, timers) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
