/*
 * Binds a home banner item layout whose root is a RelativeLayout containing one ImageView with id
 * iv_image. The inflate overloads build the layout and pass its root to bind. bind either returns
 * a binding with the image set or throws a NullPointerException that names the missing id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

/**
 * 首页轮播图
 *
 * @see R.layout#item_home_banner
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  public ItemHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. The addView call below
    // therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so the image may be nested at any
      // depth.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type fails
      // here with ClassCastException.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
