package com.jalvolia.sdk;

/**
 * Stand-in for the JalvoLia SDK's result of an ID document scan (not served). The app runs no ID
 * scans.
 */
public class JalvoLiaIDScanResult {
}
