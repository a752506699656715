package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.LikeStatusCommentView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ExpandableTextView2;
import com.soltetec.widget.text.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for live_item_detail_comment_info. It exposes the root twice, as root and as rootLayout,
 * plus eight children that bind requires by ID.
 */
public final class LiveItemDetailCommentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LikeStatusCommentView likeStatusView;

  /**
   * This is the same object as root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ExpandableTextView2 contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ExpandableTextView2 parentContentText;

  @NonNull
  public final ShapeTextView replayText;

  @NonNull
  public final TextView timeText;

  public LiveItemDetailCommentInfoBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView headImage, @NonNull LikeStatusCommentView likeStatusView,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout parentLayout,
      @NonNull ExpandableTextView2 contentText, @NonNull TextView nameText,
      @NonNull ExpandableTextView2 parentContentText, @NonNull ShapeTextView replayText,
      @NonNull TextView timeText) {
    this.root = root;
    this.headImage = headImage;
    this.likeStatusView = likeStatusView;
    this.rootLayout = rootLayout;
    this.parentLayout = parentLayout;
    this.contentText = contentText;
    this.nameText = nameText;
    this.parentContentText = parentContentText;
    this.replayText = replayText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the inflated root, not the parent,
    // is bound.
    View root = inflater.inflate(R.layout.live_item_detail_comment_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the first missing view.
    missingId: {
      id = R.id.ivHead;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.llLike;
      LikeStatusCommentView likeStatusView = rootView.findViewById(id);
      if (likeStatusView == null) {
        break missingId;
      }

      // rootLayout has no lookup and no ID to report. A root that is not a ConstraintLayout throws
      // ClassCastException here, partway through binding.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rlParent;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView2 contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvParentContent;
      ExpandableTextView2 parentContentText = rootView.findViewById(id);
      if (parentContentText == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      ShapeTextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new LiveItemDetailCommentInfoBinding((ConstraintLayout) rootView, headImage,
          likeStatusView, rootLayout, parentLayout, contentText, nameText, parentContentText,
          replayText, timeText);
    }
    // Reached only by a break. id still holds the ID of the last lookup that was attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
