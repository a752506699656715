/*
 * Binds the fragment_me_new layout, whose root is a NestedScrollView. It exposes nineteen child
 * views found by ID, plus the root under two names, rootView and root. The children include a
 * rounded head portrait, course and welfare containers with their titles and counts, finance and
 * service lists, and an indicator. Both inflate overloads end in bind. bind checks each ID in
 * declaration order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it passes every reference to the constructor.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.soltetec.widget.view.AnyViewIndicator;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentMeNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView civHeadPortrait;

  @NonNull
  public final ConstraintLayout clCourseSelect;

  @NonNull
  public final AnyViewIndicator indicator;

  @NonNull
  public final ImageView ivInfoEnter;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llMine;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RelativeLayout rlCourseContainer;

  @NonNull
  public final RelativeLayout rlHeadLogin;

  @NonNull
  public final RelativeLayout rlWelfareContainer;

  @NonNull
  public final RecyclerView rvFinance;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final DinTextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final MediumBoldTextView tvFinance;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final DinTextView tvWelfareNum;

  @NonNull
  public final TextView tvWelfareTitle;

  /**
   * Typed as RecyclerView, so the view carrying vp_course_select must be a RecyclerView or
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView vpCourseSelect;

  /**
   * Takes twenty-one references in the same order as the fields. bind relies on that order when it
   * calls this constructor, so adding a view means changing both together.
   */
  public FragmentMeNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView civHeadPortrait, @NonNull ConstraintLayout clCourseSelect,
      @NonNull AnyViewIndicator indicator, @NonNull ImageView ivInfoEnter,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llMine,
      @NonNull NestedScrollView root, @NonNull RelativeLayout rlCourseContainer,
      @NonNull RelativeLayout rlHeadLogin, @NonNull RelativeLayout rlWelfareContainer,
      @NonNull RecyclerView rvFinance, @NonNull RecyclerView rvService,
      @NonNull DinTextView tvCourseNum, @NonNull TextView tvCourseTitle,
      @NonNull MediumBoldTextView tvFinance, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvUserTips, @NonNull DinTextView tvWelfareNum,
      @NonNull TextView tvWelfareTitle, @NonNull RecyclerView vpCourseSelect) {
    this.rootView = rootView;
    this.civHeadPortrait = civHeadPortrait;
    this.clCourseSelect = clCourseSelect;
    this.indicator = indicator;
    this.ivInfoEnter = ivInfoEnter;
    this.llFinance = llFinance;
    this.llMine = llMine;
    this.root = root;
    this.rlCourseContainer = rlCourseContainer;
    this.rlHeadLogin = rlHeadLogin;
    this.rlWelfareContainer = rlWelfareContainer;
    this.rvFinance = rvFinance;
    this.rvService = rvService;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFinance = tvFinance;
    this.tvName = tvName;
    this.tvUserTips = tvUserTips;
    this.tvWelfareNum = tvWelfareNum;
    this.tvWelfareTitle = tvWelfareTitle;
    this.vpCourseSelect = vpCourseSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root joins parent only through the addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.civ_head_portrait;
      // findViewById searches the root and its descendants, and its generic result is cast at this
      // assignment. An ID on a view of another type therefore throws ClassCastException rather
      // than yielding null.
      RoundedImageView civHeadPortrait = rootView.findViewById(id);
      if (civHeadPortrait == null) {
        break missingId;
      }

      id = R.id.cl_course_select;
      ConstraintLayout clCourseSelect = rootView.findViewById(id);
      if (clCourseSelect == null) {
        break missingId;
      }

      id = R.id.indicator;
      AnyViewIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_info_enter;
      ImageView ivInfoEnter = rootView.findViewById(id);
      if (ivInfoEnter == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a NestedScrollView fails here with
      // ClassCastException before rl_course_container and later IDs are checked.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rl_course_container;
      RelativeLayout rlCourseContainer = rootView.findViewById(id);
      if (rlCourseContainer == null) {
        break missingId;
      }

      id = R.id.rl_head_login;
      RelativeLayout rlHeadLogin = rootView.findViewById(id);
      if (rlHeadLogin == null) {
        break missingId;
      }

      id = R.id.rl_welfare_container;
      RelativeLayout rlWelfareContainer = rootView.findViewById(id);
      if (rlWelfareContainer == null) {
        break missingId;
      }

      id = R.id.rvFinance;
      RecyclerView rvFinance = rootView.findViewById(id);
      if (rvFinance == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      // DinTextView and MediumBoldTextView fields need those exact classes or subclasses in the
      // layout; a plain TextView under tv_course_num would fail the cast.
      DinTextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvFinance;
      MediumBoldTextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView tvUserTips = rootView.findViewById(id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tv_welfare_num;
      DinTextView tvWelfareNum = rootView.findViewById(id);
      if (tvWelfareNum == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      TextView tvWelfareTitle = rootView.findViewById(id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.vp_course_select;
      RecyclerView vpCourseSelect = rootView.findViewById(id);
      if (vpCourseSelect == null) {
        break missingId;
      }

      // Passing the root both as rootView and again as root keeps the invariant that both fields
      // reference one view.
      return new FragmentMeNewBinding((NestedScrollView) rootView, civHeadPortrait, clCourseSelect,
          indicator, ivInfoEnter, llFinance, llMine, root, rlCourseContainer, rlHeadLogin,
          rlWelfareContainer, rvFinance, rvService, tvCourseNum, tvCourseTitle, tvFinance, tvName,
          tvUserTips, tvWelfareNum, tvWelfareTitle, vpCourseSelect);
    }
    // Only a break gets here, so id is the first failing lookup. For example, if rvService is
    // absent while every earlier view exists, the message ends in ":id/rvService" and no later ID
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
