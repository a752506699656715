/*
 * Gives typed access to the views of the news_recycler_item layout. Either inflate method builds
 * the tree and passes it to bind. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands every view to the constructor. root and
 * itemLayout are the same ConstraintLayout instance.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Refers to the same object as root, because bind casts the root view itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView readNumberView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public NewsRecyclerItemBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView imageView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView readNumberView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.root = root;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.readNumberView = readNumberView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the view starts detached and the layout's root layout_ attributes
   * have no ViewGroup to build params from.
   */
  @NonNull
  public static NewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is still passed so the root gets layout
    // params from it, and adding is done by hand below.
    View root = inflater.inflate(R.layout.news_recycler_item, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null; a root of another type fails this cast
      // with ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_read_number;
      TextView readNumberView = (TextView) rootView.findViewById(id);
      if (readNumberView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new NewsRecyclerItemBinding((ConstraintLayout) rootView, imageView, itemLayout,
          readNumberView, timeView, titleView);
    }
    // id holds the lookup that failed. For example, it is R.id.tv_time when tv_time is missing,
    // even if tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
