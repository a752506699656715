/*
 * Holds direct references to the views of the pop_bottom_main_menu layout, a ConstraintLayout root
 * that is also the container. bind looks up a seek bar, a catalog image and layout, two grouped
 * views and five text views in a fixed order, and stops at the first missing one to throw with its
 * id's name. The two groups are wrapped in LayoutBackgroundGroupBinding and
 * LayoutTextSizeGroupBinding by calling their bind on the found view. inflate builds the layout,
 * optionally attaches it, and then runs bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATESeekBar;

public final class PopBottomMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ATESeekBar progressBar;

  @NonNull
  public final AppCompatImageView catalogImage;

  @NonNull
  public final LinearLayout catalogLayout;

  /**
   * Binding for the view found under rg_book_bkg, not a raw view; that group's children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBackgroundGroupBinding backgroundGroup;

  /**
   * Binding for the view found under rg_book_group, an id unlike the field name, wrapped the same
   * way as the background group.
   */
  @NonNull
  public final LayoutTextSizeGroupBinding textSizeGroup;

  @NonNull
  public final TextView backgroundColorText;

  @NonNull
  public final TextView chapterListText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView textSizeText;

  public PopBottomMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ATESeekBar progressBar,
      @NonNull AppCompatImageView catalogImage, @NonNull LinearLayout catalogLayout,
      @NonNull LayoutBackgroundGroupBinding backgroundGroup,
      @NonNull LayoutTextSizeGroupBinding textSizeGroup, @NonNull TextView backgroundColorText,
      @NonNull TextView chapterListText, @NonNull TextView nextText, @NonNull TextView prevText,
      @NonNull TextView textSizeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.catalogImage = catalogImage;
    this.catalogLayout = catalogLayout;
    this.backgroundGroup = backgroundGroup;
    this.textSizeGroup = textSizeGroup;
    this.backgroundColorText = backgroundColorText;
    this.chapterListText = chapterListText;
    this.nextText = nextText;
    this.prevText = prevText;
    this.textSizeText = textSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_bottom_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException even when every child exists.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.hpb_read_progress;
      ATESeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivCatalog;
      AppCompatImageView catalogImage = rootView.findViewById(id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout catalogLayout = rootView.findViewById(id);
      if (catalogLayout == null) {
        break missingId;
      }

      id = R.id.rg_book_bkg;
      // Typed as plain View because only the nested binding needs its type; the null check must
      // precede the nested bind so a missing group is reported with this id.
      View backgroundGroup = rootView.findViewById(id);
      if (backgroundGroup == null) {
        break missingId;
      }
      // Receives the group view rather than rootView and is called before the text views below are
      // looked up, so any failure it raises comes first.
      LayoutBackgroundGroupBinding binding__backgroundGroup = LayoutBackgroundGroupBinding.bind(backgroundGroup);

      id = R.id.rg_book_group;
      View textSizeGroup = rootView.findViewById(id);
      if (textSizeGroup == null) {
        break missingId;
      }
      LayoutTextSizeGroupBinding binding__textSizeGroup = LayoutTextSizeGroupBinding.bind(textSizeGroup);

      // The five text lookups run in the order tvBackgroundColor, tvChapterList, tv_next, tv_pre,
      // tvTextSize; the first absent one is the id reported.
      id = R.id.tvBackgroundColor;
      TextView backgroundColorText = rootView.findViewById(id);
      if (backgroundColorText == null) {
        break missingId;
      }

      id = R.id.tvChapterList;
      TextView chapterListText = rootView.findViewById(id);
      if (chapterListText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView prevText = rootView.findViewById(id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView textSizeText = rootView.findViewById(id);
      if (textSizeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; rootView and
      // containerLayout receive the same ConstraintLayout.
      return new PopBottomMainMenuBinding((ConstraintLayout) rootView, containerLayout,
          progressBar, catalogImage, catalogLayout, binding__backgroundGroup,
          binding__textSizeGroup, backgroundColorText, chapterListText, nextText, prevText,
          textSizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
