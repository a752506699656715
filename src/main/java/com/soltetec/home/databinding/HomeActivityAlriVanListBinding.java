/*
 * Inflates the layout and gathers its title bar and fragment container into one object whose root
 * is the layout's top LinearLayout. Both inflate overloads end in bind, which looks each view up
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.home.R;

/** Binding for home_activity_micro_course_list: a title bar over the FrameLayout that hosts a fragment. */
public final class HomeActivityAlriVanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final FrameLayout fragmentContainer;

  private HomeActivityAlriVanListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAlriVanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so attachToParent
    // set to true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_micro_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAlriVanListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was missing;
    // with only the title bar present, it holds fragment_container.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The root is cast without a check, so a root view that is not a LinearLayout throws a
      // ClassCastException here.
      return new HomeActivityAlriVanListBinding((LinearLayout) rootView, titleBar, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
