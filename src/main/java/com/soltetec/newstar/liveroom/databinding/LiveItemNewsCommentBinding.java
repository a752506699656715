/*
 * Binds the news comment item layout, exposing avatar, like control, a parent-comment container,
 * expandable content and parent-content texts, name, reply and time views. The inflate overloads
 * inflate the layout detached, optionally add it to the parent and delegate to bind. bind looks up
 * the eight children in a fixed order and throws a NullPointerException naming the first missing
 * id, so a returned binding always has every field set.
 */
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

public final class LiveItemNewsCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the ivHead id.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LikeStatusCommentView llLike;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ExpandableTextView2 tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView2 tvParentContent;

  @NonNull
  public final ShapeTextView tvReplay;

  @NonNull
  public final TextView tvTime;

  public LiveItemNewsCommentBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView headImage, @NonNull LikeStatusCommentView llLike,
      @NonNull RelativeLayout rlParent, @NonNull ExpandableTextView2 tvContent,
      @NonNull TextView tvName, @NonNull ExpandableTextView2 tvParentContent,
      @NonNull ShapeTextView tvReplay, @NonNull TextView tvTime) {
    this.root = root;
    this.headImage = headImage;
    this.llLike = llLike;
    this.rlParent = rlParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvParentContent = tvParentContent;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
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
    // The inflater is told not to attach, so the parent only provides layout params; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it holding the missing child's id;
    // with tvName and tvTime both absent, tvName is reported because it is checked first.
    missingId: {
      id = R.id.ivHead;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.llLike;
      LikeStatusCommentView llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView2 tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentContent;
      ExpandableTextView2 tvParentContent = rootView.findViewById(id);
      if (tvParentContent == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      ShapeTextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all lookups succeed, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new LiveItemNewsCommentBinding((ConstraintLayout) rootView, headImage, llLike,
          rlParent, tvContent, tvName, tvParentContent, tvReplay, tvTime);
    }
    // getResourceName resolves the numeric id to its full resource name for the message, a cost
    // paid only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
