package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: a subscriber gets each published event of the type it subscribed to, on
 * the main thread when it asked for it, since events are also published from network threads.
 */
public final class AppEventBus {

    public static final AppEventBus instance = new AppEventBus();

    /** Where events are published. */
    public final AppEventBus events = this;

    private final Map<EventSubscriber, Subscription> subscriptions = new LinkedHashMap<>();

    public synchronized void subscribe(Class<?> type, EventSubscriber subscriber, boolean onMainThread) {
        subscriptions.put(subscriber, new Subscription(type, onMainThread));
    }

    public synchronized void unsubscribe(EventSubscriber subscriber) {
        subscriptions.remove(subscriber);
    }

    @SuppressWarnings("unchecked")
    public void publish(Object event) {
        List<Map.Entry<EventSubscriber, Subscription>> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscriptions.entrySet());
        }
        for (Map.Entry<EventSubscriber, Subscription> target : targets) {
            if (!target.getValue().type.isInstance(event)) continue;
            EventSubscriber subscriber = target.getKey();
            if (target.getValue().onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> subscriber.accept(event));
            } else {
                subscriber.accept(event);
            }
        }
    }

    private static final class Subscription {
        final Class<?> type;
        final boolean onMainThread;

        Subscription(Class<?> type, boolean onMainThread) {
            this.type = type;
            this.onMainThread = onMainThread;
        }
    }
}
