/*
 * Wraps a value with a handled flag so that EventObserver hands it out only once.
 */
package app.util.event;

public class Event<T>
{
    public boolean handled = false;
    public T content;

    public Event(T content)
    {
        this.content = content;
    }
}
