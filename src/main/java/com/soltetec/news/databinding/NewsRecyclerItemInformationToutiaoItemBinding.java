/*
 * Wraps a LinearLayout-rooted entry with one title TextView; inflate creates the root and bind
 * finds title by id before building the holder.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsRecyclerItemInformationToutiaoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * title is the one child reference; the root itself is reached through getRoot.
   */
  @NonNull
  public final TextView title;

  public NewsRecyclerItemInformationToutiaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationToutiaoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationToutiaoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent set the layout params, while the
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.news_recycler_item_information_toutiao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationToutiaoItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure path reports R.id.title, and the thrown
    // NullPointerException names it in package:type/entry form.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new NewsRecyclerItemInformationToutiaoItemBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
