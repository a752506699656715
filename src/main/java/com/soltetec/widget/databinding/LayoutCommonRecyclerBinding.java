/*
 * Binds a RecyclerView and a SettingItemLayout header that the layout_common_recycler layout
 * inflates into a parent the caller must supply. inflate always attaches the layout to that parent
 * and then binds against the parent itself. The binding's root is therefore the caller's
 * ViewGroup, not a view created by the layout.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;
import com.soltetec.widget.view.SettingItemLayout;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [layout_common_recycler.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前繁琐的 findViewById()，让代码访问控件更安全、更省事。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class LayoutCommonRecyclerBinding implements ViewBinding {
  
  /**
   * 这是根布局 (Root View)，即填充时传入的父容器。
   */
  @NonNull
  public final View root;
  
  /** 列表控件 */
  @NonNull
  public final RecyclerView recyclerView;
  
  /** 列表顶部的设置项 */
  @NonNull
  public final SettingItemLayout header;
  
  /**
   * 构造函数，直接持有控件的引用。
   *
   * @param root         根布局
   * @param recyclerView XML 里的那个 RecyclerView 控件
   * @param header       XML 里的那个 SettingItemLayout 控件
   */
  public LayoutCommonRecyclerBinding(@NonNull View root, @NonNull RecyclerView recyclerView,
      @NonNull SettingItemLayout header) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.header = header;
  }
  
  /**
   * 获取最外层的根布局。
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  
  /**
   * 1. 填充：把布局直接加载进父容器中
   * 父容器不能为空，绑定时以父容器作为根布局。
   */
  @NonNull
  public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check makes a null parent fail with a
    // message naming it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root given, the two-argument inflate attaches the inflated views to parent, because
    // attachToRoot defaults to true. The returned view is not kept, since bind searches from
    // parent instead.
    inflater.inflate(R.layout.layout_common_recycler, parent);
    // 最后，把加载的对象传给 bind() 方法，绑定对象！
    return bind(parent);
  }
  
  /**
   * 2. 核心绑定逻辑
   * 通过布局资源 id 找到对应的控件。
   */
  @NonNull
  public static LayoutCommonRecyclerBinding bind(@NonNull View rootView) {
    // 记录当前查找的 id，控件缺失时用于异常信息
    int id;
    missingId: {
      // Lookups cover rootView's whole subtree, which through inflate is the parent holding the
      // new views. A missing view leaves id at this value for the exception below.
      id = R.id.rv_common;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      
      id = R.id.sil_header;
      SettingItemLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      
      // rootView becomes the binding's root, so getRoot returns the parent passed to inflate, or
      // whatever view a caller handed to bind directly.
      return new LayoutCommonRecyclerBinding(rootView, recyclerView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
  }
}
