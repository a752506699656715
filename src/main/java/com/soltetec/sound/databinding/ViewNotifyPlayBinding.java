/*
 * Binds the notification-player layout to typed view references. inflate builds the view tree from
 * the layout resource, and bind looks up each required child by ID and stores them in final
 * fields, with getRoot returning the top RelativeLayout. If any lookup finds nothing, binding
 * stops and throws, naming the missing resource.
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

public final class ViewNotifyPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView lyricsButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playOrPauseButton;

  @NonNull
  public final ImageView preButton;

  @NonNull
  public final RelativeLayout customButtonLayout;

  @NonNull
  public final TextView artistNameView;

  @NonNull
  public final TextView songNameView;

  public ViewNotifyPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView favoriteButton, @NonNull ImageView iconView,
      @NonNull ImageView lyricsButton, @NonNull ImageView nextButton,
      @NonNull ImageView playOrPauseButton, @NonNull ImageView preButton,
      @NonNull RelativeLayout customButtonLayout, @NonNull TextView artistNameView,
      @NonNull TextView songNameView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.favoriteButton = favoriteButton;
    this.iconView = iconView;
    this.lyricsButton = lyricsButton;
    this.nextButton = nextButton;
    this.playOrPauseButton = playOrPauseButton;
    this.preButton = preButton;
    this.customButtonLayout = customButtonLayout;
    this.artistNameView = artistNameView;
    this.songNameView = songNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and never attaches, so the caller must add
    // the returned root to a window or group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own top view rather than
    // the parent. The parent, when given, still supplies layout params, and attaching is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.view_notify_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewNotifyPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // ID that failed. Success returns from inside the block, so the code after it runs only on
    // failure. The lookups run in this fixed order, so the first missing view in this order is the
    // one reported.
    missingId: {
      id = R.id.img_notifyClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_notifyFavorite;
      ImageView favoriteButton = rootView.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.img_notifyIcon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.img_notifyLyrics;
      ImageView lyricsButton = rootView.findViewById(id);
      if (lyricsButton == null) {
        break missingId;
      }

      id = R.id.img_notifyNext;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.img_notifyPlayOrPause;
      ImageView playOrPauseButton = rootView.findViewById(id);
      if (playOrPauseButton == null) {
        break missingId;
      }

      id = R.id.img_notifyPre;
      ImageView preButton = rootView.findViewById(id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.ll_custom_button;
      RelativeLayout customButtonLayout = rootView.findViewById(id);
      if (customButtonLayout == null) {
        break missingId;
      }

      id = R.id.txt_notifyArtistName;
      TextView artistNameView = rootView.findViewById(id);
      if (artistNameView == null) {
        break missingId;
      }

      id = R.id.txt_notifySongName;
      TextView songNameView = rootView.findViewById(id);
      if (songNameView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; binding a view of another type
      // throws ClassCastException here.
      return new ViewNotifyPlayBinding((RelativeLayout) rootView, closeButton, favoriteButton,
          iconView, lyricsButton, nextButton, playOrPauseButton, preButton, customButtonLayout,
          artistNameView, songNameView);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
