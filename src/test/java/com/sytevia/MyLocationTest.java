/*
 * Tests MyLocation against Robolectric's LocationManager shadow: which providers startLocation
 * subscribes to, whether it reports a cached fix, how incoming fixes are kept or dropped, and
 * whether stopLocation unsubscribes. Every report to the game goes through the shadowed
 * onLocationUpdate into NativeGame.locationUpdate, which setUp clears, and the fix kept is read
 * back with getLocation().
 */
package com.sytevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sytevia", shadows = NativeGame.ShadowMyLocation.class)
public class MyLocationTest {

    private AppActivity app;
    private ShadowLocationManager device;
    /**
     * JUnit makes a new test object for each test, so no test shares listener state with another.
     */
    private final MyLocation myLocation = new MyLocation();

    @Before
    public void setUp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        NativeGame.locationUpdate.clear();
    }

    /**
     * Builds a network fix with only time and accuracy set, the two fields these tests vary.
     */
    private static Location fix(long time, float accuracy) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    // Hands the listener a fix as the device does (Robolectric's own delivery drops older fixes);
    // returns what the game then reads.
    private Location send(Location location) throws InterruptedException {
        myLocation.locationListener.onLocationChanged(location);
        assertEquals("", NativeGame.next(NativeGame.locationUpdate));
        return myLocation.getLocation();
    }

    @Test
    public void withNoProviderOnStartAsksForNothing() {
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // With both providers disabled, startLocation is expected to return 2 and register no
        // listener.
        assertEquals(2, myLocation.startLocation(app, 0));
        // Idles the main looper so that any posted registration would have happened before the
        // listener list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void startAsksNetworkAndReportsTheCachedFix() throws Exception {
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location cached = fix(1000, 50);
        device.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, cached);

        // With a cached fix and both providers enabled, it is expected to return 99, subscribe to
        // network only, and report the cached fix at once.
        assertEquals(99, myLocation.startLocation(app, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, device.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
        assertTrue(device.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        assertEquals("", NativeGame.next(NativeGame.locationUpdate));
        assertEquals(cached.getTime(), myLocation.getLocation().getTime());
    }

    @Test
    public void updatesKeepTheBetterFixUntilStopped() throws Exception {
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        myLocation.startLocation(app, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Ten minutes in milliseconds, so the older times below stay positive.
        long now = 10 * 60 * 1000;

        // The first fix arrives through the shadow, as a device's would, and is kept.
        device.simulateLocation(fix(now, 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", NativeGame.next(NativeGame.locationUpdate));
        assertEquals(now, myLocation.getLocation().getTime());
        // 30 s older than the kept fix, but 20 m accurate against 50 m, so it is kept.
        Location moreAccurate30sOlder = send(fix(now - 30 * 1000, 20));
        assertEquals(now - 30 * 1000, moreAccurate30sOlder.getTime());
        // 90 s older than the kept fix at now - 30 s; it is dropped even though it is more
        // accurate, at 10 m.
        assertSame(moreAccurate30sOlder, send(fix(now - 120 * 1000, 10)));
        // 31 s newer than the kept fix, but less accurate (40 m against 20 m), so it is dropped.
        assertSame(moreAccurate30sOlder, send(fix(now + 1000, 40)));
        Location moved = fix(now + 2000, 20);
        // 32 s newer at equal accuracy (20 m): it replaces the kept fix, and getLocation() returns
        // this very object.
        assertSame(moved, send(moved));
        Location movedAMinuteLater = fix(now + 63 * 1000, 40);
        // 61 s newer than the fix kept at now + 2 s, so it is kept although it is less accurate
        // (40 m against 20 m).
        assertSame(movedAMinuteLater, send(movedAMinuteLater));

        myLocation.stopLocation();
        assertTrue(device.getLocationUpdateListeners().isEmpty());
        // After stopping, even a newer fix at 5 m must reach no listener.
        device.simulateLocation(fix(now + 60 * 1000, 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(NativeGame.locationUpdate.poll());
    }
}
