/*
 * Keeps the push token shared with the native game and the native callback that reports its
 * updates.
 */
package com.sytevia;

/**
 * Shared state with the native game.
 */
public class SyteviaUtil {

    // "" until the game has a push token.
    public static String pushToken = "";

    public static native void onPushTokenUpdate(String data);
}
