/*
 * Holds typed references to the views of the activity_book_read layout, whose root must be a
 * FrameLayout. Both inflate overloads inflate the layout and end in bind, and a caller can also
 * hand an already-inflated root to bind directly. bind looks up each required view by id in a
 * fixed order and wraps two included sub-layouts in their own binding objects. The first view it
 * cannot find aborts the whole bind with a NullPointerException naming that id, so a partial
 * binding is never returned.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.view.popupwindow.MediaPlayerPop;
import com.telrazo.bookshelf.view.popupwindow.ReadBottomMainMenu;
import com.telrazo.bookshelf.view.popupwindow.ReadLongPressPop;
import com.telrazo.bookshelf.widget.page.PageView;
import com.telrazo.bookshelf.widget.seekbar.VerticalSeekBar;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built by passing the view found under book_reader_cover to LayoutBookReaderCoverBinding.bind.
   */
  @NonNull
  public final LayoutBookReaderCoverBinding bookReaderCover;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final ReadBottomMainMenu mainMenu;

  @NonNull
  public final MediaPlayerPop mediaPlayerPop;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final VerticalSeekBar pbNextPage;

  @NonNull
  public final ReadLongPressPop readLongPress;

  /**
   * Built from the view with id rl_title_bar, not from an id matching this field's name.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPageProgress;

  @NonNull
  public final View vMenuBg;

  /**
   * Stores each argument as given and checks nothing; the non-null guarantee on the fields comes
   * from bind.
   */
  public ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LayoutBookReaderCoverBinding bookReaderCover, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull FrameLayout rootContainer,
      @NonNull FrameLayout flMenu, @NonNull LinearLayout llMenuTop,
      @NonNull ReadBottomMainMenu mainMenu, @NonNull MediaPlayerPop mediaPlayerPop,
      @NonNull PageView pageView, @NonNull VerticalSeekBar pbNextPage,
      @NonNull ReadLongPressPop readLongPress, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvPageProgress, @NonNull View vMenuBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookReaderCover = bookReaderCover;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.rootContainer = rootContainer;
    this.flMenu = flMenu;
    this.llMenuTop = llMenuTop;
    this.mainMenu = mainMenu;
    this.mediaPlayerPop = mediaPlayerPop;
    this.pageView = pageView;
    this.pbNextPage = pbNextPage;
    this.readLongPress = readLongPress;
    this.titleBar = titleBar;
    this.tvPageProgress = tvPageProgress;
    this.vMenuBg = vMenuBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and the attach is
    // done by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and control breaks out of the block, id
    // holds the resource of the missing view.
    int id;
    // Labelled block: a full pass returns from inside it, and any break jumps to the error path
    // after it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.book_reader_cover;
      View bookReaderCover = rootView.findViewById(id);
      if (bookReaderCover == null) {
        break missingId;
      }
      // Reached only once the cover view is known to be non-null.
      LayoutBookReaderCoverBinding binding_bookReaderCover = LayoutBookReaderCoverBinding.bind(bookReaderCover);

      id = R.id.cursor_left;
      ImageView cursorLeft = rootView.findViewById(id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = rootView.findViewById(id);
      if (cursorRight == null) {
        break missingId;
      }

      // Cast of the root itself, so a root that is not a FrameLayout throws ClassCastException
      // here instead of the missing-view error.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = rootView.findViewById(id);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.main_menu;
      ReadBottomMainMenu mainMenu = rootView.findViewById(id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.mediaPlayerPop;
      MediaPlayerPop mediaPlayerPop = rootView.findViewById(id);
      if (mediaPlayerPop == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.pb_nextPage;
      VerticalSeekBar pbNextPage = rootView.findViewById(id);
      if (pbNextPage == null) {
        break missingId;
      }

      id = R.id.readLongPress;
      ReadLongPressPop readLongPress = rootView.findViewById(id);
      if (readLongPress == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_rlTitleBar = LayoutTitleBarBinding.bind(rlTitleBar);

      id = R.id.tvPageProgress;
      TextView tvPageProgress = rootView.findViewById(id);
      if (tvPageProgress == null) {
        break missingId;
      }

      id = R.id.v_menu_bg;
      View vMenuBg = rootView.findViewById(id);
      if (vMenuBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityBookReadBinding((FrameLayout) rootView, appBar,
          binding_bookReaderCover, cursorLeft, cursorRight, rootContainer, flMenu, llMenuTop,
          mainMenu, mediaPlayerPop, pageView, pbNextPage, readLongPress, binding_rlTitleBar,
          tvPageProgress, vMenuBg);
    }
    // Turns the numeric id into its full resource name, so if pageView were absent the message
    // would end in id/pageView rather than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
