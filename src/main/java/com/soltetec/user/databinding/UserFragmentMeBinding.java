/*
 * Binds the "me" screen layout. inflate builds the FrameLayout tree from the layout resource, and
 * bind resolves each child the screen exposes into final fields: the title bar, two banner views,
 * the avatar, the course and welfare containers, the finance and service lists, the scroll view,
 * and the name, phone and tip texts. Lookups run in a fixed order and stop at the first id that is
 * not found, which a NullPointerException then reports by resource name. The root FrameLayout is
 * stored twice, as rootView and parent, so both fields refer to one object.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.titlebar.MainTitleBar;
import com.soltetec.banner.CommonBannerView;
import com.soltetec.user.R;
import com.soltetec.user.widget.MeBannerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class UserFragmentMeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MainTitleBar appMainTitle;

  /**
   * This is a MeBannerView with its own id, separate from the CommonBannerView held in
   * meBannerView. The two fields are different views of different types.
   */
  @NonNull
  public final MeBannerView bannerView;

  /**
   * This view is held as a plain View, so its lookup has no cast that could fail, and only View
   * methods are available on it without casting.
   */
  @NonNull
  public final View bgTitle;

  @NonNull
  public final RoundedImageView civHeadPortrait;

  @NonNull
  public final ConstraintLayout clCourseSelect;

  @NonNull
  public final ImageView icCourse;

  @NonNull
  public final ImageView icWelfare;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivInfoEnter;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llMeCourse;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final CommonBannerView meBannerView;

  /**
   * This is the root FrameLayout itself, not a child, and the same object as rootView; bind fills
   * it without a lookup. It shares its name with the inflate parameter, but the static inflate
   * methods see only the parameter.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final AppCompatImageView phoneImage;

  @NonNull
  public final TextView phoneNum;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tsName;

  /**
   * This is held as a LinearLayout, unlike tsName, which is a TextView, so it has no setText of
   * its own.
   */
  @NonNull
  public final LinearLayout tsPhone;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * tvFinance and tvName are typed as MediumBoldTextView while the other texts are plain TextView,
   * so their layout views must be that class or bind fails on the cast.
   */
  @NonNull
  public final MediumBoldTextView tvFinance;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvWelfareTitle;

  /**
   * The constructor stores each argument unchanged. Arguments are positional and several share a
   * type (ImageView, LinearLayout, RelativeLayout, TextView, RecyclerView), so swapping two of
   * them still compiles but puts views in the wrong fields; bind passes them in the order listed
   * here.
   */
  public UserFragmentMeBinding(@NonNull FrameLayout rootView, @NonNull MainTitleBar appMainTitle,
      @NonNull MeBannerView bannerView, @NonNull View bgTitle,
      @NonNull RoundedImageView civHeadPortrait, @NonNull ConstraintLayout clCourseSelect,
      @NonNull ImageView icCourse, @NonNull ImageView icWelfare, @NonNull ImageView ivGo,
      @NonNull ImageView ivInfoEnter, @NonNull ImageView ivIsVip, @NonNull LinearLayout llFinance,
      @NonNull LinearLayout llMeCourse, @NonNull LinearLayout llMine,
      @NonNull CommonBannerView meBannerView, @NonNull FrameLayout parent,
      @NonNull LinearLayout parentLL, @NonNull AppCompatImageView phoneImage,
      @NonNull TextView phoneNum, @NonNull RelativeLayout rlCourseContainer,
      @NonNull RelativeLayout rlHeadLogin, @NonNull RelativeLayout rlWelfareContainer,
      @NonNull RecyclerView rvFinance, @NonNull RecyclerView rvService,
      @NonNull NestedScrollView scrollView, @NonNull TextView tsName,
      @NonNull LinearLayout tsPhone, @NonNull TextView tvCourseTitle,
      @NonNull MediumBoldTextView tvFinance, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvUserTips, @NonNull TextView tvWelfareTitle) {
    this.rootView = rootView;
    this.appMainTitle = appMainTitle;
    this.bannerView = bannerView;
    this.bgTitle = bgTitle;
    this.civHeadPortrait = civHeadPortrait;
    this.clCourseSelect = clCourseSelect;
    this.icCourse = icCourse;
    this.icWelfare = icWelfare;
    this.ivGo = ivGo;
    this.ivInfoEnter = ivInfoEnter;
    this.ivIsVip = ivIsVip;
    this.llFinance = llFinance;
    this.llMeCourse = llMeCourse;
    this.llMine = llMine;
    this.meBannerView = meBannerView;
    this.parent = parent;
    this.parentLL = parentLL;
    this.phoneImage = phoneImage;
    this.phoneNum = phoneNum;
    this.rlCourseContainer = rlCourseContainer;
    this.rlHeadLogin = rlHeadLogin;
    this.rlWelfareContainer = rlWelfareContainer;
    this.rvFinance = rvFinance;
    this.rvService = rvService;
    this.scrollView = scrollView;
    this.tsName = tsName;
    this.tsPhone = tsPhone;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFinance = tvFinance;
    this.tvName = tvName;
    this.tvUserTips = tvUserTips;
    this.tvWelfareTitle = tvWelfareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply the root's layout
    // params while the tree stays detached. The explicit addView then attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // last id that was tried.
    int id;
    missingId: {
      // The lookup order affects only error reporting: if several views are absent, the exception
      // names the first one in this sequence.
      id = R.id.app_main_title;
      // The null check catches only an absent id. If the id exists with an incompatible view type,
      // the cast on that line throws ClassCastException instead.
      MainTitleBar appMainTitle = (MainTitleBar) rootView.findViewById(id);
      if (appMainTitle == null) {
        break missingId;
      }

      id = R.id.bannerView;
      MeBannerView bannerView = (MeBannerView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      View bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.civ_head_portrait;
      RoundedImageView civHeadPortrait = (RoundedImageView) rootView.findViewById(id);
      if (civHeadPortrait == null) {
        break missingId;
      }

      id = R.id.cl_course_select;
      ConstraintLayout clCourseSelect = (ConstraintLayout) rootView.findViewById(id);
      if (clCourseSelect == null) {
        break missingId;
      }

      id = R.id.icCourse;
      ImageView icCourse = (ImageView) rootView.findViewById(id);
      if (icCourse == null) {
        break missingId;
      }

      id = R.id.icWelfare;
      ImageView icWelfare = (ImageView) rootView.findViewById(id);
      if (icWelfare == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_info_enter;
      ImageView ivInfoEnter = (ImageView) rootView.findViewById(id);
      if (ivInfoEnter == null) {
        break missingId;
      }

      id = R.id.ivIsVip;
      ImageView ivIsVip = (ImageView) rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = (LinearLayout) rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.llMeCourse;
      LinearLayout llMeCourse = (LinearLayout) rootView.findViewById(id);
      if (llMeCourse == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = (LinearLayout) rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.meBannerView;
      CommonBannerView meBannerView = (CommonBannerView) rootView.findViewById(id);
      if (meBannerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step has no null check. A root that is not
      // a FrameLayout throws ClassCastException here, after every earlier lookup has already
      // succeeded.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.parentLL;
      LinearLayout parentLL = (LinearLayout) rootView.findViewById(id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      AppCompatImageView phoneImage = (AppCompatImageView) rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = (TextView) rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.rl_course_container;
      RelativeLayout rlCourseContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlCourseContainer == null) {
        break missingId;
      }

      id = R.id.rl_head_login;
      RelativeLayout rlHeadLogin = (RelativeLayout) rootView.findViewById(id);
      if (rlHeadLogin == null) {
        break missingId;
      }

      id = R.id.rl_welfare_container;
      RelativeLayout rlWelfareContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlWelfareContainer == null) {
        break missingId;
      }

      id = R.id.rvFinance;
      RecyclerView rvFinance = (RecyclerView) rootView.findViewById(id);
      if (rvFinance == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = (RecyclerView) rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tsName;
      TextView tsName = (TextView) rootView.findViewById(id);
      if (tsName == null) {
        break missingId;
      }

      id = R.id.tsPhone;
      LinearLayout tsPhone = (LinearLayout) rootView.findViewById(id);
      if (tsPhone == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvFinance;
      MediumBoldTextView tvFinance = (MediumBoldTextView) rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView tvUserTips = (TextView) rootView.findViewById(id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      TextView tvWelfareTitle = (TextView) rootView.findViewById(id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      // This point is reached only when every lookup found its view. The root is cast to
      // FrameLayout again for rootView, which is the same object already held in parent.
      return new UserFragmentMeBinding((FrameLayout) rootView, appMainTitle, bannerView, bgTitle,
          civHeadPortrait, clCourseSelect, icCourse, icWelfare, ivGo, ivInfoEnter, ivIsVip,
          llFinance, llMeCourse, llMine, meBannerView, parent, parentLL, phoneImage, phoneNum,
          rlCourseContainer, rlHeadLogin, rlWelfareContainer, rvFinance, rvService, scrollView,
          tsName, tsPhone, tvCourseTitle, tvFinance, tvName, tvUserTips, tvWelfareTitle);
    }
    // This point is reached only through a break, with id holding the missing view's id.
    // getResourceName gives its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
