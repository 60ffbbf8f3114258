package com.jalvolia.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the JalvoLia face-liveness SDK (not served: it scans the face with the camera and
 * checks with its own service). Initialising needs a device key; the customization is kept for the
 * session screen (JalvoLiaSessionActivity, the stand-in for the camera's).
 */
public class JalvoLiaSDK {

    static final String VERSION = "1.0";

    static JalvoLiaCustomization defaultCustomization = new JalvoLiaCustomization();

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    public static void initializeInDevelopmentMode(Context context, String deviceKeyIdentifier, InitializeCallback callback) {
        callback.onCompletion(deviceKeyIdentifier != null && !deviceKeyIdentifier.isEmpty());
    }

    public static void setCustomization(JalvoLiaCustomization customization) {
        defaultCustomization = customization;
    }

    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "JalvoLiaSDK/" + VERSION + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
                + (sessionId.isEmpty() ? "" : " session/" + sessionId);
    }
}
