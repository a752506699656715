/*
 * Draws a row or column of small indicator views, one per item, and marks one of them as selected
 * by swapping its background drawable and running an animator on it. readAttributes takes sizes,
 * drawables, animators, orientation and gravity from XML, and initDefaultValues then fills
 * whatever is still unset and inflates four animators. setItemCount rebuilds the children through
 * updateItems and refreshIndicators, which use the zero-duration init animators so each new child
 * starts in its final state. setCurrentPosition moves the selection through updateSelectedState,
 * which plays the full animators on the old and the new child, and lastPosition records which
 * child to deselect next time.
 */
package com.soltetec.widget.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.soltetec.widget.R;

public class AnyViewIndicator extends LinearLayout {
  /**
   * Index of the child marked selected by the last updateSelectedState call, or -1 before any;
   * updateItems resets it whenever the item count changes.
   */
  public int lastPosition = -1;

  public int itemCount;
  public int currentPosition;

  /**
   * -1 marks a value as unset; initDefaultValues replaces any negative size or margin with 5dp.
   */
  public int itemMargin = -1;
  public int itemWidth = -1;
  public int itemHeight = -1;
  public int animatorResId = R.animator.scale_with_alpha;
  /**
   * 0 means there is no reverse animator resource, so loadReverseAnimator plays animatorResId
   * backwards instead.
   */
  public int reverseAnimatorResId = 0;
  public @DrawableRes int selectedDrawableResId = R.drawable.white_radius;
  public @DrawableRes int unselectedDrawableResId = R.drawable.white_radius;
  public boolean animationEnabled = true;

  /**
   * The select and deselect animators run on each selection change. The Init copies have duration
   * 0 and run when children are rebuilt, so new children jump straight to their end state.
   */
  public Animator selectAnimator;
  public Animator selectInitAnimator;
  public Animator deselectAnimator;
  public Animator deselectInitAnimator;

  public int getCurrentPosition() {
    return currentPosition;
  }

  public int getItemCount() {
    return itemCount;
  }

