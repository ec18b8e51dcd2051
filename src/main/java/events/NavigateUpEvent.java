package events;

/**
 * Asks the screen that is its source to navigate up, while that screen is resumed.
 */
public final class NavigateUpEvent {
    public final Object source;

    public NavigateUpEvent(Object source) {
        this.source = source;
    }
}
