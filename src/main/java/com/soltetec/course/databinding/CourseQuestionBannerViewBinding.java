/*
 * Binds the course_question_banner_view layout, whose root is a VipQuestionnaireBannerView holding
 * one required ImageView. With a single child there is no labeled block: bind looks up
 * ivBannerQuestion and either throws at once or builds the holder.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.widget.VipQuestionnaireBannerView;

public final class CourseQuestionBannerViewBinding implements ViewBinding {
  @NonNull
  public final VipQuestionnaireBannerView rootView;

  @NonNull
  public final ImageView ivBannerQuestion;

  public CourseQuestionBannerViewBinding(@NonNull VipQuestionnaireBannerView rootView,
      @NonNull ImageView ivBannerQuestion) {
    this.rootView = rootView;
    this.ivBannerQuestion = ivBannerQuestion;
  }

  @Override
  @NonNull
  public VipQuestionnaireBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseQuestionBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseQuestionBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_question_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseQuestionBannerViewBinding bind(@NonNull View rootView) {
    int id = R.id.ivBannerQuestion;
    ImageView ivBannerQuestion = rootView.findViewById(id);
    if (ivBannerQuestion == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must itself be a VipQuestionnaireBannerView; any other type makes this cast throw
    // ClassCastException even though the child was found.
    return new CourseQuestionBannerViewBinding((VipQuestionnaireBannerView) rootView,
        ivBannerQuestion);
  }
}
