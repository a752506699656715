/*
 * Wraps an inflated live_activity_playback layout: a LinearLayout root holding a player frame, a
 * status view, a sliding tab layout and a view pager, each exposed as a typed field. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up the four children by ID and
 * builds the binding only if all of them are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.liveroom.R;

public final class LiveActivityPlaybackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final View status;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoHorizontalScrollerViewPager viewPager;

  public LiveActivityPlaybackBinding(@NonNull LinearLayout root, @NonNull FrameLayout framePlayer,
      @NonNull View status, @NonNull SlidingTabLayout tabLayout,
      @NonNull NoHorizontalScrollerViewPager viewPager) {
    this.root = root;
    this.framePlayer = framePlayer;
    this.status = status;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and its XML layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false because inflate would otherwise return the parent instead of this layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.live_activity_playback, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup assigns id just before searching, so when a break leaves the labeled block, id
    // names exactly the view that was not found. Checking stops at the first missing view.
    int id;
    missingId: {
      id = R.id.framePlayer;
      FrameLayout framePlayer = rootView.findViewById(id);
      if (framePlayer == null) {
        break missingId;
      }

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoHorizontalScrollerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The cast throws ClassCastException, not the
      // missing-view error, if the top element is not a LinearLayout.
      return new LiveActivityPlaybackBinding((LinearLayout) rootView, framePlayer, status,
          tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
