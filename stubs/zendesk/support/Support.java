package zendesk.support;

import android.content.Context;

/**
 * Stand-in for the Zendesk support SDK (not served). It shows no request screen, so there is never
 * an open request to refresh.
 */
public enum Support {
    INSTANCE;

    public boolean refreshRequest(String requestId, Context context) {
        // Always false: it never refreshes a shown request.
        return false;
    }
}
