/*
 * Binds the pop_read_long_press layout. inflate builds the view tree and passes its root to bind,
 * which looks up the three FrameLayout children in order. bind either wraps them with the root in
 * a new binding or throws, naming the first id it could not find.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class PopReadLongPressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCp;

  @NonNull
  public final FrameLayout flReplace;

  @NonNull
  public final FrameLayout flReplaceAd;

  public PopReadLongPressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCp,
      @NonNull FrameLayout flReplace, @NonNull FrameLayout flReplaceAd) {
    this.rootView = rootView;
    this.flCp = flCp;
    this.flReplace = flReplace;
    this.flReplaceAd = flReplaceAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent, if any, only
    // supplies LayoutParams. Attaching happens below, where a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_read_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadLongPressBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_cp;
      FrameLayout flCp = rootView.findViewById(id);
      if (flCp == null) {
        break missingId;
      }

      id = R.id.fl_replace;
      FrameLayout flReplace = rootView.findViewById(id);
      if (flReplace == null) {
        break missingId;
      }

      id = R.id.fl_replace_ad;
      FrameLayout flReplaceAd = rootView.findViewById(id);
      if (flReplaceAd == null) {
        break missingId;
      }

      // All three children were found to get here; the root must also be a LinearLayout for this
      // cast to succeed.
      return new PopReadLongPressBinding((LinearLayout) rootView, flCp, flReplace, flReplaceAd);
    }
    // Reached only by a break, with id naming the lookup that returned null; for example, it names
    // the fl_replace id when only fl_cp exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
