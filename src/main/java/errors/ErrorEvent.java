package errors;

/**
 * An error a screen showed and the user dismissed without retrying; posted on the app's event bus.
 */
public final class ErrorEvent {
    public final Object source;
    public final Exception error;

    public ErrorEvent(Object source, Exception error) {
        this.source = source;
        this.error = error;
    }
}
