package com.jalvolia.sdk;

/**
 * Stand-in for the JalvoLia SDK's result of a face session (not served): the face scan, encoded in
 * Base64, that the processor sends to the server.
 */
public class JalvoLiaSessionResult {

    private final String faceScanBase64;

    JalvoLiaSessionResult(String faceScanBase64) {
        this.faceScanBase64 = faceScanBase64;
    }

    public String getFaceScanBase64() {
        return faceScanBase64;
    }
}
