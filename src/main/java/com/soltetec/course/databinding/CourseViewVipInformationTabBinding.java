/*
 * Binds the course_view_vip_information_tab layout, whose root is itself a TextView, so the
 * binding's text and rootView fields refer to the same view. inflate parses the layout, attaches
 * it to parent on request, and passes the root to bind.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseViewVipInformationTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public CourseViewVipInformationTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewVipInformationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewVipInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_view_vip_information_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewVipInformationTabBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding holding nulls. With
    // it, a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed here, because the root is the text view.
    TextView text = (TextView) rootView;

    return new CourseViewVipInformationTabBinding((TextView) rootView, text);
  }
}
