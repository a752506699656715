/*
 * Gives typed access to the views of the chapter-rule dialog layout, so callers do not have to
 * look up ids themselves. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id and throws with the first missing id; otherwise it builds one
 * holder whose final fields never change. Callers then read the fields and attach or show
 * getRoot().
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEEditText;
import com.telrazo.bookshelf.widget.views.ATETextInputLayout;

public final class DialogTxtChpaterRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind gets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ATEEditText tieRuleName;

  @NonNull
  public final ATEEditText tieRuleRegex;

  @NonNull
  public final ATETextInputLayout tilRuleName;

  @NonNull
  public final ATETextInputLayout tilRuleRegex;

  @NonNull
  public final TextView tvOk;

  public DialogTxtChpaterRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ATEEditText tieRuleName,
      @NonNull ATEEditText tieRuleRegex, @NonNull ATETextInputLayout tilRuleName,
      @NonNull ATETextInputLayout tilRuleRegex, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tieRuleName = tieRuleName;
    this.tieRuleRegex = tieRuleRegex;
    this.tilRuleName = tilRuleName;
    this.tilRuleRegex = tilRuleRegex;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtChpaterRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets the parent's layout params, but
   * attachToRoot is always false so the inflater returns the layout root itself, which bind needs.
   * When attachToParent is true the parent must be non-null, or addView throws.
   */
  @NonNull
  public static DialogTxtChpaterRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_txt_chpater_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtChpaterRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any id lookup if the layout root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tie_rule_name;
      ATEEditText tieRuleName = rootView.findViewById(id);
      if (tieRuleName == null) {
        break missingId;
      }

      id = R.id.tie_rule_regex;
      ATEEditText tieRuleRegex = rootView.findViewById(id);
      if (tieRuleRegex == null) {
        break missingId;
      }

      id = R.id.til_rule_name;
      ATETextInputLayout tilRuleName = rootView.findViewById(id);
      if (tilRuleName == null) {
        break missingId;
      }

      id = R.id.til_rule_regex;
      ATETextInputLayout tilRuleRegex = rootView.findViewById(id);
      if (tilRuleRegex == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTxtChpaterRuleBinding((LinearLayout) rootView, contentLayout, tieRuleName,
          tieRuleRegex, tilRuleName, tilRuleRegex, tvOk);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message names
    // the first lookup that returned null. For example, if tie_rule_regex and tv_ok are both
    // absent, only tie_rule_regex is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
