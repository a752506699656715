/*
 * Binds a ConstraintLayout-rooted entry that holds a RoundedImageView header icon and an introduce
 * TextView. inflate creates the root and bind looks up the two children. bind builds the holder
 * when both exist and otherwise throws with the name of the missing id.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsRecyclerItemInformationTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headerIcon;

  @NonNull
  public final TextView introduce;

  public NewsRecyclerItemInformationTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headerIcon, @NonNull TextView introduce) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.introduce = introduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Attachment is decided by
    // attachToParent and done by addView.
    View root = inflater.inflate(R.layout.news_recycler_item_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationTextBinding bind(@NonNull View rootView) {
    int id;
    // headerIcon is checked before introduce, so a layout missing both reports headerIcon.
    missingId: {
      id = R.id.headerIcon;
      RoundedImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new NewsRecyclerItemInformationTextBinding((ConstraintLayout) rootView, headerIcon,
          introduce);
    }
    // The message joins a fixed prefix to the id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
