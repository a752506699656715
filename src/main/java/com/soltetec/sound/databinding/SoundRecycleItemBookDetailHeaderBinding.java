/*
 * Wraps the sound_recycle_item_book_detail_header layout: a ConstraintLayout root holding a
 * RoundedImageView, four text views (one a MediumBoldTextView), a LinearLayout and a plain View.
 * Both inflate overloads route through bind. bind looks up seven child IDs in a fixed order and
 * constructs the binding only once all seven are found. The fields are final, so a binding keeps
 * referring to the views of the one root it was built from.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class SoundRecycleItemBookDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView learnNum;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final MediumBoldTextView title;

  public SoundRecycleItemBookDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView introduce, @NonNull TextView learnNum,
      @NonNull View line, @NonNull LinearLayout ll, @NonNull TextView speaker,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.introduce = introduce;
    this.learnNum = learnNum;
    this.line = line;
    this.ll = ll;
    this.speaker = speaker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRecycleItemBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRecycleItemBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.sound_recycle_item_book_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRecycleItemBookDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.learnNum;
      TextView learnNum = rootView.findViewById(id);
      if (learnNum == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast can fail here because the local is a plain View; only a missing ID leads to the
      // exception.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when the other six IDs were all found.
      id = R.id.title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SoundRecycleItemBookDetailHeaderBinding((ConstraintLayout) rootView, image,
          introduce, learnNum, line, ll, speaker, title);
    }
    // getResourceName turns the failing int ID back into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
