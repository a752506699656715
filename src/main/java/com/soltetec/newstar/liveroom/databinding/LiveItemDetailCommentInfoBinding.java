/*
 * Binds the detail comment item layout, exposing avatar, like control, a parent-comment container,
 * expandable content and parent-content texts, name, reply and time views. Callers use inflate,
 * which inflates the layout detached, optionally adds it to the parent and then calls bind, or
 * call bind on a root they already hold. bind looks up the seven child ids in order, throws a
 * NullPointerException naming the first one absent, and otherwise returns a binding whose fields
 * are all set.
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

public final class LiveItemDetailCommentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LikeStatusCommentView llLike;

  /**
   * The same object as root: bind casts the root view rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  public LiveItemDetailCommentInfoBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView headImage, @NonNull LikeStatusCommentView llLike,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlParent,
      @NonNull ExpandableTextView2 tvContent, @NonNull TextView tvName,
      @NonNull ExpandableTextView2 tvParentContent, @NonNull ShapeTextView tvReplay,
      @NonNull TextView tvTime) {
    this.root = root;
    this.headImage = headImage;
    this.llLike = llLike;
    this.rootLayout = rootLayout;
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
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachment is never done by the inflater;
    // attaching via addView requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_detail_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemDetailCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The headImage field comes from the ivHead id; id is updated before each lookup so a break
      // leaves it naming the view not found.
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

      // This cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException only after ivHead and llLike were found, while a missing earlier child
      // is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new LiveItemDetailCommentInfoBinding((ConstraintLayout) rootView, headImage,
          llLike, rootLayout, rlParent, tvContent, tvName, tvParentContent,
          tvReplay, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
