/*
 * Binds the book-info edit screen: a cover image, three cover-action text views, and four text
 * fields, each paired with its input layout. inflate and bind follow the same sequence as the
 * other bindings: inflate without attaching, optionally add the root to the parent, then resolve
 * the children by id. Any missing id ends bind with a NullPointerException naming that resource.
 * The edit fields and their surrounding input layouts are looked up separately, so each pair can
 * be changed through either field.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.image.CoverImageView;
import com.telrazo.bookshelf.widget.views.ATEEditText;
import com.telrazo.bookshelf.widget.views.ATEStrokeTextView;
import com.telrazo.bookshelf.widget.views.ATETextInputLayout;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ATEEditText tieBookAuthor;

  @NonNull
  public final ATEEditText tieBookJj;

  @NonNull
  public final ATEEditText tieBookName;

  @NonNull
  public final ATEEditText tieCoverUrl;

  @NonNull
  public final ATETextInputLayout tilBookAuthor;

  @NonNull
  public final ATETextInputLayout tilBookJj;

  @NonNull
  public final ATETextInputLayout tilBookName;

  @NonNull
  public final ATETextInputLayout tilCoverUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ATEStrokeTextView tvChangeCover;

  @NonNull
  public final ATEStrokeTextView tvRefreshCover;

  @NonNull
  public final ATEStrokeTextView tvSelectCover;

  /**
   * This assigns the arguments without validation. bind reaches it only after all fifteen
   * references have been found non-null.
   */
  public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull CoverImageView ivCover,
      @NonNull ATEEditText tieBookAuthor, @NonNull ATEEditText tieBookJj,
      @NonNull ATEEditText tieBookName, @NonNull ATEEditText tieCoverUrl,
      @NonNull ATETextInputLayout tilBookAuthor, @NonNull ATETextInputLayout tilBookJj,
      @NonNull ATETextInputLayout tilBookName, @NonNull ATETextInputLayout tilCoverUrl,
      @NonNull Toolbar toolbar, @NonNull ATEStrokeTextView tvChangeCover,
      @NonNull ATEStrokeTextView tvRefreshCover, @NonNull ATEStrokeTextView tvSelectCover) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivCover = ivCover;
    this.tieBookAuthor = tieBookAuthor;
    this.tieBookJj = tieBookJj;
    this.tieBookName = tieBookName;
    this.tieCoverUrl = tieCoverUrl;
    this.tilBookAuthor = tilBookAuthor;
    this.tilBookJj = tilBookJj;
    this.tilBookName = tilBookName;
    this.tilCoverUrl = tilCoverUrl;
    this.toolbar = toolbar;
    this.tvChangeCover = tvChangeCover;
    this.tvRefreshCover = tvRefreshCover;
    this.tvSelectCover = tvSelectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form; the caller attaches getRoot() itself, typically through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching the view; attachment happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that the shared error tail can report whichever
      // id failed.
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The four tie_ edit fields are resolved before their til_ layouts. If both a field and its
      // layout are missing, the field's id is the one reported.
      id = R.id.tie_book_author;
      ATEEditText tieBookAuthor = rootView.findViewById(id);
      if (tieBookAuthor == null) {
        break missingId;
      }

      id = R.id.tie_book_jj;
      ATEEditText tieBookJj = rootView.findViewById(id);
      if (tieBookJj == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      ATEEditText tieBookName = rootView.findViewById(id);
      if (tieBookName == null) {
        break missingId;
      }

      id = R.id.tie_cover_url;
      ATEEditText tieCoverUrl = rootView.findViewById(id);
      if (tieCoverUrl == null) {
        break missingId;
      }

      // The input layouts are separate views from the edit fields they wrap, each needing its own
      // id in the layout file.
      id = R.id.til_book_author;
      ATETextInputLayout tilBookAuthor = rootView.findViewById(id);
      if (tilBookAuthor == null) {
        break missingId;
      }

      id = R.id.til_book_jj;
      ATETextInputLayout tilBookJj = rootView.findViewById(id);
      if (tilBookJj == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      ATETextInputLayout tilBookName = rootView.findViewById(id);
      if (tilBookName == null) {
        break missingId;
      }

      id = R.id.til_cover_url;
      ATETextInputLayout tilCoverUrl = rootView.findViewById(id);
      if (tilCoverUrl == null) {
        break missingId;
      }

      // The toolbar is found by id, even though the action bar is already bound, so both must be
      // present.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The three ATEStrokeTextView buttons change, refresh or select the cover. All three must
      // exist, since none is optional here.
      id = R.id.tv_change_cover;
      ATEStrokeTextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_refresh_cover;
      ATEStrokeTextView tvRefreshCover = rootView.findViewById(id);
      if (tvRefreshCover == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      ATEStrokeTextView tvSelectCover = rootView.findViewById(id);
      if (tvSelectCover == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. It runs only after every lookup
      // succeeds, so a wrong root type surfaces as a ClassCastException.
      return new ActivityBookInfoEditBinding((LinearLayout) rootView, actionBar, ivCover,
          tieBookAuthor, tieBookJj, tieBookName, tieCoverUrl, tilBookAuthor, tilBookJj, tilBookName,
          tilCoverUrl, toolbar, tvChangeCover, tvRefreshCover, tvSelectCover);
    }
    // This tail is reached only by break. getResourceName turns the failing id into its full name,
    // for example the entry for tie_book_name, and the result is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
