/*
 * Wraps the view_notify_big_play layout, a RelativeLayout root with seven ImageViews, two
 * TextViews and a nested RelativeLayout, all reached through public final fields. inflate reads
 * the layout and passes the root to bind, and bind can also be used on a root built some other
 * way. bind checks the ten child IDs in declaration order. If one is absent it throws, naming the
 * first missing ID, before any binding exists, so a returned binding has every field non-null.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;

public final class ViewNotifyBigPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of underscore IDs such as img_notifyClose, and the lookups in
   * bind use those underscore IDs.
   */
  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final ImageView imgNotifyFavorite;

  @NonNull
  public final ImageView imgNotifyIcon;

  @NonNull
  public final ImageView imgNotifyLyrics;

  @NonNull
  public final ImageView imgNotifyNext;

  @NonNull
  public final ImageView imgNotifyPlayOrPause;

  @NonNull
  public final ImageView imgNotifyPre;

  /**
   * bind requires the view under ll_custom_button to be a RelativeLayout; any other class fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCustomButton;

  @NonNull
  public final TextView txtNotifyArtistName;

  @NonNull
  public final TextView txtNotifySongName;

  /**
   * Stores the references only and checks nothing; non-null values are guaranteed by bind, not by
   * this constructor.
   */
  public ViewNotifyBigPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotifyClose, @NonNull ImageView imgNotifyFavorite,
      @NonNull ImageView imgNotifyIcon, @NonNull ImageView imgNotifyLyrics,
      @NonNull ImageView imgNotifyNext, @NonNull ImageView imgNotifyPlayOrPause,
      @NonNull ImageView imgNotifyPre, @NonNull RelativeLayout llCustomButton,
      @NonNull TextView txtNotifyArtistName, @NonNull TextView txtNotifySongName) {
    this.rootView = rootView;
    this.imgNotifyClose = imgNotifyClose;
    this.imgNotifyFavorite = imgNotifyFavorite;
    this.imgNotifyIcon = imgNotifyIcon;
    this.imgNotifyLyrics = imgNotifyLyrics;
    this.imgNotifyNext = imgNotifyNext;
    this.imgNotifyPlayOrPause = imgNotifyPlayOrPause;
    this.imgNotifyPre = imgNotifyPre;
    this.llCustomButton = llCustomButton;
    this.txtNotifyArtistName = txtNotifyArtistName;
    this.txtNotifySongName = txtNotifySongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyBigPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyBigPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_notify_big_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyBigPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so it holds the ID of the view most recently
      // searched for when the block is left.
      id = R.id.img_notifyClose;
      ImageView imgNotifyClose = rootView.findViewById(id);
      if (imgNotifyClose == null) {
        break missingId;
      }

      id = R.id.img_notifyFavorite;
      ImageView imgNotifyFavorite = rootView.findViewById(id);
      if (imgNotifyFavorite == null) {
        break missingId;
      }

      id = R.id.img_notifyIcon;
      ImageView imgNotifyIcon = rootView.findViewById(id);
      if (imgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.img_notifyLyrics;
      ImageView imgNotifyLyrics = rootView.findViewById(id);
      if (imgNotifyLyrics == null) {
        break missingId;
      }

      id = R.id.img_notifyNext;
      ImageView imgNotifyNext = rootView.findViewById(id);
      if (imgNotifyNext == null) {
        break missingId;
      }

      id = R.id.img_notifyPlayOrPause;
      ImageView imgNotifyPlayOrPause = rootView.findViewById(id);
      if (imgNotifyPlayOrPause == null) {
        break missingId;
      }

      id = R.id.img_notifyPre;
      ImageView imgNotifyPre = rootView.findViewById(id);
      if (imgNotifyPre == null) {
        break missingId;
      }

      id = R.id.ll_custom_button;
      RelativeLayout llCustomButton = rootView.findViewById(id);
      if (llCustomButton == null) {
        break missingId;
      }

      id = R.id.txt_notifyArtistName;
      TextView txtNotifyArtistName = rootView.findViewById(id);
      if (txtNotifyArtistName == null) {
        break missingId;
      }

      // This is the last lookup, and reaching the return means all ten views were found. For
      // example, a layout missing only txt_notifySongName still fails here, after nine successful
      // lookups.
      id = R.id.txt_notifySongName;
      TextView txtNotifySongName = rootView.findViewById(id);
      if (txtNotifySongName == null) {
        break missingId;
      }

      return new ViewNotifyBigPlayBinding((RelativeLayout) rootView, imgNotifyClose,
          imgNotifyFavorite, imgNotifyIcon, imgNotifyLyrics, imgNotifyNext, imgNotifyPlayOrPause,
          imgNotifyPre, llCustomButton, txtNotifyArtistName, txtNotifySongName);
    }
    // getResourceName maps the failing ID to its package:type/name form, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
