/*
 * Holds direct references to the views of the pop_read_adjust_margin layout so callers need not
 * look each one up by ID. The inflate overloads create that layout through a LayoutInflater and
 * hand its root to bind. bind finds every required child by its ID, casts it to the declared type,
 * and passes all of them plus the root to the constructor. The resulting object keeps only final
 * fields and is not changed after construction, while the views themselves stay owned by the view
 * tree that contains the root. If any required child is absent, bind stops at the first one and
 * throws instead of returning a partly filled binding.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATESeekBar;

public final class PopReadAdjustMarginBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind obtains it by casting the view it was
   * given, so that view must itself be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of eleven ATESeekBar fields. Each one is matched to a layout ID with the same letters in
   * snake case, for example hpbMrDm to hpb_mr_dm and hpbMrTB to hpb_mr_t_b.
   */
  @NonNull
  public final ATESeekBar hpbMrDm;

  @NonNull
  public final ATESeekBar hpbMrF;

  @NonNull
  public final ATESeekBar hpbMrRm;

  @NonNull
  public final ATESeekBar hpbMrTB;

  @NonNull
  public final ATESeekBar hpbMrTL;

  @NonNull
  public final ATESeekBar hpbMrTR;

  @NonNull
  public final ATESeekBar hpbMrTT;

  @NonNull
  public final ATESeekBar hpbMrZB;

  @NonNull
  public final ATESeekBar hpbMrZL;

  @NonNull
  public final ATESeekBar hpbMrZR;

  @NonNull
  public final ATESeekBar hpbMrZT;

  /**
   * Twenty-two image views follow as Add and Remove pairs, one pair for each seek bar suffix from
   * Dm to ZT, each looked up from an iv_mr_ ID ending in _add or _remove.
   */
  @NonNull
  public final AppCompatImageView ivMrDmAdd;

  @NonNull
  public final AppCompatImageView ivMrDmRemove;

  @NonNull
  public final AppCompatImageView ivMrFAdd;

  @NonNull
  public final AppCompatImageView ivMrFRemove;

  @NonNull
  public final AppCompatImageView ivMrRmAdd;

  @NonNull
  public final AppCompatImageView ivMrRmRemove;

  @NonNull
  public final AppCompatImageView ivMrTBAdd;

  @NonNull
  public final AppCompatImageView ivMrTBRemove;

  @NonNull
  public final AppCompatImageView ivMrTLAdd;

  @NonNull
  public final AppCompatImageView ivMrTLRemove;

  @NonNull
  public final AppCompatImageView ivMrTRAdd;

  @NonNull
  public final AppCompatImageView ivMrTRRemove;

  @NonNull
  public final AppCompatImageView ivMrTTAdd;

  @NonNull
  public final AppCompatImageView ivMrTTRemove;

  @NonNull
  public final AppCompatImageView ivMrZBAdd;

  @NonNull
  public final AppCompatImageView ivMrZBRemove;

  @NonNull
  public final AppCompatImageView ivMrZLAdd;

  @NonNull
  public final AppCompatImageView ivMrZLRemove;

  @NonNull
  public final AppCompatImageView ivMrZRAdd;

  @NonNull
  public final AppCompatImageView ivMrZRRemove;

  @NonNull
  public final AppCompatImageView ivMrZTAdd;

  @NonNull
  public final AppCompatImageView ivMrZTRemove;

  /**
   * Eleven text views, one per seek bar suffix, looked up from the tv_hpb_mr_ IDs in the same
   * suffix order as the seek bars.
   */
  @NonNull
  public final TextView tvHpbMrDm;

  @NonNull
  public final TextView tvHpbMrF;

  @NonNull
  public final TextView tvHpbMrRm;

  @NonNull
  public final TextView tvHpbMrTB;

  @NonNull
  public final TextView tvHpbMrTL;

  @NonNull
  public final TextView tvHpbMrTR;

  @NonNull
  public final TextView tvHpbMrTT;

  @NonNull
  public final TextView tvHpbMrZB;

  @NonNull
  public final TextView tvHpbMrZL;

  @NonNull
  public final TextView tvHpbMrZR;

  @NonNull
  public final TextView tvHpbMrZT;

  /**
   * Typed only as View, so bind applies no cast for it and any view class in the layout carrying
   * the vw_bg ID is accepted.
   */
  @NonNull
  public final View vwBg;

  /**
   * The NonNull annotations are not checked at run time, so code that calls this public
   * constructor directly instead of going through bind can leave fields null.
   */
  public PopReadAdjustMarginBinding(@NonNull LinearLayout rootView, @NonNull ATESeekBar hpbMrDm,
      @NonNull ATESeekBar hpbMrF, @NonNull ATESeekBar hpbMrRm, @NonNull ATESeekBar hpbMrTB,
      @NonNull ATESeekBar hpbMrTL, @NonNull ATESeekBar hpbMrTR, @NonNull ATESeekBar hpbMrTT,
      @NonNull ATESeekBar hpbMrZB, @NonNull ATESeekBar hpbMrZL, @NonNull ATESeekBar hpbMrZR,
      @NonNull ATESeekBar hpbMrZT, @NonNull AppCompatImageView ivMrDmAdd,
      @NonNull AppCompatImageView ivMrDmRemove, @NonNull AppCompatImageView ivMrFAdd,
      @NonNull AppCompatImageView ivMrFRemove, @NonNull AppCompatImageView ivMrRmAdd,
      @NonNull AppCompatImageView ivMrRmRemove, @NonNull AppCompatImageView ivMrTBAdd,
      @NonNull AppCompatImageView ivMrTBRemove, @NonNull AppCompatImageView ivMrTLAdd,
      @NonNull AppCompatImageView ivMrTLRemove, @NonNull AppCompatImageView ivMrTRAdd,
      @NonNull AppCompatImageView ivMrTRRemove, @NonNull AppCompatImageView ivMrTTAdd,
      @NonNull AppCompatImageView ivMrTTRemove, @NonNull AppCompatImageView ivMrZBAdd,
      @NonNull AppCompatImageView ivMrZBRemove, @NonNull AppCompatImageView ivMrZLAdd,
      @NonNull AppCompatImageView ivMrZLRemove, @NonNull AppCompatImageView ivMrZRAdd,
      @NonNull AppCompatImageView ivMrZRRemove, @NonNull AppCompatImageView ivMrZTAdd,
      @NonNull AppCompatImageView ivMrZTRemove, @NonNull TextView tvHpbMrDm,
      @NonNull TextView tvHpbMrF, @NonNull TextView tvHpbMrRm, @NonNull TextView tvHpbMrTB,
      @NonNull TextView tvHpbMrTL, @NonNull TextView tvHpbMrTR, @NonNull TextView tvHpbMrTT,
      @NonNull TextView tvHpbMrZB, @NonNull TextView tvHpbMrZL, @NonNull TextView tvHpbMrZR,
      @NonNull TextView tvHpbMrZT, @NonNull View vwBg) {
    // No copying or validation happens here; the binding shares the same view instances that live
    // in the inflated view tree.
    this.rootView = rootView;
    this.hpbMrDm = hpbMrDm;
    this.hpbMrF = hpbMrF;
    this.hpbMrRm = hpbMrRm;
    this.hpbMrTB = hpbMrTB;
    this.hpbMrTL = hpbMrTL;
    this.hpbMrTR = hpbMrTR;
    this.hpbMrTT = hpbMrTT;
    this.hpbMrZB = hpbMrZB;
    this.hpbMrZL = hpbMrZL;
    this.hpbMrZR = hpbMrZR;
    this.hpbMrZT = hpbMrZT;
    this.ivMrDmAdd = ivMrDmAdd;
    this.ivMrDmRemove = ivMrDmRemove;
    this.ivMrFAdd = ivMrFAdd;
    this.ivMrFRemove = ivMrFRemove;
    this.ivMrRmAdd = ivMrRmAdd;
    this.ivMrRmRemove = ivMrRmRemove;
    this.ivMrTBAdd = ivMrTBAdd;
    this.ivMrTBRemove = ivMrTBRemove;
    this.ivMrTLAdd = ivMrTLAdd;
    this.ivMrTLRemove = ivMrTLRemove;
    this.ivMrTRAdd = ivMrTRAdd;
    this.ivMrTRRemove = ivMrTRRemove;
    this.ivMrTTAdd = ivMrTTAdd;
    this.ivMrTTRemove = ivMrTTRemove;
    this.ivMrZBAdd = ivMrZBAdd;
    this.ivMrZBRemove = ivMrZBRemove;
    this.ivMrZLAdd = ivMrZLAdd;
    this.ivMrZLRemove = ivMrZLRemove;
    this.ivMrZRAdd = ivMrZRAdd;
    this.ivMrZRRemove = ivMrZRRemove;
    this.ivMrZTAdd = ivMrZTAdd;
    this.ivMrZTRemove = ivMrZTRemove;
    this.tvHpbMrDm = tvHpbMrDm;
    this.tvHpbMrF = tvHpbMrF;
    this.tvHpbMrRm = tvHpbMrRm;
    this.tvHpbMrTB = tvHpbMrTB;
    this.tvHpbMrTL = tvHpbMrTL;
    this.tvHpbMrTR = tvHpbMrTR;
    this.tvHpbMrTT = tvHpbMrTT;
    this.tvHpbMrZB = tvHpbMrZB;
    this.tvHpbMrZL = tvHpbMrZL;
    this.tvHpbMrZR = tvHpbMrZR;
    this.tvHpbMrZT = tvHpbMrZT;
    this.vwBg = vwBg;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static PopReadAdjustMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static PopReadAdjustMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_
    // attributes. Passing false keeps inflate returning the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(com.telrazo.bookshelf.R.layout.pop_read_adjust_margin, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root as the last child of parent, using the
      // params created above.
      parent.addView(root);
    }
    // A missing child surfaces here as an exception even when the root has already been added to
    // parent, so the caller is left with an attached view but no binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds, anywhere beneath it, every required
   * ID on a view of the matching type. A view of the wrong type fails with ClassCastException at
   * the cast for that ID.
   */
  @NonNull
  public static PopReadAdjustMarginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this labeled block on null. That skips the constructor call and
    // falls through to the error path, with id still holding the ID of the lookup that failed.
    missingId: {
      // Lookups run in the order of the fields, so when several IDs are missing only the first in
      // this order is reported.
      id = R.id.hpb_mr_dm;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout holds an ID twice, the field binds to whichever view the search reaches first.
      ATESeekBar hpbMrDm = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrDm == null) {
        break missingId;
      }

      id = R.id.hpb_mr_f;
      ATESeekBar hpbMrF = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrF == null) {
        break missingId;
      }

      id = R.id.hpb_mr_rm;
      ATESeekBar hpbMrRm = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrRm == null) {
        break missingId;
      }

      id = R.id.hpb_mr_t_b;
      ATESeekBar hpbMrTB = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrTB == null) {
        break missingId;
      }

      id = R.id.hpb_mr_t_l;
      ATESeekBar hpbMrTL = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrTL == null) {
        break missingId;
      }

      id = R.id.hpb_mr_t_r;
      ATESeekBar hpbMrTR = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrTR == null) {
        break missingId;
      }

      id = R.id.hpb_mr_t_t;
      ATESeekBar hpbMrTT = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrTT == null) {
        break missingId;
      }

      id = R.id.hpb_mr_z_b;
      ATESeekBar hpbMrZB = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrZB == null) {
        break missingId;
      }

      id = R.id.hpb_mr_z_l;
      ATESeekBar hpbMrZL = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrZL == null) {
        break missingId;
      }

      id = R.id.hpb_mr_z_r;
      ATESeekBar hpbMrZR = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrZR == null) {
        break missingId;
      }

      id = R.id.hpb_mr_z_t;
      ATESeekBar hpbMrZT = (ATESeekBar) rootView.findViewById(id);
      if (hpbMrZT == null) {
        break missingId;
      }

      id = R.id.iv_mr_dm_add;
      AppCompatImageView ivMrDmAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrDmAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_dm_remove;
      AppCompatImageView ivMrDmRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrDmRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_f_add;
      AppCompatImageView ivMrFAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrFAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_f_remove;
      AppCompatImageView ivMrFRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrFRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_rm_add;
      AppCompatImageView ivMrRmAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrRmAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_rm_remove;
      AppCompatImageView ivMrRmRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrRmRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_b_add;
      AppCompatImageView ivMrTBAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTBAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_b_remove;
      AppCompatImageView ivMrTBRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTBRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_l_add;
      AppCompatImageView ivMrTLAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTLAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_l_remove;
      AppCompatImageView ivMrTLRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTLRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_r_add;
      AppCompatImageView ivMrTRAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTRAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_r_remove;
      AppCompatImageView ivMrTRRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTRRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_t_add;
      AppCompatImageView ivMrTTAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTTAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_t_t_remove;
      AppCompatImageView ivMrTTRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrTTRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_b_add;
      AppCompatImageView ivMrZBAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZBAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_b_remove;
      AppCompatImageView ivMrZBRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZBRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_l_add;
      AppCompatImageView ivMrZLAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZLAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_l_remove;
      AppCompatImageView ivMrZLRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZLRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_r_add;
      AppCompatImageView ivMrZRAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZRAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_r_remove;
      AppCompatImageView ivMrZRRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZRRemove == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_t_add;
      AppCompatImageView ivMrZTAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZTAdd == null) {
        break missingId;
      }

      id = R.id.iv_mr_z_t_remove;
      AppCompatImageView ivMrZTRemove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMrZTRemove == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_dm;
      TextView tvHpbMrDm = (TextView) rootView.findViewById(id);
      if (tvHpbMrDm == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_f;
      TextView tvHpbMrF = (TextView) rootView.findViewById(id);
      if (tvHpbMrF == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_rm;
      TextView tvHpbMrRm = (TextView) rootView.findViewById(id);
      if (tvHpbMrRm == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_t_b;
      TextView tvHpbMrTB = (TextView) rootView.findViewById(id);
      if (tvHpbMrTB == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_t_l;
      TextView tvHpbMrTL = (TextView) rootView.findViewById(id);
      if (tvHpbMrTL == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_t_r;
      TextView tvHpbMrTR = (TextView) rootView.findViewById(id);
      if (tvHpbMrTR == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_t_t;
      TextView tvHpbMrTT = (TextView) rootView.findViewById(id);
      if (tvHpbMrTT == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_z_b;
      TextView tvHpbMrZB = (TextView) rootView.findViewById(id);
      if (tvHpbMrZB == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_z_l;
      TextView tvHpbMrZL = (TextView) rootView.findViewById(id);
      if (tvHpbMrZL == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_z_r;
      TextView tvHpbMrZR = (TextView) rootView.findViewById(id);
      if (tvHpbMrZR == null) {
        break missingId;
      }

      id = R.id.tv_hpb_mr_z_t;
      TextView tvHpbMrZT = (TextView) rootView.findViewById(id);
      if (tvHpbMrZT == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // No cast is applied here, matching the View type of the field.
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      // Reached only when all forty-five child lookups returned non-null. The root cast happens
      // last, so a root that is not a LinearLayout throws ClassCastException here even when every
      // child is present.
      return new PopReadAdjustMarginBinding((LinearLayout) rootView, hpbMrDm, hpbMrF, hpbMrRm,
          hpbMrTB, hpbMrTL, hpbMrTR, hpbMrTT, hpbMrZB, hpbMrZL, hpbMrZR, hpbMrZT, ivMrDmAdd,
          ivMrDmRemove, ivMrFAdd, ivMrFRemove, ivMrRmAdd, ivMrRmRemove, ivMrTBAdd, ivMrTBRemove,
          ivMrTLAdd, ivMrTLRemove, ivMrTRAdd, ivMrTRRemove, ivMrTTAdd, ivMrTTRemove, ivMrZBAdd,
          ivMrZBRemove, ivMrZLAdd, ivMrZLRemove, ivMrZRAdd, ivMrZRRemove, ivMrZTAdd, ivMrZTRemove,
          tvHpbMrDm, tvHpbMrF, tvHpbMrRm, tvHpbMrTB, tvHpbMrTL, tvHpbMrTR, tvHpbMrTT, tvHpbMrZB,
          tvHpbMrZL, tvHpbMrZR, tvHpbMrZT, vwBg);
    }
    // Resource names come back as package, type and entry. For example, a layout lacking hpb_mr_f
    // but holding hpb_mr_dm breaks at the second lookup, and the message ends with the package
    // name followed by :id/hpb_mr_f.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an absent
    // field, and the message names the exact missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
