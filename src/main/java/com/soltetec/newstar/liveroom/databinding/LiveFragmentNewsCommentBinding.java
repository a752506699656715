/*
 * Binds the news comment layout, whose root is itself the content container, to a binding with one
 * child list. inflate loads live_fragment_news_comment and passes the root to bind. bind casts
 * that root to ProgressContent and requires rvComment, throwing a NullPointerException that names
 * the ID if the list is absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;

public final class LiveFragmentNewsCommentBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent contentView;

  @NonNull
  public final RecyclerView rvComment;

  public LiveFragmentNewsCommentBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent contentView, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentNewsCommentBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type throws ClassCastException before
    // rvComment is checked.
    ProgressContent contentView = (ProgressContent) rootView;

    int id;
    missingId: {
      id = R.id.rvComment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The same root object fills both rootView and contentView.
      return new LiveFragmentNewsCommentBinding(contentView, contentView, rvComment);
    }
    // rvComment is the only lookup that can fail, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
