/*
 * Gives typed fields for the views of course_activity_introduce_detail, whose root must be a
 * LinearLayout. inflate builds the layout unattached, adds it to the parent only when asked, and
 * hands the root to bind. bind looks up seven views in field order, wraps the two included
 * layouts, viewHead and viewTab, in their own bindings, and builds the object only once every
 * lookup has found its view.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.course.databinding.CourseIntroduceDetailViewHeadBinding;
import com.soltetec.course.databinding.CourseIntroduceDetailViewTabBinding;

/**
 * Binds course_activity_introduce_detail; every view below is required, and bind throws naming the first one missing.
 */
public final class CourseActivityIntroduceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShare;

  /**
   * This and viewTab are bindings of included layouts, not Views; their children are reached
   * through those bindings.
   */
  @NonNull
  public final CourseIntroduceDetailViewHeadBinding viewHead;

  @NonNull
  public final CourseIntroduceDetailViewTabBinding viewTab;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the arguments unchecked; bind supplies them only after each lookup succeeds.
   */
  public CourseActivityIntroduceDetailBinding(@NonNull LinearLayout rootView, @NonNull ProgressContent progressContent, @NonNull TitleBar titleBar, @NonNull TextView tvPay, @NonNull TextView tvShare, @NonNull CourseIntroduceDetailViewHeadBinding viewHead, @NonNull CourseIntroduceDetailViewTabBinding viewTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.tvShare = tvShare;
    this.viewHead = viewHead;
    this.viewTab = viewTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityIntroduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root, which the next lines add to the
    // parent only on request; a null parent must then not be paired with attachToParent true.
    View root = inflater.inflate(R.layout.course_activity_introduce_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityIntroduceDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failed view when a break leaves the block.
    int id;
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewHead;
      // The include is found by its own id as a plain View and then passed to the included
      // layout's binding.
      View viewHeadView = rootView.findViewById(id);
      if (viewHeadView == null) {
        break missingId;
      }
      CourseIntroduceDetailViewHeadBinding viewHead = CourseIntroduceDetailViewHeadBinding.bind(viewHeadView);

      id = R.id.viewTab;
      View viewTabView = rootView.findViewById(id);
      if (viewTabView == null) {
        break missingId;
      }
      CourseIntroduceDetailViewTabBinding viewTab = CourseIntroduceDetailViewTabBinding.bind(viewTabView);

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new CourseActivityIntroduceDetailBinding((LinearLayout) rootView, progressContent, titleBar, tvPay, tvShare, viewHead, viewTab, vpContent);
    }
    // For example, a layout without vpContent, after the six earlier views are found, throws with
    // a message ending in id/vpContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
