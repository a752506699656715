/*
 * Binds the vod_living_controller_view layout, whose root is a LivingController, and exposes its
 * keyboard container, mode-change icon and bottom input row. bind finds the three children by id
 * in that order, stops at the first null result and throws with that id's resource name. Only when
 * all three are found does it cast the root and build the holder.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivingController;
import com.soltetec.newstar.liveroom.R;

public final class VodLivingControllerViewBinding implements ViewBinding {
  @NonNull
  public final LivingController rootView;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final ImageView changeModeIcon;

  @NonNull
  public final LinearLayout bottomInputLayout;

  public VodLivingControllerViewBinding(@NonNull LivingController rootView,
      @NonNull FrameLayout keyboardContainer, @NonNull ImageView changeModeIcon,
      @NonNull LinearLayout bottomInputLayout) {
    this.rootView = rootView;
    this.keyboardContainer = keyboardContainer;
    this.changeModeIcon = changeModeIcon;
    this.bottomInputLayout = bottomInputLayout;
  }

  @Override
  @NonNull
  public LivingController getRoot() {
    return rootView;
  }

  @NonNull
  public static VodLivingControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodLivingControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately, so the
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.vod_living_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodLivingControllerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A null rootView fails at the first findViewById, before any id message can be built.
    missingId: {
      id = R.id.fl_live_keyboard_container;
      FrameLayout keyboardContainer = rootView.findViewById(id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView changeModeIcon = rootView.findViewById(id);
      if (changeModeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input_layout;
      LinearLayout bottomInputLayout = rootView.findViewById(id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class surfaces as ClassCastException only after all
      // three ids were found.
      return new VodLivingControllerViewBinding((LivingController) rootView, keyboardContainer,
          changeModeIcon, bottomInputLayout);
    }
    // getResources comes from the root's context, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
