package app.view;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent3;

/**
 * Tracks the nested-scroll parent of one view separately for touch (type 0) and non-touch (type 1)
 * input, and forwards scroll and fling steps to that parent.
 */
public class NestedScrollHelper {
    public final View view;

    /**
     * True if nested scrolling is enabled for this view. Only then are operations dispatched
     * to the parent.
     */
    public boolean nestedScrollingEnabled;

    /**
     * Parents that accepted a nested scroll for touch input (type 0) and for non-touch input (type 1).
     */
    public ViewParent touchParent;
    public ViewParent nonTouchParent;
    /**
     * Scratch array used when a caller passes no consumed array. It is created on first need and
     * shared by both dispatch paths.
     */
    public int[] tempConsumed;

    public NestedScrollHelper(View view) {
        this.view = view;
    }

    /**
     * Begin nested scrolling by looking for a cooperative parent.
     * <p>
     * If a parent already accepted a nested scroll of the given type, this method returns true.
     *
     * @param axes scroll axes flags passed on to the parent
     * @param type the type of input which cause this scroll event
     * @return true if a cooperative parent was found and nested scrolling has been enabled for the current
     * gesture.
     * @see #stopNestedScroll(int)
     * @see #dispatchNestedPreScroll(int, int, int[], int[], int)
     * @see #dispatchNestedScroll(int, int, int, int, int[])
     */
    public boolean startNestedScroll(int axes, int type) {
        // Only one parent is kept per type, so a second start for the same type keeps the current
        // parent and does not walk the tree again.
        if (hasNestedScrollingParent(type)) {
            // Already in progress
            return true;
        }
        if (nestedScrollingEnabled) {
            ViewParent p = view.getParent();
            // child is always the direct child of p on the path up from view, while target stays
            // view for the whole walk.
            View child = view;
            while (p != null) {
                boolean dispatching = false;

                View target = view;
                // NestedScrollChild parents receive every type. Plain ViewParents only take part
                // in touch (type 0), so a non-touch start never succeeds on them.
                if (p instanceof NestedScrollChild) {
                    dispatching = ((NestedScrollChild) p).onStartNestedScroll(child, target,
                            axes, type);
                } else if (type == 0) {
                    try {
                        dispatching = p.onStartNestedScroll(child, target, axes);
                    } catch (AbstractMethodError e) {
                        p.toString();
                    }
                }
                // The first ancestor that accepts wins and the walk stops there.
                if (dispatching) {
                    if (type == 0) {
                        touchParent = p;
                    } else if (type == 1) {
                        nonTouchParent = p;
                    }
                    if (p instanceof NestedScrollChild) {
                        ((NestedScrollChild) p).onNestedScrollAccepted(child, target, axes, type);
                    } else if (type == 0) {
                        try {
                            p.onNestedScrollAccepted(child, target, axes);
                        } catch (AbstractMethodError e) {
                            p.toString();
                        }
                    }
                    return true;
                }
                // child only advances through View ancestors, so a non-View parent leaves it at
                // the last View seen.
                if (p instanceof View) {
                    child = (View) p;
                }
                p = p.getParent();
            }
        }
        return false;
    }

