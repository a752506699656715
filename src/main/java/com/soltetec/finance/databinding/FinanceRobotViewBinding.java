/*
 * Wraps the finance_robot_view layout in an object with typed fields for its root ConstraintLayout
 * and four children: a MediumBoldTextView, a TextSwitcher, an SVGAImageView and a plain background
 * View. Both inflate overloads create the tree from the layout resource and then delegate to bind.
 * bind finds each child by id in declaration order and constructs the object only after all four
 * lookups have succeeded, so each field it sets is non-null.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.finance.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FinanceRobotViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView nickName;

  @NonNull
  public final TextSwitcher nickTitle;

  @NonNull
  public final SVGAImageView robotWink;

  @NonNull
  public final View titleBg;

  public FinanceRobotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView nickName, @NonNull TextSwitcher nickTitle,
      @NonNull SVGAImageView robotWink, @NonNull View titleBg) {
    this.rootView = rootView;
    this.nickName = nickName;
    this.nickTitle = nickTitle;
    this.robotWink = robotWink;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceRobotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceRobotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the view is added just below, and only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.finance_robot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceRobotViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id pointing at the first
    // view that is missing, and later ids are not checked.
    missingId: {
      id = R.id.nick_name;
      MediumBoldTextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_title;
      TextSwitcher nickTitle = rootView.findViewById(id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.robot_wink;
      SVGAImageView robotWink = rootView.findViewById(id);
      if (robotWink == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new FinanceRobotViewBinding((ConstraintLayout) rootView, nickName, nickTitle,
          robotWink, titleBg);
    }
    // The numeric id is resolved to its resource name so that the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
