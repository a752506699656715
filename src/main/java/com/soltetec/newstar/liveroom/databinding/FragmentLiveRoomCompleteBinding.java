/*
 * Binds the fragment_live_room_complete layout: a ConstraintLayout root holding three
 * AppCompatImageView views, a YtxMediumBoldTextView and two DinTextView views. inflate creates the
 * view tree and passes it to bind. bind resolves the six IDs in order and either returns a fully
 * populated binding or throws NullPointerException naming the first ID it could not find. Fields
 * are final and assigned once by the constructor.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class FragmentLiveRoomCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView endImg;

  @NonNull
  public final YtxMediumBoldTextView endText;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final DinTextView tvNum;

  @NonNull
  public final DinTextView tvTime;

  /**
   * The constructor assigns the views as given without checking them; bind is the path that
   * ensures none are null.
   */
  public FragmentLiveRoomCompleteBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView endImg, @NonNull YtxMediumBoldTextView endText,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivClose,
      @NonNull DinTextView tvNum, @NonNull DinTextView tvTime) {
    this.root = root;
    this.endImg = endImg;
    this.endText = endText;
    this.ivBgImage = ivBgImage;
    this.ivClose = ivClose;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's ConstraintLayout root. The
    // optional manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_room_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps straight to the exception after this block, carrying the last assigned id.
    // For example, if end_img and tv_time were both missing, end_img is reported because it is
    // checked first.
    missingId: {
      id = R.id.end_img;
      AppCompatImageView endImg = (AppCompatImageView) rootView.findViewById(id);
      if (endImg == null) {
        break missingId;
      }

      id = R.id.end_text;
      // The cast assumes the view under end_text is a YtxMediumBoldTextView. A view of another
      // type there throws ClassCastException instead of the missing-ID error.
      YtxMediumBoldTextView endText = (YtxMediumBoldTextView) rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      AppCompatImageView ivBgImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DinTextView tvNum = (DinTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DinTextView tvTime = (DinTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-ID message.
      return new FragmentLiveRoomCompleteBinding((ConstraintLayout) rootView, endImg, endText,
          ivBgImage, ivClose, tvNum, tvTime);
    }
    // getResourceName maps the numeric ID back to its resource name, so the message shows the
    // layout name, such as one ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
