package com.jalvolia.sdk;

/**
 * Stand-in for the JalvoLia SDK's look of the session screen (not served). The plain stand-in
 * screen has nothing to customize.
 */
public class JalvoLiaCustomization {
}
