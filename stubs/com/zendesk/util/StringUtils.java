package com.zendesk.util;

/**
 * Stand-in for the Zendesk support SDK's string helpers (the SDK is not served).
 */
public class StringUtils {

    /** True when every string given is non-null and not empty. */
    public static boolean hasLengthMany(String... strings) {
        for (String string : strings) {
            if (string == null || string.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
