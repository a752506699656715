/*
 * A CardView that reports drags of its content to an OnMoveListener. onInterceptTouchEvent records
 * the down point and, once a move or up lands more than the touch slop away, takes the gesture
 * from the children; onTouchEvent then keeps forwarding moves and the final up. downX and downY
 * are shared by both methods, so drag distances are measured from the last DOWN seen during
 * interception. Each callback gets a copy made by MotionEvent.obtain, so the listener can hold it
 * after the original event is reused.
 */
package com.soltetec.liveroom.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class DragableCardView extends CardView {

  public float downX;
  public float downY;
  /**
   * Static, so every instance shares the last value read; the scaled slop is in pixels and depends
   * on the context's display density.
   */
  public static int touchSlop;

  public OnMoveListener moveListener;

  public DragableCardView(@NonNull Context context) {
    super(context);
    initTouchSlop(context);
  }

  public DragableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initTouchSlop(context);
  }

  public DragableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initTouchSlop(context);
  }

  public final void initTouchSlop(Context context) {
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  //是否将事件往下传
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // The parent's answer is returned unless a drag is detected below.
    boolean moveDistance = super.onInterceptTouchEvent(ev);
    float moveX = ev.getX();
    float moveY = ev.getY();

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = moveX;
        downY = moveY;
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        if (moveListener != null) {
          moveListener.onDown(MotionEvent.obtain(ev));
        }
        break;

      case MotionEvent.ACTION_MOVE:
        // Either axis past the slop counts as a drag: with a slop of 8, moving 10 px on x and 0 on
        // y intercepts, and returning true sends the rest of the gesture to onTouchEvent.
        if (Math.abs(moveX - downX) > touchSlop || Math.abs(moveY - downY) > touchSlop) {
          if (moveListener != null) {
            moveListener.onMove(this, MotionEvent.obtain(ev));
          }
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (Math.abs(moveX - downX) > touchSlop || Math.abs(moveY - downY) > touchSlop) {
          if (moveListener != null) {
            moveListener.onUp(this, MotionEvent.obtain(ev));
          }
          return true;
        }
        break;
    }
    return moveDistance;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    // A tap that stays inside the slop falls through to CardView's own handling, so clicks on the
    // card still work.
    boolean dragged = Math.abs(event.getX() - downX) > touchSlop
        || Math.abs(event.getY() - downY) > touchSlop;
    if (dragged && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
      if (moveListener != null) {
        if (action == MotionEvent.ACTION_MOVE) {
          moveListener.onMove(this, MotionEvent.obtain(event));
        } else {
          moveListener.onUp(this, MotionEvent.obtain(event));
        }
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  public void setOnMoveListener(OnMoveListener moveListener) {
    this.moveListener = moveListener;
  }

  public interface OnMoveListener {
    void onDown(MotionEvent e);

    void onMove(View view, MotionEvent ev);

    void onUp(View view, MotionEvent e);
  }
}
