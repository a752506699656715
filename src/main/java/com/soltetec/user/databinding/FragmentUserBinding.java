/*
 * Binds the fragment_user layout, exposing its two buttons, a RecyclerLayout and a text view as
 * final fields. inflate creates the view tree and passes it to bind, which resolves each child by
 * ID and throws if any is absent. Only a fully resolved tree reaches the constructor, so the
 * fields are never null.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.soltetec.widget.RecyclerLayout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnInvokeOutside;

  @NonNull
  public final RecyclerLayout rlTest;

  @NonNull
  public final TextView textView;

  public FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnInvokeOutside, @NonNull RecyclerLayout rlTest,
      @NonNull TextView textView) {
    this.root = rootView;
    this.btn = btn;
    this.btnInvokeOutside = btnInvokeOutside;
    this.rlTest = rlTest;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned rather than the parent. Attaching
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error names the first missing view.
    // For example, if btn and btn_invoke_outside are found but rl_test is not, rl_test is
    // reported.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_invoke_outside;
      Button btnInvokeOutside = (Button) rootView.findViewById(id);
      if (btnInvokeOutside == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RecyclerLayout rlTest = (RecyclerLayout) rootView.findViewById(id);
      if (rlTest == null) {
        break missingId;
      }

      // The field textView is bound from the resource ID tv, so a search for one name will not
      // find the other.
      id = R.id.tv;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentUserBinding((LinearLayout) rootView, btn, btnInvokeOutside, rlTest,
          textView);
    }
    // Reports the resource name of the first ID that could not be found, instead of the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
