/*
 * Holds typed references to the views of the activity_file_display layout: fragment container,
 * loading overlay, animation view and title bar. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in turn. On the first failure it reports
 * that view's full resource name.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.base.R;

public final class ActivityFileDisplayBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final SVGAImageView svgImage;

  @NonNull
  public final TitleBar titleBar;

  public ActivityFileDisplayBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout loadingLayout,
      @NonNull SVGAImageView svgImage, @NonNull TitleBar titleBar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.svgImage = svgImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so on a break it names the missing view. A
    // failed titleBar lookup reports its full resource name, in the form package:id/titleBar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.svgImage;
      SVGAImageView svgImage = rootView.findViewById(id);
      if (svgImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityFileDisplayBinding((LinearLayout) rootView, fragmentContainer,
          loadingLayout, svgImage, titleBar);
    }
    // The message uses the resource's full name rather than a field name, because only the numeric
    // id survives the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
