/*
 * Shared polling helpers for Robolectric tests. Both variants repeat one looper step, then check
 * the condition, then sleep 20 ms of real time. They fail with an AssertionError if ten real
 * seconds pass without the condition holding. They differ only in whether the fake clock moves
 * forward.
 */
package fp.oblanor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the main looper and the app's background threads run until a condition holds, for up to ten seconds.
 */
public final class Waits {

    private Waits() {
    }

    /** Moves the fake clock 50 ms each round, so delayed work runs too. */
    public static void waitFor(BooleanSupplier condition) {
        // For example, a task posted with a 200 ms delay runs by the fourth round.
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)));
    }

    /** Runs only what is due now: the fake clock stays where it is, so animations and delays don't move on. */
    public static void idleUntil(BooleanSupplier condition) {
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /**
     * The step always runs before the first check, so even a condition that already holds gets one
     * round of looper work.
     */
    private static void waitFor(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 10_000L;
        do {
            step.run();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives background threads time to post their results to the main
                // looper before the next step.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is reported as a test failure and not swallowed.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // Running out of time fails the test. This differs from the settings test's own waitFor,
        // which returns quietly.
        throw new AssertionError("condition not met in time");
    }
}
