/*
 * Gives typed access to an article list item: a ConstraintLayout root holding an image, a video
 * icon, a divider view and two text views. inflate builds the layout and hands its root to bind,
 * which looks up the five children by id in order. bind returns a binding only when all five are
 * present; otherwise it throws with the missing view's resource name.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseInformationColumnArticleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvTime;

  public CourseInformationColumnArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ImageView ivVideo, @NonNull View line,
      @NonNull TextView tvArticle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.ivVideo = ivVideo;
    this.line = line;
    this.tvArticle = tvArticle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInformationColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInformationColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; the view is added to the parent only
    // by the addView below.
    View root = inflater.inflate(R.layout.course_information_column_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInformationColumnArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, ivVideo, line, tvArticle, tvTime. The first null breaks out with id set
    // to that view's id, so the views after it are not searched.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // findViewById is generic, so the declared type decides the cast. If the view with this id
      // is of another type, this assignment throws ClassCastException.
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new CourseInformationColumnArticleItemBinding((ConstraintLayout) rootView, image,
          ivVideo, line, tvArticle, tvTime);
    }
    // The message ends with the full resource name, such as "<package>:id/tvTime" when only the
    // time text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
