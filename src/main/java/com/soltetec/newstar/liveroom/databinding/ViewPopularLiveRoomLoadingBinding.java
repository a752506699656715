/*
 * Binds the view_popular_live_room_loading layout into a caller's parent and gives typed access to
 * its progress bar and hint text. Unlike the other bindings, inflate attaches the content straight
 * into parent and then binds the parent itself, so rootView is the caller's ViewGroup.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class ViewPopularLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingHint;

  public ViewPopularLiveRoomLoadingBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView loadingHint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingHint = loadingHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root; null is rejected before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent. bind then
    // searches the parent for progressBar and tv_loading_hint.
    inflater.inflate(R.layout.view_popular_live_room_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopularLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so the exception names the first missing view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      TextView loadingHint = rootView.findViewById(id);
      if (loadingHint == null) {
        break missingId;
      }

      return new ViewPopularLiveRoomLoadingBinding(rootView, progressBar, loadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
