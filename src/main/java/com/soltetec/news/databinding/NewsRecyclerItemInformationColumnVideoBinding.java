package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

/**
 * Binding for news_recycler_item_information_column_video. It holds seven child views plus the
 * root, all non-null once bind returns.
 */
public final class NewsRecyclerItemInformationColumnVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerIconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout titleLayout;

  public NewsRecyclerItemInformationColumnVideoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView headerIconView, @NonNull AppCompatImageView imageView,
      @NonNull TextView lineView, @NonNull TextView nameView, @NonNull TextView timeView,
      @NonNull TextView titleView, @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.headerIconView = headerIconView;
    this.imageView = imageView;
    this.lineView = lineView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view twice; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.news_recycler_item_information_column_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A new required view needs its own lookup and break inside this block, before the constructor
    // call, so that its id is reported if absent.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIconView = (AppCompatImageView) rootView.findViewById(id);
      if (headerIconView == null) {
        break missingId;
      }

      id = R.id.image;
      // The id must name an AppCompatImageView; another type fails the cast with
      // ClassCastException.
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView lineView = (TextView) rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new NewsRecyclerItemInformationColumnVideoBinding((ConstraintLayout) rootView,
          headerIconView, imageView, lineView, nameView, timeView, titleView, titleLayout);
    }
    // The message carries the full resource name, in the package:type/entry form, of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
