/*
 * Runs the app's two flows once and prints what the native game would see: a liveness check
 * against a local GameServer, with AndroidHost clicking through the session screen, then one
 * simulated network fix through MyLocation. The NativeGame shadows named in @Config capture the
 * native callbacks, and each print waits up to 5 s for its callback.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.sytevia.AndroidHost;
import com.sytevia.JalvoLia;
import com.sytevia.MyLocation;
import com.sytevia.NativeGame;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The start example (README), not part of the test run: Android launches AppActivity, then this
 * does the native game's part and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sytevia", shadows = {NativeGame.ShadowJalvoLia.class, NativeGame.ShadowMyLocation.class})
public class StartExample {

    @Test
    public void run() throws Exception {
        // Built first, since JalvoLia and MyLocation take this activity as their host.
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();

        GameServer server = new GameServer();
        JalvoLia.setConfig("example-device-key", server.getBaseUrl());
        JalvoLia.LivenessCheck("example-player-token", "player-1");
        AndroidHost.runSession(app, false);
        System.out.println("onLivenessCheckSuccess(\"" + NativeGame.next(NativeGame.livenessCheckSuccess) + "\")");
        System.out.println("server's verdict: " + JalvoLia.latestProcessor.isSuccess());
        System.out.println("getLatestSession(): " + JalvoLia.getLatestSession());
        // Stopped here because the location part needs no server.
        server.stop();

        ShadowLocationManager device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MyLocation myLocation = new MyLocation();
        System.out.println("startLocation: " + myLocation.startLocation(app, 0));
        // Idling the main looper lets startLocation's registration run before a fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        fix.setAccuracy(25);
        fix.setTime(System.currentTimeMillis());
        device.simulateLocation(fix);
        // Idled again so the fix reaches the listener before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("onLocationUpdate(\"" + NativeGame.next(NativeGame.locationUpdate) + "\")");
        System.out.println("getLocation(): " + myLocation.getLocation());
        // Unsubscribes, so no listener outlives the example.
        myLocation.stopLocation();
    }
}
