/*
 * Tests JalvoLia's liveness check and enrollment end to end against a local GameServer. Each test
 * sets the device key and base URL, starts a session, lets AndroidHost run the screen, then checks
 * what the shadowed native callback got and what JalvoLia and the server recorded. ShadowJalvoLia,
 * named in @Config, captures onLivenessCheckSuccess into a static queue; every test gets a fresh
 * server that tearDown stops.
 */
package com.sytevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Processors.Config;
import gameserver.GameServer;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.sytevia", shadows = NativeGame.ShadowJalvoLia.class)
public class JalvoLiaTest {

    private GameServer server;
    private AppActivity app;

    @Before
    public void setUp() throws Exception {
        server = new GameServer();
        // Creating AppActivity hands it to JalvoLia, whose activity the session screen is launched
        // on.
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The queue is static and would otherwise carry callbacks over from an earlier test.
        NativeGame.livenessCheckSuccess.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setConfigKeepsBothAndInitialisesTheSdk() {
        JalvoLia.setConfig("device-key", server.getBaseUrl());

        assertEquals("device-key", Config.DeviceKeyIdentifier);
        assertEquals(server.getBaseUrl(), Config.BaseURL);
        // Successful SDK initialisation shows only in the log, so the test searches the messages
        // under this tag.
        assertTrue(ShadowLog.getLogsForTag("JalvoLiaSDKSampleApp").stream()
                .anyMatch(log -> log.msg.equals("Initialization Successful.")));
    }

    @Test
    public void livenessCheckPassesWithTheIssuedToken() throws Exception {
        JalvoLia.setConfig("device-key", server.getBaseUrl());
        JalvoLia.LivenessCheck("player-token", "player-7");
        AndroidHost.runSession(app, false);

        // The game's callback gets an empty string even on success, so the verdict is checked
        // through isSuccess() below.
        assertEquals("", NativeGame.next(NativeGame.livenessCheckSuccess));
        assertEquals("device-key", server.lastSessionTokenRequest.getFirst("X-Device-Key"));
        assertEquals("player-token", server.lastSessionTokenRequest.getFirst("Player-Token"));
        assertEquals("player-7", server.lastSessionTokenRequest.getFirst("Player-ID"));
        assertTrue(server.lastSessionTokenRequest.getFirst("User-Agent").startsWith("JalvoLiaSDK/"));
        assertTrue(JalvoLia.latestProcessor.isSuccess());
        // 36 is the length of a UUID string, the form of the tokens GameServer issues.
        assertEquals(36, JalvoLia.getLatestSession().length());
    }

    @Test
    public void enrollmentPassesWithItsRefId() throws Exception {
        JalvoLia.setConfig("device-key", server.getBaseUrl());
        JalvoLia.Enroll("session");
        AndroidHost.runSession(app, false);

        assertEquals("", NativeGame.next(NativeGame.livenessCheckSuccess));
        // The enrollment is expected to send a ref id with this prefix; an empty ref id would make
        // the server refuse the scan.
        assertTrue(JalvoLia.getLatestExternalDatabaseRefID().startsWith("cardroom_app_"));
        assertTrue(JalvoLia.latestProcessor instanceof Processors.EnrollmentProcessor);
        assertTrue(JalvoLia.latestProcessor.isSuccess());
        assertEquals(36, JalvoLia.getLatestSession().length());
    }

    private void assertFails(String deviceKey, String baseUrl) throws InterruptedException {
        // Seeded with a non-empty value, so the check below proves that a failure clears it.
        JalvoLia.latestSession = "earlier";
        JalvoLia.setConfig(deviceKey, baseUrl);
        JalvoLia.LivenessCheck("player-token", "player-7");

        // No AndroidHost run is needed: each failure happens before any session screen starts, yet
        // the game still gets its callback, with an empty string.
        assertEquals("", NativeGame.next(NativeGame.livenessCheckSuccess));
        assertEquals("", JalvoLia.getLatestSession());
        assertNull(JalvoLia.latestProcessor);
    }

    @Test
    public void failuresClearTheSessionAndStillTellTheGame() throws Exception {
        // No X-Device-Key: the answer has no sessionToken.
        assertFails("", server.getBaseUrl());
        // An answer that is not JSON.
        assertFails("device-key", server.getBaseUrl() + "/missing");
        // The server is down.
        server.stop();
        // Once stopped, the port refuses connections, so the token request itself fails.
        assertFails("device-key", server.getBaseUrl());
    }

    @Test
    public void backingOutOfTheSessionFails() throws Exception {
        JalvoLia.setConfig("device-key", server.getBaseUrl());
        JalvoLia.LivenessCheck("player-token", "player-7");
        // true presses back on the session screen instead of scanning.
        AndroidHost.runSession(app, true);

        assertEquals("", NativeGame.next(NativeGame.livenessCheckSuccess));
        assertEquals("", JalvoLia.getLatestSession());
        assertNull(JalvoLia.latestProcessor);
    }
}
