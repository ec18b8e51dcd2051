/*
 * A scroll view that takes over touches only for drags that are more vertical than horizontal, so
 * horizontal swipes still reach its children. It also turns off the fading edges.
 */
package com.selnenia.albaraka.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public final GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new VerticalScrollListener());
        setFadingEdgeLength(0);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Because && short-circuits, the gesture detector only sees events that ScrollView itself
        // wants to intercept.
        return super.onInterceptTouchEvent(e) && gestureDetector.onTouchEvent(e);
    }


    public class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For example, distanceX 10 and distanceY 4 gives false, so the drag is left to the
            // child.
            return (Math.abs(distanceY) > Math.abs(distanceX));
        }
    }
}
