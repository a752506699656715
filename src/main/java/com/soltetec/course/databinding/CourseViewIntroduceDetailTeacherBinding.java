/*
 * Binds course_view_introduce_detail_teacher into a caller's container. inflate attaches the
 * layout to parent and binds against parent, so the binding's root is that container. bind needs
 * rvTeacher and tvTeacher, checks them in that order, and throws with the resource name of the
 * first one missing.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseViewIntroduceDetailTeacherBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final YtxMediumBoldTextView tvTeacher;

  public CourseViewIntroduceDetailTeacherBinding(@NonNull View rootView,
      @NonNull RecyclerView rvTeacher, @NonNull YtxMediumBoldTextView tvTeacher) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewIntroduceDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it and then searched
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped. With a parent given, inflate returns that same parent, which
    // bind receives next.
    inflater.inflate(R.layout.course_view_introduce_detail_teacher, parent);
    return bind(parent);
  }

  /**
   * rootView stays a plain View with no cast, so any container holding the two ids can be bound.
   */
  @NonNull
  public static CourseViewIntroduceDetailTeacherBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.rvTeacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      // The view under this id must be a YtxMediumBoldTextView or a subclass; another class throws
      // ClassCastException at this assignment.
      YtxMediumBoldTextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is passed through unchanged as the
      // binding's root.
      return new CourseViewIntroduceDetailTeacherBinding(rootView, rvTeacher, tvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
