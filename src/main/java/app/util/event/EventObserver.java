/*
 * Observer that unwraps Event values. The first delivery of an event marks it handled and passes
 * its content to the ContentHandler. Any later delivery of the same event, to this or another
 * EventObserver, is ignored.
 */
package app.util.event;

import androidx.lifecycle.Observer;

public class EventObserver<T> implements Observer {

    public ContentHandler<T> listener;
    public EventObserver(ContentHandler<T> listener)
    {
        this.listener=listener;
    }

    /**
     * Called when the data is changed.
     *
     * @param data The new data
     */
    @Override
    public void onChanged(Object data) {
        // Data that is not an Event throws ClassCastException.
        Event event = (Event) data;
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // Null content is never passed on, but the event is still marked handled.
        if(content != null) {
            listener.handleContent((T) content);
        }

    }

    public interface ContentHandler<T>
    {
        void handleContent(T content);
    }
}
