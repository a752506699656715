/*
 * Binds the live_dialog_comment_list layout: a ConstraintLayout root with seven required children,
 * among them a ProgressContent, a RecyclerView and several text views. inflate builds the tree and
 * hands it to bind, which resolves each child by id in declaration order and either returns a
 * fully populated binding or throws on the first absent id. The object keeps no other state; every
 * field is final and set once.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveDialogCommentListBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout for this field, so the layout's root must be of
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressContent pcContent;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final MediumBoldTextView tvCommentCountTxt;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View viewLine;

  public LiveDialogCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressContent pcContent,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCommentCount,
      @NonNull MediumBoldTextView tvCommentCountTxt, @NonNull TextView tvInput,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pcContent = pcContent;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTxt = tvCommentCountTxt;
    this.tvInput = tvInput;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below attaches
    // instead, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.live_dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCommentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Lookups run in the same order as the fields; if both rvComment and tvInput were absent, id
    // would hold R.id.rvComment at the break, so only that one is named.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pcContent;
      ProgressContent pcContent = rootView.findViewById(id);
      if (pcContent == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCountTxt;
      MediumBoldTextView tvCommentCountTxt = rootView.findViewById(id);
      if (tvCommentCountTxt == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every child reference passed here has already passed its null check.
      return new LiveDialogCommentListBinding((ConstraintLayout) rootView, ivClose, pcContent,
          rvComment, tvCommentCount, tvCommentCountTxt, tvInput, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
