/*
 * Wraps the live_news_tips_view layout, whose root is a NewsTipsView with no children bound. bind
 * only null-checks and casts the view it receives.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.livenews.ui.widget.NewsTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveNewsTipsViewBinding implements ViewBinding {
  @NonNull
  public final NewsTipsView rootView;

  public LiveNewsTipsViewBinding(@NonNull NewsTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NewsTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNewsTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNewsTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the optional addView requires it to be non-null.
    View root = inflater.inflate(R.layout.live_news_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNewsTipsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NewsTipsView.
    return new LiveNewsTipsViewBinding((NewsTipsView) rootView);
  }
}
