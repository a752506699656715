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
 * Binding for live_item_news_comment. It has the same eight required children as
 * LiveItemDetailCommentInfoBinding but no rootLayout alias, so root is the only handle on the
 * container.
 */
public final class LiveItemNewsCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LikeStatusCommentView likeStatusView;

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

  public LiveItemNewsCommentBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView headImage, @NonNull LikeStatusCommentView likeStatusView,
      @NonNull RelativeLayout parentLayout, @NonNull ExpandableTextView2 contentText,
      @NonNull TextView nameText, @NonNull ExpandableTextView2 parentContentText,
      @NonNull ShapeTextView replayText, @NonNull TextView timeText) {
    this.root = root;
    this.headImage = headImage;
    this.likeStatusView = likeStatusView;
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
  public static LiveItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is passed to bind. Any
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.live_item_news_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. Reordering the lookups changes which
    // ID is reported when several are missing.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout. This is checked
      // only after all children were found.
      return new LiveItemNewsCommentBinding((ConstraintLayout) rootView, headImage, likeStatusView,
          parentLayout, contentText, nameText, parentContentText, replayText, timeText);
    }
    // Only a break reaches here. id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
