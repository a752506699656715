/*
 * Binds the live_micro_play_info_cover_view layout, which has a seek bar, time labels, text labels
 * and comment, input and like controls. inflate builds the tree and calls bind, which finds eleven
 * children by id in a fixed order and casts the root twice. The first child that is absent aborts
 * binding with a NullPointerException that names its resource. On success the constructor receives
 * all fourteen references, including the root twice, and stores them.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.LikeStatusMicroPlayView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.view.CustomSeekBar;

public final class LiveMicroPlayInfoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root as both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LikeStatusMicroPlayView llLike;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * The parameter order differs from the field order and includes runs of same-typed views (four
   * LinearLayouts, four TextViews), so arguments must follow this order and not the field list.
   */
  public LiveMicroPlayInfoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView comment, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llInput,
      @NonNull LikeStatusMicroPlayView llLike, @NonNull LinearLayout llProgress,
      @NonNull CustomSeekBar seekBar, @NonNull ConstraintLayout container,
      @NonNull TextView tvCommentCount, @NonNull TextView content, @NonNull TextView tvCoverTitle,
      @NonNull TextView currentTime, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.container = container;
    this.tvCommentCount = tvCommentCount;
    this.content = content;
    this.tvCoverTitle = tvCoverTitle;
    this.currentTime = currentTime;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.comment = comment;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llInput = llInput;
    this.llLike = llLike;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_micro_play_info_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // The view with id ivComment is stored in the field comment. Several other fields also
      // differ from their ids: seekBar comes from seekbar_progress, content from tvContent,
      // currentTime from tv_current and totalTime from tv_duration.
      id = R.id.ivComment;
      ImageView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llLike;
      LikeStatusMicroPlayView llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // The generic findViewById casts on assignment, so a view with this id that is not a
      // CustomSeekBar throws ClassCastException and never reaches the missing-id path.
      id = R.id.seekbar_progress;
      CustomSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // container is the root, not a looked-up child, so it can never take the missing-id path. It
      // sits between seekBar and tvCommentCount to match the constructor's order. A root that is not
      // a ConstraintLayout fails here before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCoverTitle;
      TextView tvCoverTitle = rootView.findViewById(id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      // tv_current and tv_duration use underscore ids, unlike the camel-case ids around them, so
      // renaming either in the layout also needs a change here.
      id = R.id.tv_current;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // Checked order decides which id is reported: if llInput and tv_duration are both absent,
      // the exception names llInput.
      return new LiveMicroPlayInfoCoverViewBinding((ConstraintLayout) rootView, comment,
          llBottom, llComment, llInput, llLike, llProgress, seekBar, container,
          tvCommentCount, content, tvCoverTitle, currentTime, totalTime);
    }
    // Reached only through a break, at which point id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
