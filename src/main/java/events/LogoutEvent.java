package events;

/**
 * Ends the session: the resumed screen logs out. Published when the access token can no longer be
 * refreshed.
 */
public final class LogoutEvent {
    public final Object source;

    public LogoutEvent(Object source) {
        this.source = source;
    }
}
