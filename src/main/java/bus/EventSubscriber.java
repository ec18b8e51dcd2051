package bus;

/**
 * Receives the events of one type that it subscribed to on {@link AppEventBus}.
 */
public interface EventSubscriber<T> {
    void accept(T event);
}
