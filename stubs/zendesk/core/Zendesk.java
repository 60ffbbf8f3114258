package zendesk.core;

/**
 * Stand-in for the Zendesk core SDK (not served). Nothing in the app initialises Zendesk, so it
 * never is.
 */
public enum Zendesk {
    INSTANCE;

    public boolean isInitialized() {
        // Always false, unlike the real SDK once initialised.
        return false;
    }
}
