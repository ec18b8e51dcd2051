/*
 * Runs an action once, just before the view's next draw, then unregisters itself. attach adds it
 * as both a pre-draw and an attach-state listener. If the view leaves its window first, both
 * listeners are removed and the action never runs.
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class OnPreDrawOneShot implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public OnPreDrawOneShot(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static OnPreDrawOneShot attach(View view, Runnable action) {
        Objects.requireNonNull(view, "view == null");

        OnPreDrawOneShot op = new OnPreDrawOneShot(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(op);
        view.addOnAttachStateChangeListener(op);
        return op;
    }

    public void detach() {
        // A ViewTreeObserver that is no longer alive throws when used, so removal falls back to
        // the view's current observer.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Detaching before running keeps a redraw caused by the action from running it again, and
        // returning true lets this draw go ahead.
        detach();
        action.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Caches the new window's observer so that detach removes the listener from the right one.
        observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        detach();
    }
}
