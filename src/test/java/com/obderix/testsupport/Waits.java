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
        // the clock moves on too, so delayed posts (auto refresh, timers) come due
        waitFor(Duration.ofMillis(10), condition);
    }

    /**
     * As waitFor(condition), the main looper's clock moved on by step each time the looper runs; with
     * Duration.ZERO the clock stands still and only what is already due runs.
     */
    public static void waitFor(Duration step, BooleanSupplier condition) {
        // The limit is 30 s of wall-clock time, whatever the looper clock does.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            if (step.isZero()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
            if (condition.getAsBoolean()) {
                return;
            }
            // This fails the test once past the limit; it is checked only after a failed look.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep lets background threads run and post before the looper runs
                // again.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
