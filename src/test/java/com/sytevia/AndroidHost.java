/*
 * Drives one session screen under Robolectric. It waits until the app has started an activity,
 * builds that activity from the started intent, presses back or clicks the first child of its
 * content view, waits until the activity finishes, and then delivers its result code and intent to
 * the app as onActivityResult would.
 */
package com.sytevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.jalvolia.sdk.JalvoLiaSessionActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Android's part that Robolectric leaves to the caller: runs the session screen that the app
 * started for result, then hands its result back to the app.
 */
public class AndroidHost {

    /** Taps the session screen's scan button, or backs out of it. */
    public static void runSession(Activity app, boolean backOut) throws InterruptedException {
        Intent started;
        // The start can come from another thread, so the loop sleeps and idles the main looper
        // until Robolectric records a started intent; it waits without a limit.
        while ((started = shadowOf(app).getNextStartedActivity()) == null) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ActivityController<JalvoLiaSessionActivity> session = Robolectric.buildActivity(JalvoLiaSessionActivity.class, started).setup();
        if (backOut) {
            session.get().onBackPressed();
        } else {
            ((ViewGroup) session.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        }
        // The answer can arrive from a network thread, so this polls too, idling the looper each
        // time.
        while (!session.get().isFinishing()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(app).receiveResult(started, shadowOf(session.get()).getResultCode(), shadowOf(session.get()).getResultIntent());
    }
}
