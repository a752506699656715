/*
 * Binds the book-detail screen, whose root is a ScrollView, into typed final fields for its cover
 * images, action icons, radio group and text views. inflate creates the view tree and hands it to
 * bind. bind resolves each child with findViewById in a fixed order and exits at the first one
 * that is absent. The shared tail then turns the last tried id into a resource name and throws.
 * Callers read the public fields directly after inflate or bind returns; nothing is looked up
 * again later.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.ScrollTextView;
import com.telrazo.bookshelf.widget.image.CoverImageView;
import com.telrazo.bookshelf.widget.image.FilletImageView;
import com.telrazo.bookshelf.widget.views.ATEAccentBgTextView;
import com.telrazo.bookshelf.widget.views.ATERadioNoButton;

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView bookInfoMain;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FilletImageView ivBlurCover;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ATERadioNoButton rbBd;

  @NonNull
  public final ATERadioNoButton rbWj;

  @NonNull
  public final ATERadioNoButton rbYf;

  @NonNull
  public final ATERadioNoButton rbZg;

  @NonNull
  public final RadioGroup rgBookGroup;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ATEAccentBgTextView tvChangeOrigin;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final ScrollTextView tvIntro;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final ATEAccentBgTextView tvToc;

  /**
   * The constructor stores each reference as given and checks nothing. bind is the path that
   * ensures every argument is non-null before it is called.
   */
  public ActivityBookDetailBinding(@NonNull ScrollView rootView,
      @NonNull CardView bookInfoMain, @NonNull LinearLayout contentLayout,
      @NonNull FilletImageView ivBlurCover, @NonNull CoverImageView ivCover,
      @NonNull ImageView ivLast, @NonNull ImageView ivMenu, @NonNull ImageView ivWeb,
      @NonNull ATERadioNoButton rbBd, @NonNull ATERadioNoButton rbWj, @NonNull ATERadioNoButton rbYf,
      @NonNull ATERadioNoButton rbZg, @NonNull RadioGroup rgBookGroup, @NonNull TextView tvAuthor,
      @NonNull ATEAccentBgTextView tvChangeOrigin, @NonNull TextView tvChapter,
      @NonNull ScrollTextView tvIntro, @NonNull TextView tvLoading, @NonNull TextView tvName,
      @NonNull TextView tvOrigin, @NonNull TextView tvRead, @NonNull TextView tvShelf,
      @NonNull ATEAccentBgTextView tvToc) {
    this.rootView = rootView;
    this.bookInfoMain = bookInfoMain;
    this.contentLayout = contentLayout;
    this.ivBlurCover = ivBlurCover;
    this.ivCover = ivCover;
    this.ivLast = ivLast;
    this.ivMenu = ivMenu;
    this.ivWeb = ivWeb;
    this.rbBd = rbBd;
    this.rbWj = rbWj;
    this.rbYf = rbYf;
    this.rbZg = rbZg;
    this.rgBookGroup = rgBookGroup;
    this.tvAuthor = tvAuthor;
    this.tvChangeOrigin = tvChangeOrigin;
    this.tvChapter = tvChapter;
    this.tvIntro = tvIntro;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
    this.tvToc = tvToc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so no layout params from a parent are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, and adding the view only below, keeps a single place
    // that decides attachment. The returned root is the top of activity_book_detail, which bind
    // later casts to ScrollView.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first in this sequence is reported.
      id = R.id.book_info_main;
      CardView bookInfoMain = rootView.findViewById(id);
      if (bookInfoMain == null) {
        break missingId;
      }

      // Unlike the cover-edit binding, contentLayout is a separate child found under the
      // ifl_content id, not the root itself.
      id = R.id.ifl_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The two cover views have distinct custom types, and findViewById infers each one from the
      // assignment target. A view under this id of another type would throw a ClassCastException
      // here rather than break out of the block.
      id = R.id.iv_blur_cover;
      FilletImageView ivBlurCover = rootView.findViewById(id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = rootView.findViewById(id);
      if (ivWeb == null) {
        break missingId;
      }

      // These four radio buttons are each bound on their own, apart from rgBookGroup, so a caller
      // can reach a button without going through the group.
      id = R.id.rb_bd;
      ATERadioNoButton rbBd = rootView.findViewById(id);
      if (rbBd == null) {
        break missingId;
      }

      id = R.id.rb_wj;
      ATERadioNoButton rbWj = rootView.findViewById(id);
      if (rbWj == null) {
        break missingId;
      }

      id = R.id.rb_yf;
      ATERadioNoButton rbYf = rootView.findViewById(id);
      if (rbYf == null) {
        break missingId;
      }

      id = R.id.rb_zg;
      ATERadioNoButton rbZg = rootView.findViewById(id);
      if (rbZg == null) {
        break missingId;
      }

      id = R.id.rg_book_group;
      RadioGroup rgBookGroup = rootView.findViewById(id);
      if (rgBookGroup == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_change_origin;
      ATEAccentBgTextView tvChangeOrigin = rootView.findViewById(id);
      if (tvChangeOrigin == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      // tvIntro is typed as ScrollTextView, so the layout must declare that class for this id.
      id = R.id.tv_intro;
      ScrollTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = rootView.findViewById(id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      ATEAccentBgTextView tvToc = rootView.findViewById(id);
      if (tvToc == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found. A root of another type
      // therefore fails only once all the lookups have succeeded.
      return new ActivityBookDetailBinding((ScrollView) rootView, bookInfoMain, contentLayout,
          ivBlurCover, ivCover, ivLast, ivMenu, ivWeb, rbBd, rbWj, rbYf, rbZg, rgBookGroup,
          tvAuthor, tvChangeOrigin, tvChapter, tvIntro, tvLoading, tvName, tvOrigin, tvRead,
          tvShelf, tvToc);
    }
    // id holds the value from the last assignment before the break. For example, if tv_loading is
    // absent, the message names tv_loading, not tv_toc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
