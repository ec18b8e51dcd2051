/*
 * Runs a Callable on whatever thread executes this Runnable, then posts the result to the given
 * Handler so the ValueConsumer receives it on that Handler's thread.
 */
package font;

import android.os.Handler;

import util.ValueConsumer;

import java.util.concurrent.Callable;

public class CallbackPoster<T> implements Runnable {
    public Callable<T> callable;
    public ValueConsumer<T> callback;
    public Handler handler;
    public CallbackPoster(Handler handler,Callable<T> callable, ValueConsumer<T> callback) {
        this.callable = callable;
        this.callback = callback;
        this.handler = handler;
    }
    @Override
    public void run() {
        T result = null;
        try {
            result = this.callable.call();
        }
        // a failed call delivers null to the callback
        catch (Exception ex) {}
        final ValueConsumer<T> callback2 = this.callback;
        // Final copies let the anonymous Runnable capture them; value stays null when call threw.
        final T value = result;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback2.accept(value);
            }
        });
    }
}
