/*
 * Binds the icons, texts and dividers of the setting_item_layout layout after inflating it into a
 * parent the caller must supply. inflate attaches the layout and then binds against the parent
 * itself, so the binding's root is the caller's ViewGroup. bind looks up six ids in a fixed order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [setting_item_layout.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前繁琐的 findViewById()，让代码访问控件更安全、更省事。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class SettingItemLayoutBinding implements ViewBinding {
  
  /**
   * 这是根布局 (Root View)，即填充时传入的父容器。
   */
  @NonNull
  public final View root;
  
  /** 左侧小图标 */
  @NonNull
  public final ImageView leftIcon;
  
  /** 右侧小图标 */
  @NonNull
  public final ImageView rightIcon;
  
  /** 左侧文本 */
  @NonNull
  public final TextView leftText;
  
  /** 右侧文本 */
  @NonNull
  public final TextView rightText;
  
  /** 底部的分割线 */
  @NonNull
  public final View footerDivider;
  
  /** 顶部的分割线 */
  @NonNull
  public final View headerDivider;
  
  /**
   * 构造函数，直接持有控件的引用。
   *
   * @param root          根布局
   * @param leftIcon      XML 里的左侧图标控件
   * @param rightIcon     XML 里的右侧图标控件
   * @param leftText      XML 里的左侧文本控件
   * @param rightText     XML 里的右侧文本控件
   * @param footerDivider XML 里的底部分割线控件
   * @param headerDivider XML 里的顶部分割线控件
   * */
  public SettingItemLayoutBinding(@NonNull View root, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull View footerDivider, @NonNull View headerDivider) {
    // root is whatever bind received. Through inflate that is the parent ViewGroup, so getRoot
    // returns a view this layout did not create.
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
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
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check makes a null parent fail before inflation,
    // with the argument named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated content to it. The returned view is dropped
    // because bind searches from parent.
    inflater.inflate(R.layout.setting_item_layout, parent);
    // 最后，把加载的对象传给 bind() 方法，绑定对象！
    return bind(parent);
  }
  
  /**
   * 2. 核心绑定逻辑
   * 通过布局资源 id 找到对应的控件。
   */
  @NonNull
  public static SettingItemLayoutBinding bind(@NonNull View rootView) {
    // 任一控件缺失时跳出代码块，报告第一个没找到的 ID
    int id;
    missingId: {
      // Lookups start at rootView, so they cover every child of the parent, not only the views
      // just inflated. id holds the current resource so a break reports it: if both icons exist
      // but tv_left_text does not, the message names tv_left_text.
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }
      
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }
      
      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }
      
      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }
      
      id = R.id.v_footer_divider;
      View vFooterDivider = rootView.findViewById(id);
      if (vFooterDivider == null) {
        break missingId;
      }
      
      id = R.id.v_header_divider;
      View vHeaderDivider = rootView.findViewById(id);
      if (vHeaderDivider == null) {
        break missingId;
      }
      
      // Arguments follow constructor order: left icon, right icon, left text, right text, footer
      // divider, header divider. Swapping two of the same type would still compile but bind the
      // wrong views to the fields.
      return new SettingItemLayoutBinding(rootView, ivLeftIcon, ivRightIcon, tvLeftText, tvRightText,
          vFooterDivider, vHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the failing id's resource name, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
