package com.jalvolia.sdk;

/**
 * Stand-in for the JalvoLia SDK's answer from a processor (not served): either ends the session.
 */
public interface JalvoLiaFaceScanResultCallback {
    void succeed();

    void cancel();
}
