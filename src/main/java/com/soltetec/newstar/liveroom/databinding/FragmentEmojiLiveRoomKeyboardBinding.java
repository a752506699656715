/*
 * Holds typed references to every view in the fragment_emoji_live_room_keyboard layout, so callers
 * can reach the comment input, the emotion pager, the image buttons and the counters without
 * repeated lookups. Callers get an instance in one of two ways. inflate builds the layout and
 * hands its root to bind, or bind is called directly on a view tree inflated elsewhere. bind looks
 * up each required ID in a fixed order and throws on the first one that is absent, so a returned
 * instance never holds a null view. All fields are final and set once by the constructor.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.CusShapeTextView;

public final class FragmentEmojiLiveRoomKeyboardBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind passes rootView to both constructor slots.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * This view is typed only as View, like softInputLayout, because bind reads it without a cast.
   * Callers who need a narrower type must cast it themselves.
   */
  @NonNull
  public final View directEditContainer;

  @NonNull
  public final EditText etInputComment;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivCatalogBg;

  @NonNull
  public final AppCompatImageView ivChangeUrl;

  @NonNull
  public final AppCompatImageView ivChangeUrlBg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiChange;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLikeBg;

  /**
   * This field is not looked up by ID. bind assigns it by casting the root view itself, so it is
   * always identical to root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final RelativeLayout rlCatalog;

  @NonNull
  public final RelativeLayout rlChangeUrl;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShowToSend;

  @NonNull
  public final View softInputLayout;

  @NonNull
  public final SVGAImageView svgLike;

  @NonNull
  public final TextView tvHotWorld;

  @NonNull
  public final TextView tvNumberLimit;

  @NonNull
  public final TextView tvNumberMax;

  @NonNull
  public final CusShapeTextView tvSubmit;

  /**
   * This is the last ID bind checks, so its absence is reported only when every other view was
   * found.
   */
  @NonNull
  public final NoHorizontalScrollerViewPager vpEmotionviewLayout;

  public FragmentEmojiLiveRoomKeyboardBinding(@NonNull LinearLayout root,
      @NonNull View directEditContainer, @NonNull EditText etInputComment,
      @NonNull AppCompatImageView ivCatalog, @NonNull AppCompatImageView ivCatalogBg,
      @NonNull AppCompatImageView ivChangeUrl, @NonNull AppCompatImageView ivChangeUrlBg,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiChange,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLikeBg,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llEmotionLayout,
      @NonNull RelativeLayout rlCatalog, @NonNull RelativeLayout rlChangeUrl,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShowToSend,
      @NonNull View softInputLayout, @NonNull SVGAImageView svgLike, @NonNull TextView tvHotWorld,
      @NonNull TextView tvNumberLimit, @NonNull TextView tvNumberMax,
      @NonNull CusShapeTextView tvSubmit, @NonNull NoHorizontalScrollerViewPager vpEmotionviewLayout) {
    this.root = root;
    this.directEditContainer = directEditContainer;
    this.etInputComment = etInputComment;
    this.ivCatalog = ivCatalog;
    this.ivCatalogBg = ivCatalogBg;
    this.ivChangeUrl = ivChangeUrl;
    this.ivChangeUrlBg = ivChangeUrlBg;
    this.ivEmoji = ivEmoji;
    this.ivEmojiChange = ivEmojiChange;
    this.ivLike = ivLike;
    this.ivLikeBg = ivLikeBg;
    this.rootLayout = rootLayout;
    this.llEmotionLayout = llEmotionLayout;
    this.rlCatalog = rlCatalog;
    this.rlChangeUrl = rlChangeUrl;
    this.rlLike = rlLike;
    this.rlShowToSend = rlShowToSend;
    this.softInputLayout = softInputLayout;
    this.svgLike = svgLike;
    this.tvHotWorld = tvHotWorld;
    this.tvNumberLimit = tvNumberLimit;
    this.tvNumberMax = tvNumberMax;
    this.tvSubmit = tvSubmit;
    this.vpEmotionviewLayout = vpEmotionviewLayout;
  }

  /**
   * Returns the top-level LinearLayout that bind received, which satisfies ViewBinding so generic
   * code can reach the layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * container to build layout params from, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, the inflater uses parent only to build layout params for the root.
   */
  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. Attaching is done by hand below, which means bind always receives this layout's root
    // whatever the flag is.
    View root = inflater.inflate(R.layout.fragment_emoji_live_room_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing ID throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, because it is cast to LinearLayout and any other root
   * type throws ClassCastException. Each listed ID must be found by findViewById, which searches
   * rootView and all its descendants.
   */
  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding bind(@NonNull View rootView) {
    // id always holds the most recently queried ID, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every break leaves this labeled block and falls through to the exception below; only the
    // path where all lookups succeed reaches the return inside. Lookups run top to bottom, so if
    // both et_input_comment and tv_submit were absent, only et_input_comment is reported.
    missingId: {
      id = R.id.direct_edit_container;
      View directEditContainer = rootView.findViewById(id);
      if (directEditContainer == null) {
        break missingId;
      }

      id = R.id.et_input_comment;
      EditText etInputComment = (EditText) rootView.findViewById(id);
      if (etInputComment == null) {
        break missingId;
      }

      id = R.id.ivCatalog;
      AppCompatImageView ivCatalog = (AppCompatImageView) rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.ivCatalogBg;
      AppCompatImageView ivCatalogBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivCatalogBg == null) {
        break missingId;
      }

      id = R.id.ivChangeUrl;
      AppCompatImageView ivChangeUrl = (AppCompatImageView) rootView.findViewById(id);
      if (ivChangeUrl == null) {
        break missingId;
      }

      id = R.id.ivChangeUrlBg;
      AppCompatImageView ivChangeUrlBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivChangeUrlBg == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_change;
      ImageView ivEmojiChange = (ImageView) rootView.findViewById(id);
      if (ivEmojiChange == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeBg;
      AppCompatImageView ivLikeBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivLikeBg == null) {
        break missingId;
      }

      // No null check is needed here: rootView is the caller's non-null argument, so the cast
      // either succeeds or throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = (LinearLayout) rootView.findViewById(id);
      if (llEmotionLayout == null) {
        break missingId;
      }

      id = R.id.rlCatalog;
      RelativeLayout rlCatalog = (RelativeLayout) rootView.findViewById(id);
      if (rlCatalog == null) {
        break missingId;
      }

      id = R.id.rlChangeUrl;
      RelativeLayout rlChangeUrl = (RelativeLayout) rootView.findViewById(id);
      if (rlChangeUrl == null) {
        break missingId;
      }

      id = R.id.rlLike;
      RelativeLayout rlLike = (RelativeLayout) rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_show_to_send;
      RelativeLayout rlShowToSend = (RelativeLayout) rootView.findViewById(id);
      if (rlShowToSend == null) {
        break missingId;
      }

      id = R.id.soft_Input_layout;
      View softInputLayout = rootView.findViewById(id);
      if (softInputLayout == null) {
        break missingId;
      }

      id = R.id.svgLike;
      SVGAImageView svgLike = (SVGAImageView) rootView.findViewById(id);
      if (svgLike == null) {
        break missingId;
      }

      id = R.id.tv_hot_world;
      TextView tvHotWorld = (TextView) rootView.findViewById(id);
      if (tvHotWorld == null) {
        break missingId;
      }

      id = R.id.tv_number_limit;
      TextView tvNumberLimit = (TextView) rootView.findViewById(id);
      if (tvNumberLimit == null) {
        break missingId;
      }

      id = R.id.tv_number_max;
      TextView tvNumberMax = (TextView) rootView.findViewById(id);
      if (tvNumberMax == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CusShapeTextView tvSubmit = (CusShapeTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_emotionview_layout;
      NoHorizontalScrollerViewPager vpEmotionviewLayout = (NoHorizontalScrollerViewPager) rootView.findViewById(id);
      if (vpEmotionviewLayout == null) {
        break missingId;
      }

      return new FragmentEmojiLiveRoomKeyboardBinding((LinearLayout) rootView, directEditContainer,
          etInputComment, ivCatalog, ivCatalogBg, ivChangeUrl, ivChangeUrlBg, ivEmoji,
          ivEmojiChange, ivLike, ivLikeBg, rootLayout, llEmotionLayout, rlCatalog, rlChangeUrl,
          rlLike, rlShowToSend, softInputLayout, svgLike, tvHotWorld, tvNumberLimit, tvNumberMax,
          tvSubmit, vpEmotionviewLayout);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name. For
    // example, a missing et_input_comment yields a name ending in id/et_input_comment, so the
    // message names the view by its layout name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
