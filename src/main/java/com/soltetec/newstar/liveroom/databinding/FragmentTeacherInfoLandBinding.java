/*
 * Binds the fragment_teacher_info_land layout, a FrameLayout root, to thirteen child views: three
 * LinearLayouts, a CircleImageView, an AppCompatImageView, four TextViews, two MediumBoldTextViews
 * and two plain Views. inflate builds the tree detached and delegates to bind. bind looks each
 * child up by id in declaration order and builds the binding only when all thirteen exist. The
 * first id that finds nothing ends the search and is named in a NullPointerException, and the
 * children after it are never checked.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTeacherInfoLandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CircleImageView civTheacherAvatar;

  @NonNull
  public final LinearLayout fanLl;

  @NonNull
  public final AppCompatImageView ivV;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final MediumBoldTextView tvBixin;

  @NonNull
  public final TextView tvConcernTeacher;

  @NonNull
  public final MediumBoldTextView tvFans;

  @NonNull
  public final TextView tvTeacherIntroduce;

  @NonNull
  public final TextView tvTeacherMain;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineHorizontal;

  /**
   * The constructor only stores the references and does not check them, so a direct caller must
   * supply the same non-null views that bind would find.
   */
  public FragmentTeacherInfoLandBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull CircleImageView civTheacherAvatar,
      @NonNull LinearLayout fanLl, @NonNull AppCompatImageView ivV,
      @NonNull LinearLayout llApprove, @NonNull MediumBoldTextView tvBixin,
      @NonNull TextView tvConcernTeacher, @NonNull MediumBoldTextView tvFans,
      @NonNull TextView tvTeacherIntroduce, @NonNull TextView tvTeacherMain,
      @NonNull TextView tvTeacherName, @NonNull View vLine, @NonNull View vLineHorizontal) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.civTheacherAvatar = civTheacherAvatar;
    this.fanLl = fanLl;
    this.ivV = ivV;
    this.llApprove = llApprove;
    this.tvBixin = tvBixin;
    this.tvConcernTeacher = tvConcernTeacher;
    this.tvFans = tvFans;
    this.tvTeacherIntroduce = tvTeacherIntroduce;
    this.tvTeacherMain = tvTeacherMain;
    this.tvTeacherName = tvTeacherName;
    this.vLine = vLine;
    this.vLineHorizontal = vLineHorizontal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping layout params. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_info_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherInfoLandBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the code after the labeled block can name the view
    // that failed.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.civ_theacher_avatar;
      CircleImageView civTheacherAvatar = (CircleImageView) rootView.findViewById(id);
      if (civTheacherAvatar == null) {
        break missingId;
      }

      id = R.id.fan_ll;
      LinearLayout fanLl = (LinearLayout) rootView.findViewById(id);
      if (fanLl == null) {
        break missingId;
      }

      // ivV must be an AppCompatImageView; a view with this id of another type fails the cast with
      // ClassCastException instead of the missing-view error.
      id = R.id.iv_v;
      AppCompatImageView ivV = (AppCompatImageView) rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_approve;
      LinearLayout llApprove = (LinearLayout) rootView.findViewById(id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.tv_bixin;
      MediumBoldTextView tvBixin = (MediumBoldTextView) rootView.findViewById(id);
      if (tvBixin == null) {
        break missingId;
      }

      id = R.id.tv_concern_teacher;
      TextView tvConcernTeacher = (TextView) rootView.findViewById(id);
      if (tvConcernTeacher == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      MediumBoldTextView tvFans = (MediumBoldTextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_teacher_introduce;
      TextView tvTeacherIntroduce = (TextView) rootView.findViewById(id);
      if (tvTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_teacher_main;
      TextView tvTeacherMain = (TextView) rootView.findViewById(id);
      if (tvTeacherMain == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine and vLineHorizontal need no cast, so a View of any type with these ids is accepted;
      // only their absence fails.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal;
      View vLineHorizontal = rootView.findViewById(id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      return new FragmentTeacherInfoLandBinding((FrameLayout) rootView, bottomBar,
          civTheacherAvatar, fanLl, ivV, llApprove, tvBixin, tvConcernTeacher, tvFans,
          tvTeacherIntroduce, tvTeacherMain, tvTeacherName, vLine, vLineHorizontal);
    }
    // If only tv_teacher_name is missing, the ten checks before it pass and the eleventh breaks
    // out with id set to R.id.tv_teacher_name. The message names that id, and v_line and
    // v_line_horizontal are then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
