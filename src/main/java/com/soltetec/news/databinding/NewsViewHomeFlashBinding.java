/*
 * Binds the news_view_home_flash layout: a ConstraintLayout root holding a date TextView, a
 * background ImageView and a MediumBoldTextView title. inflate creates the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and returns a holder with direct
 * references, so callers avoid repeated findViewById calls. If any child is absent, bind throws
 * instead of returning a holder with a null field.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.belromex.view.text.MediumBoldTextView;

public final class NewsViewHomeFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvNewsBg;

  @NonNull
  public final MediumBoldTextView tvNewsTitle;

  public NewsViewHomeFlashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull ImageView tvNewsBg, @NonNull MediumBoldTextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNewsBg = tvNewsBg;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsViewHomeFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewHomeFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the flag alone decides attachment; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.news_view_home_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewHomeFlashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so a null lookup breaks out with that id and the
    // message below names the first missing view; for example, a layout lacking tvNewsBg stops at
    // the second lookup and reports that id.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewsBg;
      ImageView tvNewsBg = rootView.findViewById(id);
      if (tvNewsBg == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MediumBoldTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NewsViewHomeFlashBinding((ConstraintLayout) rootView, tvDate, tvNewsBg,
          tvNewsTitle);
    }
    // Turns the numeric id into its resource name for a readable error; the local variable may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
