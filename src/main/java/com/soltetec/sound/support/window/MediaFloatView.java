/*
 * A floating window that can be dragged around the screen, holding a child view built by
 * FloatWindowView. onInterceptTouchEvent lets taps reach the child until the finger moves past the
 * touch slop, then claims the gesture. onTouchEvent then moves the view with the finger through
 * updatePosition, clamped to the screen. When the drag is released, startSnapAnimation posts a
 * SnapRunnable that pins the view at the left edge for a time based on the drag distance, and all
 * touches are swallowed until it ends. init restores the saved Y position, and release stores it
 * again.
 */
package com.soltetec.sound.support.window;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.config.ScreenUtils;
import app.sound.floatview.FloatClickListener;
import app.sound.floatview.FloatWindow;
import app.sound.floatview.FloatWindowView;
import app.kvstore.MediaFloatPosition;

public class MediaFloatView extends FrameLayout {

  /**
   * Created in init; release and setClickListener both check it for null before use.
   */
  public FloatWindow floatHelper;

  public int screenWidth;
  /**
   * Lowest allowed top position: screen height minus 48dp.
   */
  public int maxY;
  /**
   * Touch point inside the view at ACTION_DOWN. It is subtracted from raw screen coordinates so
   * the view keeps its grip point under the finger instead of jumping its corner there.
   */
  public float offsetX;
  public float offsetY;
  public float downRawX;
  public float downRawY;
  public float rawX;
  public float rawY;
  /**
   * Current top of the view in screen pixels, saved by release and restored by init.
   */
  public float posY = 0f;
  public boolean dragging;
  /**
   * While true, both touch methods consume every event and change nothing.
   */
  public boolean animating = false;
  /**
   * The 2dp default is replaced in init by the system's scaled touch slop.
   */
  public int touchSlop = ScreenUtils.INSTANCE.dpToPx(2);
  public boolean enabled = true;

  public MediaFloatView(Context context) {
    super(context);
    init();
  }

  public final void startSnapAnimation() {
    animating = true;

    getLeft();
    int halfWidth = getWidth() / 2;

    // 吸边后动画执行时间跟屏幕长度的比值有关
    int distance = (int) ((rawX - offsetX) / screenWidth * 600);

    post(new SnapRunnable(Math.abs(distance), System.currentTimeMillis()));
  }

  // Keeps the view pinned at the left edge and the current Y until the duration has passed
  public class SnapRunnable implements Runnable {

    /**
     * Used as a duration in milliseconds, not pixels.
     */
    public int distance;
    public long startTime;

    public SnapRunnable(int distance, long startTime) {
      this.distance = distance;
      this.startTime = startTime;
    }

    @Override
    public void run() {
      // Ends once the elapsed time reaches the duration; a duration of 0 ends on the first run and
      // clears animating.
      if (System.currentTimeMillis() >= startTime + distance) {
        animating = false;
        return;
      }
      setX(ScreenUtils.INSTANCE.dpToPx(0));
      setY((int) (posY));
      // Reposts itself about every 16 ms, roughly once per 60 Hz frame, until the duration has
      // passed.
      postDelayed(this, 16);
    }
  }

  public void release() {
    if (floatHelper != null) {
      // Persists Y before clearing the helper so the next init can restore it.
      MediaFloatPosition.setMediaFloatY(posY);
      floatHelper.clear();
    }
  }

  public final void init() {

    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    floatHelper = new FloatWindowView();
    addView(floatHelper.createView(getContext(), this));

    maxY = ScreenUtils.INSTANCE.getScreenHeight() - ScreenUtils.INSTANCE.dpToPx(48);
    screenWidth = ScreenUtils.INSTANCE.getScreenWidth();
    // The default sits 150dp above maxY. A saved Y is used only when it is positive, so a saved 0
    // also falls back to this default.
    posY = maxY - ScreenUtils.INSTANCE.dpToPx(150);
    float savedY = MediaFloatPosition.getMediaFloatY();
    posY = !(savedY > 0f) ? posY : savedY;

    setX(0);
    setY(posY);
  }

  public final void updatePosition() {
    // Clamps Y into [0, maxY]; for example, a finger at raw Y 100 with offsetY 120 gives -20,
    // which becomes 0.
    posY = rawY - offsetY;
    if (posY < 0f) {
      posY = 0f;
    } else if (posY >= maxY) {
      posY = maxY;
    }

    int posX = (int) (rawX - offsetX);
    // maxX keeps the right edge on screen; a view 200 px wide on a 1080 px screen can move to X
    // 880 at most.
    int maxX = screenWidth - getWidth();
    if (posX < 0) {
      posX = 0;
    } else if (posX >= maxX) {
      posX = maxX;
    }

    setX(posX);
    setY(posY);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // When disabled, it never intercepts, so the child receives every event.
    if (!enabled) {
      return false;
    }
    // While snapping, it intercepts everything so the child receives no taps.
    if (animating) {
      return true;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        offsetX = event.getX();
        offsetY = event.getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        rawX = event.getRawX();
        rawY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        rawX = event.getRawX();
        rawY = event.getRawY();
        if (!dragging) {
          // Moves within the slop on both axes return false so the child keeps the gesture as a
          // tap. Once the slop is exceeded on either axis, dragging stays true and later moves are
          // claimed without checking again.
          if ((int) Math.abs(rawX - downRawX) < touchSlop && (int) Math.abs(rawY - downRawY) < touchSlop) {
            return false;
          }
          dragging = true;
        }
        return true;
      case MotionEvent.ACTION_UP:
        // Resets the drag state so the next gesture starts by testing the slop again.
        dragging = false;
        break;
      default:
        break;
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!enabled) {
      // When disabled, it falls back to the default FrameLayout handling instead of dragging.
      return super.onTouchEvent(event);
    }
    if (animating) {
      return true;
    }
    float x = event.getRawX(); // 获取触摸事件触摸位置的原始X坐标
    float y = event.getRawY(); // 获取触摸事件触摸位置的原始Y坐标

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: // 触摸屏幕时刻
        // Repeats the capture done in the intercept path, for the case where no child took the
        // down event and it arrives here directly.
        offsetX = event.getX();
        offsetY = event.getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        rawX = event.getRawX();
        rawY = event.getRawY();
        break;

      case MotionEvent.ACTION_MOVE: // 触摸并移动时刻
        rawX = event.getRawX();
        rawY = event.getRawY();
        updatePosition();
        break;

      case MotionEvent.ACTION_UP: // 终止触摸时刻
        rawX = event.getRawX();
        rawY = event.getRawY();
        // A release beyond the slop counts as a drag and snaps; a smaller movement is treated as a
        // tap and does not snap.
        if ((Math.abs(downRawX - rawX) > touchSlop)
                || (Math.abs(downRawY - rawY) > touchSlop)) {
          startSnapAnimation();
        } else {
          animating = false;
        }
        dragging = false;
        break;

      default:
        // Any other action, including ACTION_CANCEL, also starts a snap.
        startSnapAnimation();
        break;
    }
    // Always consumes the event so the following MOVE and UP events come to this view.
    return true;
  }

  public void setClickListener(FloatClickListener floatListener) {
    if (floatHelper != null) {
      // Forwards the listener to the helper; it is ignored if the helper was never created.
      floatHelper.addOnFloatListener(floatListener);
    }
  }
}
