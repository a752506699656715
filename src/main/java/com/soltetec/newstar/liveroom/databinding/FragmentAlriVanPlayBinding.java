/*
 * Binds the fragment_micro_course_play layout, whose root is a ProgressContent, to typed fields
 * for two RelativeLayout guide containers, two guide views and a MicroRecyclerView. Both inflate
 * overloads inflate the layout detached and pass the result to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all five are present; otherwise it throws
 * before any object is built.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.animator.MicroPlayDownGuideView;
import com.nortevio.arch.animator.MicroPlayUpGuideView;
import com.soltetec.alrivan.ui.widget.MicroRecyclerView;
import com.soltetec.newstar.liveroom.R;

public final class FragmentAlriVanPlayBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final RelativeLayout flDownGuide;

  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final MicroPlayUpGuideView gvDown;

  @NonNull
  public final ProgressContent rootContent;

  @NonNull
  public final MicroRecyclerView rvMicroPlay;

  @NonNull
  public final MicroPlayDownGuideView upView;

  public FragmentAlriVanPlayBinding(@NonNull ProgressContent rootView,
      @NonNull RelativeLayout flDownGuide, @NonNull RelativeLayout flGuide,
      @NonNull MicroPlayUpGuideView gvDown, @NonNull ProgressContent rootContent,
      @NonNull MicroRecyclerView rvMicroPlay, @NonNull MicroPlayDownGuideView upView) {
    this.rootView = rootView;
    this.flDownGuide = flDownGuide;
    this.flGuide = flGuide;
    this.gvDown = gvDown;
    this.rootContent = rootContent;
    this.rvMicroPlay = rvMicroPlay;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlriVanPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlriVanPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached, and parent, if non-null, only supplies layout
    // params. The explicit addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_micro_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlriVanPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flDownGuide;
      RelativeLayout flDownGuide = (RelativeLayout) rootView.findViewById(id);
      if (flDownGuide == null) {
        break missingId;
      }

      id = R.id.flGuide;
      RelativeLayout flGuide = (RelativeLayout) rootView.findViewById(id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.gvDown;
      MicroPlayUpGuideView gvDown = (MicroPlayUpGuideView) rootView.findViewById(id);
      if (gvDown == null) {
        break missingId;
      }

      // rootContent is the root cast, with no id lookup or null check, so it is the same object as
      // rootView. The cast sits between lookups, so a root of the wrong type throws
      // ClassCastException after flDownGuide, flGuide and gvDown were already found.
      ProgressContent rootContent = (ProgressContent) rootView;

      id = R.id.rvMicroPlay;
      MicroRecyclerView rvMicroPlay = (MicroRecyclerView) rootView.findViewById(id);
      if (rvMicroPlay == null) {
        break missingId;
      }

      id = R.id.upView;
      MicroPlayDownGuideView upView = (MicroPlayDownGuideView) rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      return new FragmentAlriVanPlayBinding((ProgressContent) rootView, flDownGuide, flGuide,
          gvDown, rootContent, rvMicroPlay, upView);
    }
    // Reached only through a break, with id left at the failing lookup; if gvDown is absent, the
    // message ends in the resource name of R.id.gvDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
