/*
 * Binds the views of the dialog_base_adverser layout: a ConstraintLayout root holding a title, a
 * phone text, a QR code image, two divider views, and the copy-name and save-qrcode groups, each
 * made of an ImageView, a TextView and a LinearLayout. Inflation goes through bind, which looks up
 * eleven ids in a fixed order. It stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name. The root is cast to ConstraintLayout only after every lookup
 * succeeds, so a missing child is reported before a wrong root type.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;
import com.belromex.view.text.YtxMediumBoldTextView;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [dialog_base_adverser.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前的 findViewById() 功能，安全地获取界面上的控件。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class DialogBaseAdverserBinding implements ViewBinding {
  /** 最外层的根布局 (ConstraintLayout) */
  @NonNull
  public final ConstraintLayout root;
  
  /**
   * Both dividers are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividerBottom;
  
  @NonNull
  public final View dividerBottomCenter;
  
  @NonNull
  public final ImageView ivCopyName;
  
  /**
   * Typed as AppCompatImageView while the other two icons are ImageView. The view in the layout
   * must be an instance of this class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivQrcode;
  
  @NonNull
  public final ImageView ivSaveQrcode;
  
  @NonNull
  public final LinearLayout llCopyName;
  
  @NonNull
  public final LinearLayout llSaveQrcode;
  
  @NonNull
  public final TextView tvAdverserPhone;
  
  @NonNull
  public final TextView tvCopyName;
  
  @NonNull
  public final TextView tvSaveQrcode;
  
  @NonNull
  public final YtxMediumBoldTextView tvTitle;
  
  /**
   * Each argument is stored as given. bind passes views it has already checked for null, with the
   * cast root first.
   */
  public DialogBaseAdverserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerBottomCenter,
      @NonNull ImageView ivCopyName, @NonNull AppCompatImageView ivQrcode,
      @NonNull ImageView ivSaveQrcode, @NonNull LinearLayout llCopyName,
      @NonNull LinearLayout llSaveQrcode, @NonNull TextView tvAdverserPhone,
      @NonNull TextView tvCopyName, @NonNull TextView tvSaveQrcode,
      @NonNull YtxMediumBoldTextView tvTitle) {
    this.root = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerBottomCenter = dividerBottomCenter;
    this.ivCopyName = ivCopyName;
    this.ivQrcode = ivQrcode;
    this.ivSaveQrcode = ivSaveQrcode;
    this.llCopyName = llCopyName;
    this.llSaveQrcode = llSaveQrcode;
    this.tvAdverserPhone = tvAdverserPhone;
    this.tvCopyName = tvCopyName;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvTitle = tvTitle;
  }

  /**
   * 获取最外层的根布局。
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers can use ConstraintLayout methods on
    // it without a cast.
    return root;
  }
  
  /**
   * 1. 空参数填充：直接把布局变成视图
   */
  @NonNull
  public static DialogBaseAdverserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes get no LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }
  
  /**
   * 2. 标准填充：填充布局并设置父容器
   */
  @NonNull
  public static DialogBaseAdverserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_adverser, parent, false);
    // Attaching happens with addView after inflation, so the returned view is the layout's own
    // ConstraintLayout that bind expects. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * 3. 核心绑定逻辑：查找每一个 ID，建立联系
   */
  @NonNull
  public static DialogBaseAdverserBinding bind(@NonNull View rootView) {
    // 任一控件缺失时跳出代码块，报告第一个没找到的 ID
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the failing id. When all
      // eleven views are present, the block returns and the lines after it never run.
      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_bottom_center;
      View dividerBottomCenter = rootView.findViewById(id);
      if (dividerBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_copy_name;
      ImageView ivCopyName = rootView.findViewById(id);
      if (ivCopyName == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_save_qrcode;
      ImageView ivSaveQrcode = rootView.findViewById(id);
      if (ivSaveQrcode == null) {
        break missingId;
      }

      id = R.id.ll_copy_name;
      LinearLayout llCopyName = rootView.findViewById(id);
      if (llCopyName == null) {
        break missingId;
      }

      id = R.id.ll_save_qrcode;
      LinearLayout llSaveQrcode = rootView.findViewById(id);
      if (llSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_adverser_phone;
      TextView tvAdverserPhone = rootView.findViewById(id);
      if (tvAdverserPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      TextView tvCopyName = rootView.findViewById(id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      TextView tvSaveQrcode = rootView.findViewById(id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YtxMediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only once all children have been found.
      return new DialogBaseAdverserBinding((ConstraintLayout) rootView, dividerBottom,
          dividerBottomCenter, ivCopyName, ivQrcode, ivSaveQrcode, llCopyName, llSaveQrcode,
          tvAdverserPhone, tvCopyName, tvSaveQrcode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed text and the resource name, so a missing tv_title gives a message
    // ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
