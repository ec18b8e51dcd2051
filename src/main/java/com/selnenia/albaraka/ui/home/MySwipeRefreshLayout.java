/*
 * A SwipeRefreshLayout that stops claiming a gesture once it moves more sideways than vertically,
 * letting horizontal drags reach its children. The down point is stored and compared on each move;
 * other actions use the standard handling.
 */
package com.selnenia.albaraka.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

  /**
   * 触摸事件的起始坐标.
   */
  public float downX;
  public float downY;

  public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float moveX = ev.getX();
        float moveY = ev.getY();

        float disX = moveX - downX;
        float disY = moveY - downY;
        // X轴滑动距离大于Y轴滑动距离, 则不拦截事件
        if (Math.abs(disX) > Math.abs(disY)) {
          return false;
        }
    }
    return super.onInterceptTouchEvent(ev);
  }
}
