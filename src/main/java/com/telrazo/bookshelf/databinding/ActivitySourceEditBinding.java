/*
 * Binds the activity_source_edit layout to final typed fields: an AppBarLayout, two ATECheckBox
 * views, a RecyclerView, a Toolbar and a TextView, each found by id. The LinearLayout root is held
 * both as rootView and as contentView. inflate produces the root without attaching it, adds it to
 * a parent when asked, and passes it to bind. bind checks the six ids in a fixed order and either
 * builds the binding or throws NullPointerException naming the first absent one.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATECheckBox;

public final class ActivitySourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final ATECheckBox cbIsAudio;

  @NonNull
  public final ATECheckBox cbIsEnable;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditFind;

  /**
   * Assigns the eight references unchanged; nothing here checks for null, so bind is what ensures
   * every view exists.
   */
  public ActivitySourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull ATECheckBox cbIsAudio,
      @NonNull ATECheckBox cbIsEnable, @NonNull LinearLayout contentView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvEditFind) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cbIsAudio = cbIsAudio;
    this.cbIsEnable = cbIsEnable;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEditFind = tvEditFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout parameters here; attachToRoot false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_source_edit, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceEditBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cb_is_audio;
      ATECheckBox cbIsAudio = (ATECheckBox) rootView.findViewById(id);
      if (cbIsAudio == null) {
        break missingId;
      }

      id = R.id.cb_is_enable;
      ATECheckBox cbIsEnable = (ATECheckBox) rootView.findViewById(id);
      if (cbIsEnable == null) {
        break missingId;
      }

      // contentView comes from the root itself between the checkbox and recycler lookups. It never
      // sets id, so it can never be the view named in the exception.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_find;
      TextView tvEditFind = (TextView) rootView.findViewById(id);
      if (tvEditFind == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivitySourceEditBinding((LinearLayout) rootView, actionBar, cbIsAudio, cbIsEnable,
          contentView, recyclerView, toolbar, tvEditFind);
    }
    // Example: if both checkboxes are found but recycler_view is not, id is R.id.recycler_view and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
