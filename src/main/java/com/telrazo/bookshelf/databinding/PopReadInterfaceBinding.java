/*
 * Wraps the inflated pop_read_interface layout in an object that holds a typed, non-null reference
 * to each required child view. Callers go through inflate, which builds the view tree from the
 * layout resource, attaches it if asked, and then hands the root to bind. bind looks up every
 * child id in a fixed order. It stops at the first id that is absent and throws with that id's
 * resource name; otherwise it builds the binding through the constructor. getRoot returns the same
 * LinearLayout that bind received.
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
import com.telrazo.bookshelf.widget.views.ATEStrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class PopReadInterfaceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so this is that same
   * object, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civBgBlack;

  @NonNull
  public final CircleImageView civBgBlue;

  @NonNull
  public final CircleImageView civBgGreen;

  @NonNull
  public final CircleImageView civBgWhite;

  @NonNull
  public final CircleImageView civBgYellow;

  @NonNull
  public final ATEStrokeTextView flIndent;

  @NonNull
  public final ATEStrokeTextView flTextBold;

  @NonNull
  public final ATEStrokeTextView flTextFont;

  /**
   * Declared as a plain TextView while the two buttons beside it are ATEStrokeTextView.
   * findViewById's result is cast to the declared type on assignment, so the layout may use
   * TextView or any subclass here, but the other two must be ATEStrokeTextView or a subclass.
   */
  @NonNull
  public final TextView nbTextSize;

  @NonNull
  public final ATEStrokeTextView nbTextSizeAdd;

  @NonNull
  public final ATEStrokeTextView nbTextSizeDec;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as CircleImageView, so code that uses it gets image-view methods rather than TextView
   * ones; the layout must declare a CircleImageView or a subclass under this id.
   */
  @NonNull
  public final CircleImageView tvOther;

  @NonNull
  public final ATEStrokeTextView tvPageMode;

  @NonNull
  public final ATEStrokeTextView tvRowDef;

  @NonNull
  public final ATEStrokeTextView tvRowDef0;

  @NonNull
  public final ATEStrokeTextView tvRowDef1;

  @NonNull
  public final ATEStrokeTextView tvRowDef2;

  @NonNull
  public final View vwBg;

  /**
   * Only stores the references it is given and checks nothing; bind is the path that guarantees
   * each argument came from the layout and is non-null.
   */
  public PopReadInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civBgBlack, @NonNull CircleImageView civBgBlue,
      @NonNull CircleImageView civBgGreen, @NonNull CircleImageView civBgWhite,
      @NonNull CircleImageView civBgYellow, @NonNull ATEStrokeTextView flIndent,
      @NonNull ATEStrokeTextView flTextBold, @NonNull ATEStrokeTextView flTextFont,
      @NonNull TextView nbTextSize, @NonNull ATEStrokeTextView nbTextSizeAdd,
      @NonNull ATEStrokeTextView nbTextSizeDec, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull CircleImageView tvOther, @NonNull ATEStrokeTextView tvPageMode,
      @NonNull ATEStrokeTextView tvRowDef, @NonNull ATEStrokeTextView tvRowDef0,
      @NonNull ATEStrokeTextView tvRowDef1, @NonNull ATEStrokeTextView tvRowDef2,
      @NonNull View vwBg) {
    this.rootView = rootView;
    this.civBgBlack = civBgBlack;
    this.civBgBlue = civBgBlue;
    this.civBgGreen = civBgGreen;
    this.civBgWhite = civBgWhite;
    this.civBgYellow = civBgYellow;
    this.flIndent = flIndent;
    this.flTextBold = flTextBold;
    this.flTextFont = flTextFont;
    this.nbTextSize = nbTextSize;
    this.nbTextSizeAdd = nbTextSizeAdd;
    this.nbTextSizeDec = nbTextSizeDec;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvOther = tvOther;
    this.tvPageMode = tvPageMode;
    this.tvRowDef = tvRowDef;
    this.tvRowDef0 = tvRowDef0;
    this.tvRowDef1 = tvRowDef1;
    this.tvRowDef2 = tvRowDef2;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into LayoutParams and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, if given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.pop_read_interface, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadInterfaceBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. A full set of lookups returns from inside the block, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.civ_bg_black;
      // findViewById checks the root itself and then its descendants. The result is cast to the
      // variable's type on assignment, so a view of the wrong class ends bind with a
      // ClassCastException instead of the missing-view exception.
      CircleImageView civBgBlack = rootView.findViewById(id);
      if (civBgBlack == null) {
        break missingId;
      }

      id = R.id.civ_bg_blue;
      CircleImageView civBgBlue = rootView.findViewById(id);
      if (civBgBlue == null) {
        break missingId;
      }

      id = R.id.civ_bg_green;
      CircleImageView civBgGreen = rootView.findViewById(id);
      if (civBgGreen == null) {
        break missingId;
      }

      id = R.id.civ_bg_white;
      CircleImageView civBgWhite = rootView.findViewById(id);
      if (civBgWhite == null) {
        break missingId;
      }

      id = R.id.civ_bg_yellow;
      CircleImageView civBgYellow = rootView.findViewById(id);
      if (civBgYellow == null) {
        break missingId;
      }

      id = R.id.fl_indent;
      ATEStrokeTextView flIndent = rootView.findViewById(id);
      if (flIndent == null) {
        break missingId;
      }

      // This id is spelled with a capital B, unlike fl_indent and fl_text_font, and the layout
      // must use exactly the same spelling.
      id = R.id.fl_text_Bold;
      ATEStrokeTextView flTextBold = rootView.findViewById(id);
      if (flTextBold == null) {
        break missingId;
      }

      id = R.id.fl_text_font;
      ATEStrokeTextView flTextFont = rootView.findViewById(id);
      if (flTextFont == null) {
        break missingId;
      }

      id = R.id.nbTextSize;
      TextView nbTextSize = rootView.findViewById(id);
      if (nbTextSize == null) {
        break missingId;
      }

      id = R.id.nbTextSizeAdd;
      ATEStrokeTextView nbTextSizeAdd = rootView.findViewById(id);
      if (nbTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.nbTextSizeDec;
      ATEStrokeTextView nbTextSizeDec = rootView.findViewById(id);
      if (nbTextSizeDec == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvOther;
      CircleImageView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPageMode;
      ATEStrokeTextView tvPageMode = rootView.findViewById(id);
      if (tvPageMode == null) {
        break missingId;
      }

      id = R.id.tvRowDef;
      ATEStrokeTextView tvRowDef = rootView.findViewById(id);
      if (tvRowDef == null) {
        break missingId;
      }

      id = R.id.tvRowDef0;
      ATEStrokeTextView tvRowDef0 = rootView.findViewById(id);
      if (tvRowDef0 == null) {
        break missingId;
      }

      id = R.id.tvRowDef1;
      ATEStrokeTextView tvRowDef1 = rootView.findViewById(id);
      if (tvRowDef1 == null) {
        break missingId;
      }

      id = R.id.tvRowDef2;
      ATEStrokeTextView tvRowDef2 = rootView.findViewById(id);
      if (tvRowDef2 == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      // Reached only after all 23 lookups found a view. The root must be a LinearLayout, or this
      // cast throws a ClassCastException even though every child exists.
      return new PopReadInterfaceBinding((LinearLayout) rootView, civBgBlack, civBgBlue, civBgGreen,
          civBgWhite, civBgYellow, flIndent, flTextBold, flTextFont, nbTextSize, nbTextSizeAdd,
          nbTextSizeDec, tv0, tv1, tv2, tv3, tv4, tvOther, tvPageMode, tvRowDef, tvRowDef0,
          tvRowDef1, tvRowDef2, vwBg);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form; if
    // civ_bg_black were the absent view, the name would end in id/civ_bg_black. getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; ids after it are not checked, so
    // adding one missing view to the layout may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
