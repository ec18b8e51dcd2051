/*
 * Nested-scroll callbacks that a parent can implement to receive both touch (type 0) and non-touch
 * (type 1) events. The helper prefers these to the ViewParent methods, which it calls only for
 * touch.
 */
package app.view;

import android.view.View;

public interface NestedScrollChild {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View child, int nonTouch);

    void onNestedPreScroll(View child, int dx, int dy, int[] consumed, int nonTouch);

    void onNestedScrollChanged(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
