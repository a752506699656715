/*
 * Holds typed references to the views of the activity_dialog_simple layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds each child by id and passes the results to the constructor. bind can also
 * be called on a view that is already inflated. The outer LinearLayout serves as both rootView and
 * root, and getRoot returns it.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityDialogSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final MediumBoldTextView left;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final MediumBoldTextView right;

  @NonNull
  public final Space space;

  public ActivityDialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView content, @NonNull MediumBoldTextView left,
      @NonNull LinearLayout llBottomContainer, @NonNull MediumBoldTextView right,
      @NonNull Space space) {
    this.rootView = rootView;
    this.root = root;
    this.content = content;
    this.left = left;
    this.llBottomContainer = llBottomContainer;
    this.right = right;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done as a separate step. If attachToParent is true while parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      MediumBoldTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.right;
      MediumBoldTextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new ActivityDialogSimpleBinding((LinearLayout) rootView, root, content, left,
          llBottomContainer, right, space);
    }
    // Reached only through a break, when id holds the first lookup that returned null. For
    // example, if content is found but left is not, the message ends with the full
    // package:type/entry name of the left id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
