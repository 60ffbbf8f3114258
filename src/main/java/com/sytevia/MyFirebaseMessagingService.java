/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications that open
 * AppActivity. A push that carries both a Zendesk request id and a message is first offered to the
 * Zendesk Support SDK. Handling stops there if the SDK refreshed that request. Otherwise every
 * data entry is serialised into one JSON string held in the appLink field. If the push also has a
 * notification part, getFCMNotification shows it with that string attached as the app_link extra
 * and then clears the field; token refreshes are passed on to SyteviaUtil.
 */
package com.sytevia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kpgame.PokerBros.R;
import com.zendesk.util.StringUtils;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data keys used by Zendesk pushes; both values must be non-empty before the Zendesk path is
     * even tried.
     */
    private static final String ZD_REQUEST_ID_KEY = "zendesk_sdk_request_id";
    private static final String ZD_MESSAGE_KEY = "message";
    /**
     * Fixed id for Zendesk reply notifications, so a newer reply replaces the one already on
     * screen instead of stacking.
     */
    private static final int NOTIFICATION_ID = 134345;

    /**
     * Serialised data payload of the message being handled; onMessageReceived writes it and
     * getFCMNotification reads it and resets it to empty, so the two must run in that order on the
     * same instance.
     */
    public String appLink = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        final String requestId = remoteMessage.getData().get(ZD_REQUEST_ID_KEY);
        final String message = remoteMessage.getData().get(ZD_MESSAGE_KEY);
        // hasLengthMany requires every argument to be non-empty, so a push missing either key, or
        // arriving before Zendesk is initialised, falls through to the generic handling below.
        if (StringUtils.hasLengthMany(requestId, message) && Zendesk.INSTANCE.isInitialized()) {
            final boolean didRefreshRequest = Support.INSTANCE.refreshRequest(requestId, getApplicationContext());

            // A true result means the Support SDK handled this request update itself, so no
            // notification is shown; false continues to the generic path.
            if(didRefreshRequest) {
                return;
            }
        }

        // Check if message contains a data payload. A message without one carries no earlier link.
        appLink = "";
        if (remoteMessage.getData().size() > 0) {
            JSONObject json = new JSONObject();
            Set<String> keys = remoteMessage.getData().keySet();
            // FCM data values are strings, so wrap returns them unchanged and the JSON mirrors the
            // map, e.g. a data entry id=7 becomes the string {"id":"7"}.
            for (String key: keys) {
                try {
                    Object value = remoteMessage.getData().get(key);
                    json.put(key, JSONObject.wrap(value) );
                } catch(JSONException e) {}
            }
            Log.d("FirebaseMessagingService", "Message data payload: " + json.toString());

            appLink = json.toString();
        }

        // Data-only pushes still set appLink but post no notification.
        if (remoteMessage.getNotification() != null) {
            getFCMNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    public void getFCMNotification(String title, String body) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "PokerBros")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Re-registering the same fixed id on each message lets
        // the latest title and body update the channel's name and description. The
        // NullPointerException guard covers a missing NotificationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String channelId = "PokerBros";
            NotificationChannel mChannel = new NotificationChannel(channelId, title, importance);
            mChannel.setDescription(body);
            try {
                mNotificationManager.createNotificationChannel(mChannel);
            } catch (NullPointerException e) {

            }
        }
        // CLEAR_TOP brings an existing AppActivity forward by clearing activities above it, and
        // the app_link extra hands it the JSON payload or an empty string.
        Intent resultIntent = new Intent(this, AppActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("app_link", appLink);

        PendingIntent resultPendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions go without it. FLAG_UPDATE_CURRENT
        // puts this message's app_link into a pending intent left from an earlier message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 is shared by every message, so all these pending intents have one
            // identity; FLAG_ONE_SHOT lets each be sent only once.
            resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        mBuilder.setContentIntent(resultPendingIntent);

        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Id 0 is reused, so each push notification replaces the previous one on screen; clearing
        // appLink afterwards keeps this payload out of a later call.
        mNotificationManager.notify(0, notification);
        appLink = "";

    }

    @Override
    public void onNewToken(String s) {
        Log.d("FirebaseMessagingService", "Refreshed token: " + s);
        // Stores the refreshed token in SyteviaUtil and signals the change through
        // onPushTokenUpdate with an empty argument; the guard on the current pushToken decides
        // whether the refresh is passed on at all.
        if (SyteviaUtil.pushToken != "") {
            SyteviaUtil.pushToken = s;
            SyteviaUtil.onPushTokenUpdate("");
        }
    }


    /**
     * Zendesk-only flow: skip when the SDK is not initialised, let the SDK refresh an open request
     * view, and otherwise post a reply notification that deep-links to that request.
     */
    private void handleZendeskSdkPush(final String requestId, final String body) {
        if (!Zendesk.INSTANCE.isInitialized()) {
            //If Zendesk has not been initialised, we won't receive push so why display one.
            return;
        }

        final boolean didRefreshRequest = Support.INSTANCE.refreshRequest(requestId, getApplicationContext());

        if(didRefreshRequest) {
            return;
        }

        showNotification(requestId, body);
    }

    private void showNotification(String requestId, String body) {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is taken from the Zendesk SDK's app_name string resource.
        final String CHANNEL_ID = getApplicationContext().getResources().getString(com.zendesk.sdk.R.string.app_name);

        createNotificationChannel(notificationManager, CHANNEL_ID);

        final Intent notificationIntent = getDeepLinkIntent(requestId);
        // Request code 1 with FLAG_UPDATE_CURRENT means a later reply swaps the newest deep-link
        // extras into the existing broadcast pending intent.
        final PendingIntent contentIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(getResources().getString(com.zendesk.sdk.R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();

        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void createNotificationChannel(NotificationManager notificationManager, String CHANNEL_ID) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(com.zendesk.sdk.R.string.app_name);
            // High importance with lights and vibration; the pattern waits 100 ms, vibrates 200
            // ms, pauses 100 ms and vibrates 200 ms again.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription("Someone replied to your ticket");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 100, 200});
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the intent AppActivity should receive, with extra_viewpager_pos set to 2, and has the
     * Support SDK wrap it into a deep-link intent for the given request.
     */
    private Intent getDeepLinkIntent(String requestId) {

        final Intent intent = new Intent(getApplicationContext(), AppActivity.class);
        intent.putExtra("extra_viewpager_pos", 2);
        return RequestActivity.builder()
                .withRequestId(requestId)
                .deepLinkIntent(getApplicationContext(), intent);
    }
}
