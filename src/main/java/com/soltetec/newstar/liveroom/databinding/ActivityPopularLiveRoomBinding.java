/*
 * Binds a screen whose root is a progress-content view wrapping a fragment container. inflate
 * builds the tree and hands it to bind, which finds the container by id and only then casts the
 * root, so a missing container is reported before any type mismatch of the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;

/**
 * Binding for activity_popular_live_room. The root is a ProgressContent that is also exposed as
 * pcContent.
 */
public final class ActivityPopularLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  /**
   * Looked up by id inside the root; bind fails with a NullPointerException naming this id if the
   * layout lacks it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressContent pcContent;

  public ActivityPopularLiveRoomBinding(@NonNull ProgressContent rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressContent pcContent) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pcContent = pcContent;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout parameters only. Attaching happens through addView,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_popular_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root view itself doubles as the progress content (pcContent).
      ProgressContent pcContent = (ProgressContent) rootView;

      // rootView and pcContent are the same object. Any root that is not a ProgressContent throws
      // ClassCastException.
      return new ActivityPopularLiveRoomBinding((ProgressContent) rootView, fragmentContainer,
          pcContent);
    }
    // Reached only after a break; id still holds the id of fragment_container, the sole lookup
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
