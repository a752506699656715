/*
 * Gives typed access to the file-category fragment layout: a RecyclerView for content, a stroked
 * text view, a path text and an sd text, under a LinearLayout root. inflate creates the layout and
 * passes the root to bind, which finds the four children by id, throws naming the first missing
 * one, and otherwise builds a holder with final fields.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEStrokeTextView;

public final class FragmentFileCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileCategoryRvContent;

  @NonNull
  public final ATEStrokeTextView fileCategoryTvBackLast;

  @NonNull
  public final TextView fileCategoryTvPath;

  @NonNull
  public final TextView tvSd;

  public FragmentFileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileCategoryRvContent,
      @NonNull ATEStrokeTextView fileCategoryTvBackLast, @NonNull TextView fileCategoryTvPath,
      @NonNull TextView tvSd) {
    this.rootView = rootView;
    this.fileCategoryRvContent = fileCategoryRvContent;
    this.fileCategoryTvBackLast = fileCategoryTvBackLast;
    this.fileCategoryTvPath = fileCategoryTvPath;
    this.tvSd = tvSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_file_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order. If file_category_tv_path and tv_sd are both absent, the
    // exception names file_category_tv_path.
    missingId: {
      id = R.id.file_category_rv_content;
      RecyclerView fileCategoryRvContent = rootView.findViewById(id);
      if (fileCategoryRvContent == null) {
        break missingId;
      }

      id = R.id.file_category_tv_back_last;
      ATEStrokeTextView fileCategoryTvBackLast = rootView.findViewById(id);
      if (fileCategoryTvBackLast == null) {
        break missingId;
      }

      id = R.id.file_category_tv_path;
      TextView fileCategoryTvPath = rootView.findViewById(id);
      if (fileCategoryTvPath == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = rootView.findViewById(id);
      if (tvSd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds.
      return new FragmentFileCategoryBinding((LinearLayout) rootView, fileCategoryRvContent,
          fileCategoryTvBackLast, fileCategoryTvPath, tvSd);
    }
    // The message uses the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
