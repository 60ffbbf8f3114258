package com.jalvolia.sdk;

/**
 * Stand-in for the JalvoLia SDK's hook (not served): the app's processor gets each face scan and
 * answers through the callback, while the session screen waits.
 */
public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult sessionResult, JalvoLiaFaceScanResultCallback faceScanResultCallback);
}
