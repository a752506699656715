/*
 * Cycles vertically through child views as a message ticker, with the ViewFlipper in and out
 * animations loaded in init. setViews replaces all children, makes each report its index to
 * onItemClickListener and to SensorsData click tracking, and starts automatic flipping when more
 * than one view is given. setAnimViews instead appends only the list's last view and flips to the
 * next child once.
 */
package com.soltetec.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.soltetec.widget.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Function:
 * 简单的垂直消息文字轮播滚动
 *
 */

public class UPMarqueeView extends ViewFlipper {

  /**
   * Read only by init, which the constructor calls, so changing this or animDuration later does
   * not touch the loaded animations.
   */
  public boolean CUSTOM_DURAION = false;
  public int flipInterval = 3000;          // 滚动间隔
  public int animDuration = 500;            // 进入出去动画的时间


  public OnItemClickListener onItemClickListener;            // 条目的点击事件监听器
  public Context context;                                   // 上下文对象


  public UPMarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }


  /**
   * 初始化
   */
  public final void init(Context context, AttributeSet attrs, int defStyle) {
    this.context = context;
    setFlipInterval(flipInterval);                // 间隔时间
    Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);                // 进入动画
    if (CUSTOM_DURAION) {
      animIn.setDuration(animDuration);
    }
    setInAnimation(animIn);
    Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);            // 送出动画
    if (CUSTOM_DURAION) {
      animOut.setDuration(animDuration);
    }
    setOutAnimation(animOut);
  }


  /**
   * 设置轮播间隔时间
   */
  public void setInterval(int t) {
    flipInterval = t;
    setFlipInterval(flipInterval);
  }

  /**
   * 设置单条动画滚动View
   * 这里没考虑View过多时的内存和缓存优化
   */
  public void setAnimViews(List<View> views) {
    if (views == null || views.size() == 0) return;

    // Only the last element is added. Its click handler works out the index from views.size() at
    // click time, so a list that has grown since then reports a different index.
    addView(views.get(views.size() - 1));
    views.get(views.size() - 1).setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick((views.size() - 1), views.get(views.size() - 1));
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    showNext();
  }

  /**
   * 设置View
   */
  public void setViews(List<View> views) {
    if (views == null || views.size() == 0) return;

    removeAllViews();
    for (int i = 0; i < views.size(); i++) {
      final int position = i;
      views.get(i).setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(position, views.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });

      // A view still attached elsewhere has to be detached before addView, and this clears every
      // child of that old parent, not just this view.
      ViewGroup vp = (ViewGroup) views.get(i).getParent();
      if (vp != null) {
        vp.removeAllViews();
      }
      addView(views.get(i));
    }

    // With a single view there is nothing to cycle, so flipping is not started.
    if (views.size() > 1)
      startFlipping();
  }




  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  public interface OnItemClickListener {
    /**
     * 点击回调
     *
     * @param position 点击位置
     * @param view     点击View
     */
    void onItemClick(int position, View view);
  }
}
