/*
 * Wraps the liv_item_indicator layout, whose root view is itself the ImageView, so binding needs
 * no child lookups. Both inflate overloads reach bind, which only null-checks and casts the root.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [liv_item_indicator.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前繁琐的 findViewById()，让代码访问控件更安全、更省事。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class LivItemIndicatorBinding implements ViewBinding {
  
  /**
   * 这是根布局 (Root View)。
   * 注意：这里根布局就是 ImageView，所以我们叫它 "root"。
   */
  @NonNull
  public final ImageView root;
  
  /**
   * 构造函数，直接持有控件的引用。
   */
  public LivItemIndicatorBinding(@NonNull ImageView rootView) {
    this.root = rootView;
  }
  
  /**
   * 获取最外层的根布局。
   */
  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }
  
  /**
   * 1. 空参数填充：直接把布局变成视图
   * 它会将布局转换成真正的“视图树”。
   */
  @NonNull
  public static LivItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * 2. 标准填充：填充布局并设置父容器
   * 如果 attachToParent 为 true，则解析出来的 View 需要被添加进 parent 中
   */
  @NonNull
  public static LivItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ImageView itself rather than the
    // parent. attachToParent is then handled with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.liv_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * 3. 核心绑定逻辑
   * 这里并没有findViewById,而是自身ImageView
   */
  @NonNull
  public static LivItemIndicatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime; this gives a null rootView a named exception before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // bind accepts any View, so a root of another class fails here with ClassCastException.
    return new LivItemIndicatorBinding((ImageView) rootView);
  }
}
