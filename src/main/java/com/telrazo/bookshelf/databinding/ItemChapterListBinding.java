/*
 * Holds typed references to the LinearLayout root of the item_chapter_list layout and three views
 * reached from it, found once for repeated use. The inflate overloads create the tree and call
 * bind. bind casts the root to serve as contentLayout, then looks up three ids in order. It throws
 * with the name of the first one absent.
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

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout llName, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llName = llName;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes yield no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives LayoutParams creation; addView below attaches the root, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup. contentLayout and rootView end up as the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Declared as plain View, so any type carrying v_line is accepted; only a null result breaks
      // out.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemChapterListBinding((LinearLayout) rootView, contentLayout, llName, tvName,
          vLine);
    }
    // Reached only by a break, after which id holds the last id tried, which is the one not found;
    // its resource name fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