  /**
   * Only restyles existing children: before setItemCount, getChildAt returns null, so only
   * lastPosition is updated.
   */
  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
    this.updateSelectedState();
  }

  public void setItemCount(int itemCount) {
    this.itemCount = itemCount;
    this.updateItems();
  }

  public AnyViewIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public AnyViewIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public AnyViewIndicator(Context context) {
    super(context);
    init(context, null);
  }

  /**
   * readAttributes must run first, because initDefaultValues only fills values still negative or 0
   * and inflates animators from the resource ids just read.
   */
  public final void init(Context context, AttributeSet attrs) {
    readAttributes(context, attrs);
    initDefaultValues(context);
  }

  public final void initDefaultValues(Context context) {
    // At density 2.0, dpToPx(5) gives (int)(10 + 0.5) = 10 px.
    itemWidth = itemWidth < 0 ? dpToPx(5) : itemWidth;
    itemHeight = itemHeight < 0 ? dpToPx(5) : itemHeight;
    itemMargin = itemMargin < 0 ? dpToPx(5) : itemMargin;
    animatorResId = animatorResId == 0 ? R.animator.scale_with_alpha : animatorResId;

    selectAnimator = loadAnimator(context);
    selectInitAnimator = loadAnimator(context);
    // Duration 0 makes this animator snap to its final values on start.
    selectInitAnimator.setDuration(0);

    deselectAnimator = loadReverseAnimator(context);
    deselectInitAnimator = loadReverseAnimator(context);
    deselectInitAnimator.setDuration(0);

    selectedDrawableResId = selectedDrawableResId == 0
        ? R.drawable.white_radius : selectedDrawableResId;
    // If no unselected drawable is set, both states share the selected drawable.
    unselectedDrawableResId = unselectedDrawableResId == 0
        ? selectedDrawableResId : unselectedDrawableResId;
  }

  /**
   * Without a dedicated reverse resource, the forward animator is inflated again with
   * ReverseInterpolator, so progress 0..1 maps to 1..0 and the select animation plays backwards as
   * a deselection.
   */
  public final Animator loadReverseAnimator(Context context) {
    Animator reverseAnimator;
    if (reverseAnimatorResId == 0) {
      reverseAnimator = AnimatorInflater.loadAnimator(context, animatorResId);
      reverseAnimator.setInterpolator(new ReverseInterpolator());
    } else {
      reverseAnimator = AnimatorInflater.loadAnimator(context, reverseAnimatorResId);
    }
    return reverseAnimator;
  }

  public final Animator loadAnimator(Context context) {
    return AnimatorInflater.loadAnimator(context, animatorResId);
  }

  /**
   * Removes and rebuilds every child. A negative current position counts as 0, so with count 3 and
   * position -1 the first child is drawn selected.
   */
  public final void refreshIndicators() {
    removeAllViews();

    final int itemCount = getItemCount();
    if (itemCount <= 0) {
      return;
    }
    int currentPosition = getCurrentPosition();
    currentPosition = currentPosition < 0 ? 0 : currentPosition; // ignore invalid value

    final int orientation = getOrientation();

    for (int i = 0; i < itemCount; i++) {
      if (currentPosition == i) {
        addItemView(orientation, selectedDrawableResId, selectInitAnimator);
      } else {
        addItemView(orientation, unselectedDrawableResId, deselectInitAnimator);
      }
    }
  }

  /**
   * One puller animator is shared by all children of the same state, so each call ends it on the
   * previous child before retargeting it. With duration 0 this only snaps the earlier child to its
   * final state.
   */
  public final void addItemView(int orientation, @DrawableRes int drawableResId, Animator puller) {
    if (animationEnabled && puller.isRunning()) {
      puller.end();
      puller.cancel();
    }
    View itemView = new View(getContext());
    itemView.setBackgroundResource(drawableResId);
    addView(itemView, itemWidth, itemHeight);

    // addView with a width and height creates LinearLayout.LayoutParams, so the cast holds.
    // Margins are set only along the layout axis, which gives 2 * itemMargin between neighbours.
    LayoutParams params = (LayoutParams) itemView.getLayoutParams();
    if (orientation == HORIZONTAL) {
      params.leftMargin = itemMargin;
      params.rightMargin = itemMargin;
    } else {
      params.topMargin = itemMargin;
      params.bottomMargin = itemMargin;
    }
    itemView.setLayoutParams(params);
    if (animationEnabled) {
      puller.setTarget(itemView);
      puller.start();
    }
  }

  public int dpToPx(float dp) {
    // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating.
    return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnyViewIndicator);
    // A -1 default keeps the unset marker, which initDefaultValues later resolves.
    itemWidth = typedArray.getDimensionPixelSize(R.styleable.AnyViewIndicator_avi_width, -1);
    itemHeight = typedArray.getDimensionPixelSize(R.styleable.AnyViewIndicator_avi_height,
        -1);
    itemMargin = typedArray.getDimensionPixelSize(R.styleable.AnyViewIndicator_avi_margin,
        -1);
    animatorResId = typedArray.getResourceId(R.styleable.AnyViewIndicator_avi_animator,
        R.animator.scale_with_alpha);
    reverseAnimatorResId = typedArray.getResourceId(R.styleable.AnyViewIndicator_avi_animator_reverse, 0);
    selectedDrawableResId = typedArray.getResourceId(R.styleable.AnyViewIndicator_avi_drawable,
        R.drawable.white_radius);
    unselectedDrawableResId =
        typedArray.getResourceId(R.styleable.AnyViewIndicator_avi_drawable_unselected,
            selectedDrawableResId);
    animationEnabled =
        typedArray.getBoolean(R.styleable.AnyViewIndicator_avi_animation_enable, true);
    // Only the value 1 gives vertical; any other value, including the -1 default, gives
    // horizontal.
    int orientation = typedArray.getInt(R.styleable.AnyViewIndicator_avi_orientation, -1);
    setOrientation(orientation == 1 ? VERTICAL : HORIZONTAL);
    int gravity = typedArray.getInt(R.styleable.AnyViewIndicator_avi_gravity, -1);
    // A negative value means the attribute is absent, and the indicators are then centred.
    setGravity(gravity < 0 ? Gravity.CENTER : gravity);

    typedArray.recycle();
  }

  public void updateSelectedState() {
    Animator puller = null;
    if (animationEnabled) {
      // Ending both shared animators first finishes any previous transition on its old target
      // before they are retargeted below.
      if (deselectAnimator.isRunning()) {
        deselectAnimator.end();
        deselectAnimator.cancel();
      }
      if (selectAnimator.isRunning()) {
        selectAnimator.end();
        selectAnimator.cancel();
      }
    }

    if (lastPosition >= 0) {
      // getChildAt returns null when lastPosition lies past the current child count, which skips
      // the deselection.
      View lastView = getChildAt(lastPosition);
      if (lastView != null) {
        lastView.setBackgroundResource(unselectedDrawableResId);
        if (animationEnabled) {
          puller = deselectAnimator;
          puller.setTarget(lastView);
          puller.start();
        }
      }
    }
    int currentPosition = getCurrentPosition();

    // An out-of-range position yields null, so no child is selected, yet lastPosition still
    // records that position.
    View view = getChildAt(currentPosition);
    if (view != null) {
      view.setBackgroundResource(selectedDrawableResId);
      if (animationEnabled) {
        puller = selectAnimator;
        puller.setTarget(view);
        puller.start();
      }
    }
    lastPosition = currentPosition;
  }

  public void updateItems() {
    int itemCount = getItemCount();
    final int childCount = getChildCount();
    // A count equal to the existing children changes nothing, which keeps the current selection
    // and animation state.
    if (itemCount == childCount) {
      return;
    }
    // Example: the count drops from 5 to 3 with lastPosition 4. Since 4 is not below 3,
    // lastPosition becomes -1, and then 0 because items exist.
    if (lastPosition < itemCount) {
      lastPosition = getCurrentPosition();
    } else {
      lastPosition = -1;
    }

    if (lastPosition == -1 && itemCount > 0) {
      lastPosition = 0;
    }

    refreshIndicators();
  }

  /**
   * Mirrors animation progress: input 0 gives 1, 0.25 gives 0.75, and 1 gives 0.
   */
  public class ReverseInterpolator implements Interpolator {
    @Override public float getInterpolation(float input) {
      return Math.abs(1.0f - input);
    }
  }
}
