/*
 * Records the native game's callbacks in tests. Each shadow replaces one static native method with
 * one that appends its argument to a static queue, and next() lets a test wait for a call that may
 * come on another thread. The queues outlive single tests, so each test clears the ones it reads
 * in setUp.
 */
package com.sytevia;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native game's side in the tests: what each native callback received, in order. A test names
 * these shadows in its @Config, with com.sytevia instrumented.
 */
public class NativeGame {

    /**
     * Unbounded, thread-safe queues, so add never blocks the thread that makes the callback.
     */
    public static final BlockingQueue<String> livenessCheckSuccess = new LinkedBlockingQueue<>();
    public static final BlockingQueue<String> locationUpdate = new LinkedBlockingQueue<>();
    public static final BlockingQueue<String> pushTokenUpdate = new LinkedBlockingQueue<>();

    /** The next argument that the game received, waiting for the GL thread; null after 5 s. */
    public static String next(BlockingQueue<String> calls) throws InterruptedException {
        // Waits at most 5 seconds, so a callback that never comes fails the comparing assertion
        // with null instead of hanging the test.
        return calls.poll(5, TimeUnit.SECONDS);
    }

    @Implements(JalvoLia.class)
    public static class ShadowJalvoLia {
        @Implementation
        protected static void onLivenessCheckSuccess(String success) {
            livenessCheckSuccess.add(success);
        }
    }

    @Implements(MyLocation.class)
    public static class ShadowMyLocation {
        @Implementation
        protected static void onLocationUpdate(String data) {
            locationUpdate.add(data);
        }
    }

    @Implements(SyteviaUtil.class)
    public static class ShadowSyteviaUtil {
        @Implementation
        protected static void onPushTokenUpdate(String data) {
            pushTokenUpdate.add(data);
        }
    }
}
