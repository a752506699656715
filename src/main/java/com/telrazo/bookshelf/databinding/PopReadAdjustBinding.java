/*
 * Wraps the views of the pop_read_adjust layout in a holder with one final field per required
 * child: ten children plus the LinearLayout root. Either inflate method builds the tree from that
 * layout and passes its root to bind. Bind looks up each child by id in field order and returns a
 * filled holder only when all ten are found. A missing child ends the lookups at once and raises a
 * NullPointerException carrying that id's resource name, so a layout edit that drops an id fails
 * at bind time.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.check_box.SmoothCheckBox;
import com.telrazo.bookshelf.widget.views.ATESeekBar;

public final class PopReadAdjustBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATESeekBar hpbClick;

  @NonNull
  public final ATESeekBar hpbLight;

  @NonNull
  public final ATESeekBar hpbTtsSpeechRate;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llFollowSys;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  @NonNull
  public final SmoothCheckBox scbFollowSys;

  @NonNull
  public final SmoothCheckBox scbTtsFollowSys;

  @NonNull
  public final TextView tvAutoPage;

  /**
   * Typed as plain View and fetched without a cast, so any view class carrying the id vw_bg
   * satisfies bind. The same constant is used by the other bindings, each searching only its own
   * root.
   */
  @NonNull
  public final View vwBg;

  public PopReadAdjustBinding(@NonNull LinearLayout rootView, @NonNull ATESeekBar hpbClick,
      @NonNull ATESeekBar hpbLight, @NonNull ATESeekBar hpbTtsSpeechRate,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llFollowSys,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull SmoothCheckBox scbFollowSys,
      @NonNull SmoothCheckBox scbTtsFollowSys, @NonNull TextView tvAutoPage, @NonNull View vwBg) {
    this.rootView = rootView;
    this.hpbClick = hpbClick;
    this.hpbLight = hpbLight;
    this.hpbTtsSpeechRate = hpbTtsSpeechRate;
    this.llClick = llClick;
    this.llFollowSys = llFollowSys;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.scbFollowSys = scbFollowSys;
    this.scbTtsFollowSys = scbTtsFollowSys;
    this.tvAutoPage = tvAutoPage;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes parent.addView throw, so callers that
    // attach must supply the container.
    View root = inflater.inflate(R.layout.pop_read_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a failed lookup leaves the new root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopReadAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hpb_click;
      ATESeekBar hpbClick = (ATESeekBar) rootView.findViewById(id);
      if (hpbClick == null) {
        break missingId;
      }

      id = R.id.hpb_light;
      ATESeekBar hpbLight = (ATESeekBar) rootView.findViewById(id);
      if (hpbLight == null) {
        break missingId;
      }

      // The id keeps the mixed-case entry name hpb_tts_SpeechRate, so a rename in the layout must
      // be matched here exactly.
      id = R.id.hpb_tts_SpeechRate;
      ATESeekBar hpbTtsSpeechRate = (ATESeekBar) rootView.findViewById(id);
      if (hpbTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_follow_sys;
      LinearLayout llFollowSys = (LinearLayout) rootView.findViewById(id);
      if (llFollowSys == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = (LinearLayout) rootView.findViewById(id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.scb_follow_sys;
      SmoothCheckBox scbFollowSys = (SmoothCheckBox) rootView.findViewById(id);
      if (scbFollowSys == null) {
        break missingId;
      }

      id = R.id.scb_tts_follow_sys;
      SmoothCheckBox scbTtsFollowSys = (SmoothCheckBox) rootView.findViewById(id);
      if (scbTtsFollowSys == null) {
        break missingId;
      }

      id = R.id.tv_auto_page;
      TextView tvAutoPage = (TextView) rootView.findViewById(id);
      if (tvAutoPage == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even one that contains all ten ids.
      return new PopReadAdjustBinding((LinearLayout) rootView, hpbClick, hpbLight, hpbTtsSpeechRate,
          llClick, llFollowSys, llTtsSpeechRate, scbFollowSys, scbTtsFollowSys, tvAutoPage, vwBg);
    }
    // Only reachable by a break; id then holds the first child id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
