/*
 * Binds the live URL item layout, giving typed access to its root ConstraintLayout and a single
 * bold text view. inflate inflates the layout detached, optionally adds it to the parent, and
 * passes it to bind, which requires the tvUrlName child.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class LiveItemLiveUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtxMediumBoldTextView urlNameText;

  public LiveItemLiveUrlBinding(@NonNull ConstraintLayout root,
      @NonNull YtxMediumBoldTextView urlNameText) {
    this.root = root;
    this.urlNameText = urlNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemLiveUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, the addView
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The urlNameText field is filled from the tvUrlName id; if that view is absent, the
      // exception message carries the id's resource name.
      id = R.id.tvUrlName;
      YtxMediumBoldTextView urlNameText = rootView.findViewById(id);
      if (urlNameText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LiveItemLiveUrlBinding((ConstraintLayout) rootView, urlNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
