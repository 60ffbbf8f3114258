/*
 * Tests the push message service by feeding it intents shaped like Firebase deliveries and reading
 * what Robolectric's NotificationManager shadow recorded. A message with a notification part
 * should be posted once, with its data as a JSON app_link extra on an intent that opens
 * AppActivity; a data-only message posts nothing and leaves the JSON in service.appLink.
 * onNewToken is checked against SyteviaUtil.pushToken and the shadowed native callback.
 */
package com.sytevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sytevia", shadows = NativeGame.ShadowSyteviaUtil.class)
public class MyFirebaseMessagingServiceTest {

    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // The queue is static, so token callbacks from earlier tests are cleared.
        NativeGame.pushTokenUpdate.clear();
    }

    // Hands the service a message as Firebase does; the title and body make a notification part.
    private void deliver(String title, String body, String... data) {
        // A fresh random message id each time, so the service does not take a second delivery in
        // the same test for a duplicate it already received.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", UUID.randomUUID().toString());
        if (title != null) {
            intent.putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body);
        }
        // Data comes as key, value pairs; an odd-length list throws ArrayIndexOutOfBoundsException
        // on its last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // Goes through the service's own intent handling, so the service parses the extras itself,
        // as it would on a device.
        service.handleIntent(intent);
    }

    /**
     * Asserts that exactly one notification was posted, with the expected channel, title and text,
     * and that tapping it opens AppActivity; returns its app_link extra parsed as JSON.
     */
    private JSONObject appLinkOfTheOneNotification(String title, String body) throws Exception {
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("PokerBros", notification.getChannelId());
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(body, notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent gives the intent the PendingIntent was built from, which is what a tap
        // would start.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
        return new JSONObject(opens.getStringExtra("app_link"));
    }

    @Test
    public void aMessageWithANotificationPartIsPostedWithItsDataAsAppLink() throws Exception {
        deliver("Your table", "is ready", "table", "7");

        assertEquals("7", appLinkOfTheOneNotification("Your table", "is ready").getString("table"));
        // After posting, service.appLink is expected to be empty, so the data travels only in the
        // notification.
        assertEquals("", service.appLink);

        // The helper requires exactly one notification, so the second message must replace the
        // first rather than add one.
        deliver("Your table", "is full", "table", "8");
        assertEquals("8", appLinkOfTheOneNotification("Your table", "is full").getString("table"));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        deliver(null, null, "table", "7");

        assertEquals(0, notifications.size());
        // A data-only message leaves its data on the service as JSON text instead.
        assertEquals("{\"table\":\"7\"}", service.appLink);
    }

    @Test
    public void aSupportMessageIsPlainWhileZendeskIsNotInitialised() throws Exception {
        // zendesk_sdk_request_id marks a support reply; with no initialised Zendesk SDK it should
        // still become an ordinary notification carrying the id.
        deliver("Support", "We replied", "zendesk_sdk_request_id", "42", "message", "We replied");

        assertEquals("42", appLinkOfTheOneNotification("Support", "We replied").getString("zendesk_sdk_request_id"));
    }

    @Test
    public void aNewTokenReplacesOnlyAKnownOne() throws Exception {
        // With no known token, a new one is not stored and the game is not told.
        SyteviaUtil.pushToken = "";
        service.onNewToken("first");
        assertEquals("", SyteviaUtil.pushToken);
        // poll() returns at once, so null means no callback had been queued by now.
        assertNull(NativeGame.pushTokenUpdate.poll());

        SyteviaUtil.pushToken = "known";
        service.onNewToken("fresh");
        assertEquals("fresh", SyteviaUtil.pushToken);
        // The game's callback is expected to get an empty string, not the token itself.
        assertEquals("", NativeGame.pushTokenUpdate.poll());
    }
}
