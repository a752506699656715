/*
 * Binds the live_dialog_evaluate layout, exposing its LinearLayout root and nine children,
 * including an EditText, a RecyclerView and an AndRatingBar. The two inflate overloads create the
 * view tree and pass it to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind checks each child in a fixed order and constructs the binding only when all nine
 * resolve; otherwise it throws with the first missing id's resource name.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.widget.ratingbar.AndRatingBar;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveDialogEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView commitText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AndRatingBar starView;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Assigns references without checking them; code that builds the binding this way instead of
   * through bind must supply non-null views itself.
   */
  public LiveDialogEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView commitText, @NonNull EditText inputText,
      @NonNull TextView introduction, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull LinearLayout llView, @NonNull RecyclerView recyclerView,
      @NonNull AndRatingBar starView, @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.inputText = inputText;
    this.introduction = introduction;
    this.ivClose = ivClose;
    this.line = line;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.starView = starView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // root is added afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.live_dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The break exits this labeled block and skips the return, and id keeps the last value
    // assigned; for instance, a missing starView leaves id equal to R.id.starView after commitText
    // through recyclerView have all been found.
    missingId: {
      id = R.id.commitText;
      MediumBoldTextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.starView;
      AndRatingBar starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the final check; a root of another type raises
      // ClassCastException instead of the NullPointerException below.
      return new LiveDialogEvaluateBinding((LinearLayout) rootView, commitText, inputText,
          introduction, ivClose, line, llView, recyclerView, starView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
