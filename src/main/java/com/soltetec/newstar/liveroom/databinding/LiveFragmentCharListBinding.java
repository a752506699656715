/*
 * Binds the live_fragment_char_list layout: a RelativeLayout root with a ChatCourseListView, a
 * FrameLayout and a nested binding built from the layoutBottom view. inflate creates the tree and
 * calls bind, which checks the three ids in order and wraps layoutBottom through
 * LiveLayoutTechnicalSupportBinding.bind before building the object.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.ui.fragment.live.ChatCourseListView;
import com.soltetec.newstar.liveroom.R;

public final class LiveFragmentCharListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatCourseListView chatList;

  @NonNull
  public final FrameLayout frameIntroduce;

  @NonNull
  public final LiveLayoutTechnicalSupportBinding layoutBottom;

  public LiveFragmentCharListBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatCourseListView chatList, @NonNull FrameLayout frameIntroduce,
      @NonNull LiveLayoutTechnicalSupportBinding layoutBottom) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.frameIntroduce = frameIntroduce;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCharListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCharListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // fails at the addView that follows.
    View root = inflater.inflate(R.layout.live_fragment_char_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCharListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The order of lookups decides which id is reported when more than one is absent: chatList
    // first, then frameIntroduce, then layoutBottom.
    missingId: {
      id = R.id.chatList;
      ChatCourseListView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.frameIntroduce;
      FrameLayout frameIntroduce = rootView.findViewById(id);
      if (frameIntroduce == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Found as a plain View and checked for null before the nested bind receives it, so that
      // call is never passed null from here.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      LiveLayoutTechnicalSupportBinding binding_layoutBottom = LiveLayoutTechnicalSupportBinding.bind(layoutBottom);

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout for this
      // cast to pass.
      return new LiveFragmentCharListBinding((RelativeLayout) rootView, chatList, frameIntroduce,
          binding_layoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
