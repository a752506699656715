/*
 * Binds the fragment_live layout, exposing two Button views and one TextView under a LinearLayout
 * root. inflate builds the layout and delegates to bind, which throws NullPointerException naming
 * the first absent ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tv;

  public FragmentLiveBinding(@NonNull LinearLayout root, @NonNull Button btn,
      @NonNull Button btnRemove, @NonNull TextView tv) {
    this.root = root;
    this.btn = btn;
    this.btnRemove = btnRemove;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the layout itself. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn, then btn_remove, then tv. The first missing one leaves id holding its value for
    // the error message below.
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = (Button) rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes it is this layout's root. A different root type
      // throws ClassCastException here, after all three lookups have passed.
      return new FragmentLiveBinding((LinearLayout) rootView, btn, btnRemove, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
