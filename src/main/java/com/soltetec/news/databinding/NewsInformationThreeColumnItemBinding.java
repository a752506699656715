/*
 * Binds the three-column item layout, a ConstraintLayout holding an image, an introduction text
 * and a bold title, to typed fields. inflate creates the tree without attaching it, adds it to the
 * parent only on request, and passes the root to bind. bind looks up the three children by ID,
 * builds the binding when all exist, and otherwise throws with the missing ID's resource name.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.belromex.view.text.MediumBoldTextView;

public final class NewsInformationThreeColumnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * All fields are final and assigned once here. No lookup or null check happens in the
   * constructor; bind is where the views are found and verified.
   */
  public NewsInformationThreeColumnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView introduce,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.introduce = introduce;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInformationThreeColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInformationThreeColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_information_three_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInformationThreeColumnItemBinding bind(@NonNull View rootView) {
    int id;
    // The search runs image, introduce, title. For example, if introduce is absent, id equals
    // R.id.introduce at the break and title is never looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.title;
      // title is typed as MediumBoldTextView, so a plain TextView under R.id.title would fail the
      // implicit cast with ClassCastException rather than return null.
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NewsInformationThreeColumnItemBinding((ConstraintLayout) rootView, image,
          introduce, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
