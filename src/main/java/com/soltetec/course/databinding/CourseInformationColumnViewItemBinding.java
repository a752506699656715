/*
 * Binds an information column item: a ConstraintLayout root with a rounded image, a nested
 * RecyclerView, text views for name, title, update time and more info, and a ConstraintLayout with
 * the id more. bind looks up seven children by id in a fixed order. The container field is not
 * looked up at all; it is filled with the root itself. A missing child aborts the binding with a
 * NullPointerException naming its resource id.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseInformationColumnViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final TextView inforMore;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MediumBoldTextView inforUpdateTime;

  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final TextView title;

  public CourseInformationColumnViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull RecyclerView infoRecyclerView,
      @NonNull TextView inforMore, @NonNull ConstraintLayout container,
      @NonNull MediumBoldTextView inforUpdateTime, @NonNull ConstraintLayout more,
      @NonNull MediumBoldTextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.infoRecyclerView = infoRecyclerView;
    this.inforMore = inforMore;
    this.container = container;
    this.inforUpdateTime = inforUpdateTime;
    this.more = more;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInformationColumnViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInformationColumnViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_information_column_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInformationColumnViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, infoRecyclerView, inforMore, inforUpdateTime, more, name, title, and the
    // first absent view ends the block.
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoRecyclerView;
      RecyclerView infoRecyclerView = rootView.findViewById(id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.inforMore;
      TextView inforMore = rootView.findViewById(id);
      if (inforMore == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step cannot fail for a missing id, and
      // id still holds R.id.inforMore until the next assignment. It can only fail if the root is
      // not a ConstraintLayout, which throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.inforUpdateTime;
      MediumBoldTextView inforUpdateTime = rootView.findViewById(id);
      if (inforUpdateTime == null) {
        break missingId;
      }

      id = R.id.more;
      // Declared as ConstraintLayout, so the view with this id must be one, or the assignment
      // throws ClassCastException.
      ConstraintLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // container and rootView are passed the same root, so both fields end up pointing to one
      // view.
      return new CourseInformationColumnViewItemBinding((ConstraintLayout) rootView, image,
          infoRecyclerView, inforMore, container, inforUpdateTime, more, name, title);
    }
    // For example, if every view is present except title, id is R.id.title and the message names
    // "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