    /**
     * Stop a nested scroll in progress.
     * <p>
     * <p>Calling this method when a nested scroll is not currently in progress is harmless.</p>
     *
     * @param type the type of input which cause this scroll event
     * @see #startNestedScroll(int, int)
     */
    public void stopNestedScroll(int type) {
        // Unknown types map to a null parent, so nothing is called and nothing is cleared.
        ViewParent parent = getParentForType(type);
        if (parent != null) {
            View target = view;
            if (parent instanceof NestedScrollChild) {
                ((NestedScrollChild) parent).onStopNestedScroll(target, type);
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(target);
                } catch (AbstractMethodError e) {
                    parent.toString();
                }
            }

            // The parent is cleared after its callback, so hasNestedScrollingParent reports false
            // afterwards and the next start walks the tree again.
            if (type == 0) {
                touchParent = null;
            } else if (type == 1) {
                nonTouchParent = null;
            }
        }
    }

    public boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    /**
     * Touch-only variant that passes no consumed array, so the scratch array is used.
     */
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, 0, null);
    }


    /**
     * The boolean result of the internal dispatch is discarded here.
     */
    @SuppressWarnings("WeakerAccess")
    public void dispatchNestedScrollConsumed(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                             int dyUnconsumed, int[] offsetInWindow, int type,
                                             int[] consumed) {
        // The offset in window is filled in by the internal dispatch.
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type, consumed);
    }

    public final boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                                      int dyUnconsumed, int[] offsetInWindow, int type,
                                                      int[] consumed) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }

            // When all four deltas are zero, the parent is not called, but offsetInWindow is still
            // zeroed so callers see no movement.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                // The location is read before and after the parent callback, and the difference is
                // how far this view moved. For example, y at 400 before and 370 after gives
                // offsetInWindow[1] = -30.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // A caller-supplied consumed array is added to, not reset. Only the scratch array
                // is zeroed here.
                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                View child = view;
                if (parent instanceof NestedScrollingParent3) {
                    ((NestedScrollingParent3) parent).onNestedScroll(child, dxConsumed, dyConsumed,
                            dxUnconsumed, dyUnconsumed, type, consumed);
                } else {
                    // A parent without NestedScrollingParent3 reports nothing back, so all
                    // unconsumed distance is counted as consumed.
                    consumed[0] += dxUnconsumed;
                    consumed[1] += dyUnconsumed;
                    if (parent instanceof NestedScrollChild) {
                        ((NestedScrollChild) parent).onNestedScrollChanged(child,
                                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScroll(child, dxConsumed, dyConsumed,
                                    dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            parent.toString();
                        }
                    }
                }

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Returns true whenever a parent exists and any delta is non-zero, whatever the
                // parent actually took.
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Offers a pre-fling to the touch parent.
     *
     * @param velocityX horizontal velocity
     * @param velocityY vertical velocity
     * @return true if the parent consumed the fling, false otherwise.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (nestedScrollingEnabled) {
            // Flings go only to the touch parent.
            ViewParent parent = getParentForType(0);
            if (parent != null) {
                View target = view;
                try {
                    // If the parent lacks this method, the call falls through and returns false.
                    return parent.onNestedPreFling(target, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    parent.toString();
                }
            }
        }
        return false;
    }

    /**
     * Offers a fling to the touch parent.
     *
     * @param velocityX horizontal velocity
     * @param velocityY vertical velocity
     * @param consumed  true if the child consumed the fling, false otherwise
     * @return true if the parent consumed the nested fling
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(0);
            if (parent != null) {
                View target = view;
                try {
                    return parent.onNestedFling(target, velocityX, velocityY, consumed);
                } catch (AbstractMethodError e) {
                    parent.toString();
                }
            }
        }
        return false;
    }

    /**
     * Dispatch one step of a nested scrolling operation to the parent before this view consumes it.
     *
     * @param x      Horizontal scroll distance in pixels
     * @param y      Vertical scroll distance in pixels
     * @param consumed   Output. The horizontal and vertical scroll distance consumed by the parent
     * @param offsetInWindow Optional. If not null, on return this will contain the change of this
     *                       view's location in the window during this operation.
     * @param type           the type of input which cause this scroll event
     * @return true if the parent consumed any part of the scroll, false otherwise.
     */
    public boolean dispatchNestedPreScroll(int x, int y, int[] consumed, int[] offsetInWindow, int type) {
        if (nestedScrollingEnabled) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }

            // Zero distance skips the parent, but offsetInWindow is still zeroed.
            if (x != 0 || y != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                }
                // Unlike dispatchNestedScrollInternal, consumed is always reset here, so any
                // values the caller left in it are overwritten.
                consumed[0] = 0;
                consumed[1] = 0;

                View child = view;
                if (parent instanceof NestedScrollChild) {
                    ((NestedScrollChild) parent).onNestedPreScroll(child, x, y, consumed, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedPreScroll(child, x, y, consumed);
                    } catch (AbstractMethodError e) {
                        parent.toString();
                    }
                }

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // True only if the parent took a non-zero amount on at least one axis.
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Any type other than 0 or 1 maps to null, which every dispatch treats as having no parent.
     */
    public final ViewParent getParentForType(int type) {
        // Type 0 is touch input, type 1 non-touch input.
        switch (type) {
            case 0:
                return touchParent;
            case 1:
                return nonTouchParent;
            default:
                return null;
        }
    }
}
