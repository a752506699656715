/*
 * Implements the live-room comment bar. The input field switches between a collapsed one-line
 * state, which shows the like, line-change and catalog buttons, and an expanded state with a send
 * button, emoji panel and multi-line text. Keyboard changes arrive through onKeyboardChanged from
 * KeyboardHelper and through the visibility event registered in onResume. Both update
 * keyboardOpen, and onKeyboardChanged also updates softInputShown; both then funnel into
 * handleKeyboardState, which calls activateInput or resetInput. Unsent text moves through
 * LiveCacheStore: resetInput saves it as a draft shown as the hint, and activateInput loads it
 * back into the field. Comments, likes, line choices and course choices leave through listeners
 * that the host sets through the setters.
 */
package com.soltetec.liveroom.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.base.data.course.PushFlowLineListBean;
import com.soltetec.base.data.course.SectionBean;
import com.soltetec.liveroom.data.ArticleText;
import com.soltetec.liveroom.ui.PopularLiveRoomViewModel;
import com.soltetec.liveroom.ui.dialog.CourseCatalogDialog;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.CusShapeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.live.floating.LiveCacheStore;
import live.room.tracking.EventTracker;
import app.player.dialog.HotWordDialog;
import app.player.dialog.LiveUrlDialog;
import app.config.ToastUtils;
import app.emotion.keyboard.InputListener;
import common.base.emotion.KeyboardHelper;
import common.base.emotion.factory.EmotionFactory;
import emotion.keyboard.core.type.EmotionType;
import emotion.keyboard.core.helper.EmojiHelper;
import view.navbar.StringUtils;
import app.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Receives emoji clicks from the emotion page as OnEmotionClickListener and keyboard changes as
 * KeyboardListener. The host supplies keyboardView and the listeners through setters, and
 * bindViews fills the view fields.
 */
@NBSInstrumented
public class EmotionTextInputLiveRoomFragment extends EmojiBaseFragment implements KeyboardHelper.KeyboardListener, EmotionComplateFragment.OnEmotionClickListener {

    public CusShapeTextView submitButton;
    public RelativeLayout sendContainer;
    public SpannableString hintSpan = null;
    public View softInputLayout;
    public EditText commentInput;
    public LinearLayout keyboardBackground;
    public TextView numberLimitText;
    public TextView maxNumberText;
    public TextView hotWordView;
    public EmotionComplateFragment emotionFragment;

    /**
     * Last "shown" flag from onKeyboardChanged. Together with keyboardOpen and keyboardActive it
     * selects a branch in handleKeyboardState.
     */
    public boolean softInputShown;
    /**
     * Written both by onKeyboardChanged and by the visibility event callback in onResume, so
     * whichever fired last decides.
     */
    public boolean keyboardOpen;
    /**
     * True while the bar is in its expanded input state. It is flipped only by handleKeyboardState
     * and read by isKeyboardActive.
     */
    public boolean keyboardActive;
    public KeyboardHelper keyboardHelper;
    public InputListener inputListener;
    public ImageView emojiButton;

    public ImageView emojiChangeButton;
    public LinearLayout emotionLayout;
    public SelectListener selectListener;
    public CourseSelectListener courseListener;
    /**
     * Pages of the emotion pager; initEmotionPager appends to this list on every call.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public SVGAImageView likeAnimation;

    public ImageView changeUrlButton;
    public ImageView likeButton;

    public RelativeLayout changeUrlContainer;
    public RelativeLayout likeContainer;
    public RelativeLayout catalogContainer;
    public ImageView catalogButton;

    public ViewGroup inputContainer;
    public View keyboardView;
    public ImageView likeBg;
    public ImageView catalogBg;
    public ImageView changeUrlBg;

    /**
     * Set from the requested orientation in bindViews and from the new configuration in
     * onConfigurationChanged. activateInput uses it to allow 2 lines instead of 4.
     */
    public boolean landscape;
    public NoHorizontalScrollerViewPager emotionPager;

    public LiveUrlDialog urlDialog;
    /**
     * Playback lines read from the arguments. More than one entry enables the line-change dialog
     * in bindViews.
     */
    public ArrayList<PushFlowLineListBean> urls;
    public CourseCatalogDialog catalogDialog;

    public String courseId = "";
    public String lessonNo = "";
    public String periodNo = "";

    public KeyboardLiveRoomVisibilityEvent visibilityEvent;
    public LikeListener likeListener;
    public HotWordDialog hotWordDialog;
    /**
     * Hot-word strings taken from ArticleText contents. They may be set before or after bindViews,
     * which is why both places push them to the dialog.
     */
    public List<String> articleTexts;
    /**
     * Last theme passed to applyLandscapeTheme. It is remembered so resetInput can restore the
     * matching input background after activateInput replaced it.
     */
    public boolean landscapeInput = false;
    /**
     * When false, handleKeyboardState only toggles keyboardActive and leaves every view untouched.
     */
    public boolean keyboardEnabled = true;
    /**
     * Set by activateInput and cleared by resetInput. Only while it is set does resetInput store
     * the field text as a draft, so resetting an already collapsed bar cannot overwrite the draft
     * with the empty field.
     */
    private boolean inputExpanded;

    public void clearInputFocus() {
        if (commentInput != null) {
            commentInput.clearFocus();
        }
    }

    /**
     * Maps the state (softInputShown, keyboardOpen, keyboardActive) to a view state, with these
     * branches. Panel open while inactive expands the input and shows the panel. Inactive after
     * being active runs resetInput. Soft input shown without the panel expands without showPanel.
     * Shown and open together match no branch and change nothing. Example: shown=false, open=true,
     * active=false sets active to true, calls activateInput and shows the panel.
     */
    public final void handleKeyboardState() {
        // Keeps the view work below from running before the view exists or after the fragment is
        // detached.
        if (getView() == null || !isAdded()) {
            return;
        }
        String message = "doKeyboardStateCallback: " + commentInput.hasFocus();
        // With the keyboard disabled, each call with open=true and shown=false flips
        // keyboardActive (false to true, then true to false on the next call), with no view
        // updates.
        if (!keyboardEnabled) {
            if (!softInputShown && keyboardOpen && !keyboardActive) {
                keyboardActive = true;
            } else if (!softInputShown && keyboardOpen && keyboardActive) {
                keyboardActive = false;
            }
            return;
        }
        if (!softInputShown && keyboardOpen && !keyboardActive) {
            //打开面板
            if (inputListener != null) {
                inputListener.setInputActive(true);
            }
            keyboardActive = true;
            activateInput();
            keyboardHelper.showPanel();
            updateKeyboardBackground(keyboardActive);
        } else if (!softInputShown && !keyboardOpen && keyboardActive) {
            //切换成收起状态
            if (inputListener != null) {
                inputListener.setInputActive(false);
            }
            keyboardActive = false;
            //当键盘打开或者隐藏就重置键盘
            resetInput();
            updateKeyboardBackground(keyboardActive);
        } else if (!softInputShown && !keyboardOpen && !keyboardActive) {
            //初始
            if (inputListener != null) {
                inputListener.setInputActive(false);
            }
            resetInput();
            updateKeyboardBackground(keyboardActive);
        } else if (softInputShown && !keyboardOpen) {
            if (inputListener != null) {
                inputListener.setInputActive(true);
            }
            activateInput();
            updateKeyboardBackground(true);
            keyboardActive = true;
        } else if (!softInputShown && keyboardOpen) {
            //消失展开键盘
            if (inputListener != null) {
                inputListener.setInputActive(true);
            }
            keyboardActive = true;
            activateInput();
            keyboardHelper.showPanel();
            updateKeyboardBackground(keyboardActive);
        }
        // Whenever the bar ends up inactive, keyboardView gets zero height and weight 1, so its
        // size comes from its share of the LinearLayout parent. Its layout params must be
        // LinearLayout.LayoutParams, and setKeyboardView must have been called.
        if (!keyboardActive) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) keyboardView.getLayoutParams();
            p.height = 0;
            p.weight = 1.0f;
            keyboardView.setLayoutParams(p);
        }
    }

    /**
     * Changes clickability and style together, so the button's look stays in step with whether it
     * can be pressed.
     */
    public final void setSubmitEnabled(Boolean enabled) {
        submitButton.setEnabled(enabled);
        if (enabled) {
            submitButton.setEnabledStyle();
        } else {
            submitButton.setDisabledStyle();
        }
    }

    /**
     * Runs after a send: resets the keyboard helper, returns the emoji pager to its first page and
     * drops focus.
     */
    public void resetInputPanel() {
        if (keyboardHelper != null) {
            keyboardHelper.reset();
        }
        if (emotionFragment != null) {
            emotionFragment.scrollToFirstPage();
        }
        clearInputFocus();
    }


    /**
     * Called by the visibility event when the keyboard disappears. It hides the helper's panel and
     * drops focus from the field.
     */
    public void hideKeyboardPanel() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();
        }
        clearInputFocus();

    }

    /**
     * The visible emoji icon forwards its click to emojiChangeButton, the button registered with
     * KeyboardHelper, so both share the helper's toggle. While input is not allowed, the click is
     * only tracked. inputListener must be set before the first click.
     */
    public final void bindEmojiToggle() {
        emojiButton.setOnClickListener(
                view -> {
                    if (!inputListener.isInputAllowed()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    emojiChangeButton.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
    }

    /**
     * Copies the course identifiers and the playback line list from the arguments. Keys missing
     * from the Bundle yield null; with no arguments at all, the fields keep their defaults.
     */
    public final void readArguments() {
        Bundle mArguments = getArguments();
        if (mArguments == null) {
            return;
        }

        String source = mArguments.getString("source");
        courseId = mArguments.getString("course_id");
        lessonNo = mArguments.getString("lesson_no");
        periodNo = mArguments.getString("period_no");
        urls = mArguments.getParcelableArrayList("urls");
    }

    /**
     * Sets up the emotion pager, then shows the stored draft as the hint. The coloured hint span
     * is built only on the first call, with the colour on its first two characters.
     */
    public final void initHint() {
        initEmotionPager();
        if (hintSpan == null) {
            hintSpan = new SpannableString(getString(R.string.live_room_key_board_hit_logout));
            hintSpan.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(commentInput.getContext(), R.color.color_FFBF3F)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        CharSequence draft = LiveCacheStore.getDraft();
        setHintText(draft);
    }

    public final void addInputWatcher() {
        commentInput.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The counter reads the whole field rather than the changed range. For
                        // example, 215 characters hide the "/200" suffix and report 15 over the
                        // limit, while 120 characters show "120" next to "/200".
                        String editString = commentInput.getText().toString();
                        String message = "onTextChanged: " + editString;
                        int editLength =
                                !StringUtils.isEmpty(editString) ? editString.length() : 0;
                        if (editLength > 200) {
                            maxNumberText.setVisibility(View.GONE);
                            numberLimitText.setText(
                                    String.format("已超出%d个字", editLength - 200));
                        } else {
                            maxNumberText.setVisibility(View.VISIBLE);
                            numberLimitText.setText(String.valueOf(editLength));
                        }
                        // Every edit is reported to the listener, including the setText calls in
                        // activateInput, resetInput and submitComment.
                        if (inputListener != null) {
                            inputListener.onInputChanged(editString);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s == null) {
                            return;
                        }
                        int length = s.length();
                        // Whitespace is stripped only for the emptiness test. "   " (length 3,
                        // stripped length 0) disables sending. Non-blank text enables it only up
                        // to 200 characters, so 201 characters disable it.
                        String content = s.toString().replaceAll("\\s", "");
                        if (length == 0 || content.length() == 0) {
                            setSubmitEnabled(false);
                        } else if (length > 0) {
                            setSubmitEnabled(length <= 200);
                        }
                    }
                });
    }

    /**
     * Requires keyboardHelper, which onViewCreated builds before calling setupInputListeners.
     */
    public final void registerKeyboardListener() {
        keyboardHelper.addKeyboardListener(this);
    }

    public final void setupInputListeners() {
        addInputWatcher();
        registerKeyboardListener();
    }

    /**
     * Looks up every view, puts the bar into its collapsed look with a disabled send button, and
     * wires the buttons to dialogs and listeners. It needs getContext and getActivity to be
     * non-null and reads urls and articleTexts, so readArguments runs first in initViews.
     */
    public void bindViews(View view) {
        keyboardBackground = view.findViewById(R.id.keyboard_bg);
        emojiButton = view.findViewById(R.id.iv_emoji);
        commentInput = view.findViewById(R.id.et_input_comment);
        hotWordView = view.findViewById(R.id.tv_hot_world);
        emotionPager = view.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = view.findViewById(R.id.ll_emotion_layout);
        softInputLayout = view.findViewById(R.id.soft_Input_layout);
        sendContainer = view.findViewById(R.id.rl_show_to_send);
        numberLimitText = view.findViewById(R.id.tv_number_limit);
        maxNumberText = view.findViewById(R.id.tv_number_max);
        submitButton = view.findViewById(R.id.tv_submit);
        changeUrlButton = view.findViewById(R.id.ivChangeUrl);
        likeButton = view.findViewById(R.id.ivLike);
        changeUrlBg = view.findViewById(R.id.ivChangeUrlBg);
        changeUrlContainer = view.findViewById(R.id.rlChangeUrl);
        likeBg = view.findViewById(R.id.ivLikeBg);
        likeAnimation = view.findViewById(R.id.svgLike);
        likeContainer = view.findViewById(R.id.rlLike);
        catalogBg = view.findViewById(R.id.ivCatalogBg);
        catalogButton = view.findViewById(R.id.ivCatalog);
        catalogContainer = view.findViewById(R.id.rlCatalog);
        inputContainer = view.findViewById(R.id.direct_edit_container);
        inputContainer.setBackground(
                ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.bg_live_input));
        emojiChangeButton = view.findViewById(R.id.iv_emoji_change);
        maxNumberText.setVisibility(View.VISIBLE);
        maxNumberText.setText("/200");
        toggleLikeViews(false);
        submitButton.setEnabled(false);
        submitButton.setDisabledStyle();
        submitButton.setDealtCorner(14);
        submitButton.setOnClickListener(v -> {
            submitComment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only a real Enter key event is handled. Blank text is not sent, but the Enter is still
        // consumed. Editor actions without a key event fall through.
        commentInput.setOnEditorActionListener((v, actionId, event) -> {
            //回车时发送评论
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (!StringUtils.isEmpty(commentInput.getText().toString().trim())) {
                    submitComment();
                }
                return true;
            }
            return false;
        });
        // Keeps the IME from switching to a full-screen extract editor, as it would otherwise in
        // landscape.
        commentInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Orientation is taken from what the activity requested; onConfigurationChanged updates it
        // later.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscape = true;
        }
        // Choosing a hot word sends it directly as a comment, without going through the text field
        // or the 200-character check.
        hotWordDialog = new HotWordDialog(getContext(), title -> {
            if (inputListener != null) {
                inputListener.onSendComment(title);
            }
        });

        if (articleTexts != null && articleTexts.size() != 0) {
            hotWordDialog.setWords(articleTexts);
        }
        hotWordView.setOnClickListener(v -> {
            hotWordDialog.show();
            EventTracker.trackHotWordClick(courseId, lessonNo, periodNo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        PopularLiveRoomViewModel viewmodel = ViewModelHelper.createViewModel(getContext(), PopularLiveRoomViewModel.class);
        // Observed with this fragment as the lifecycle owner. A true loading value closes the
        // hot-word dialog.
        viewmodel.getLoadingLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                if (hotWordDialog != null) {
                    hotWordDialog.dismiss();
                }
            }
        });
        urlDialog = new LiveUrlDialog(getContext(), urls, (name, adaptive) -> selectListener.onSelect(name, adaptive));
        // Computed once here and captured by the click listener, so both the icon and the
        // behaviour reflect the url list present at bind time. With 0 or 1 lines, a toast is shown
        // instead of the dialog.
        boolean aBoolean = (urls != null && (urls.size() > 1));
        if (aBoolean) {
            changeUrlButton.setImageResource(R.mipmap.live_change_url);
        } else {
            changeUrlButton.setImageResource(R.mipmap.live_no_change_url);
        }

        changeUrlButton.setOnClickListener(v -> {
            if (aBoolean) {
                urlDialog.show();
            } else {
                ToastUtils.showToast(getString(R.string.live_no_change_url));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The dialog receives the orientation known at bind time. A chosen course goes to
        // courseListener, which must be set by then.
        catalogDialog = new CourseCatalogDialog(landscape, bean -> {
            courseListener.onCourseSelected(bean);
            return null;
        });
        catalogContainer.setOnClickListener(v -> {
            catalogDialog.show(getChildFragmentManager(), "courseCatalogDialog");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clicking shows the animation view in place of the static like icon. onLike fires only
        // when no animation is running, so taps during playback are tracked but not counted again.
        likeAnimation.setOnClickListener(v -> {
            likeAnimation.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.GONE);
            if (!likeAnimation.isAnimating()) {
                likeAnimation.startAnimation();
                likeListener.onLike();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Returning true on ACTION_DOWN while input is not allowed keeps the down event from the
     * EditText's own touch handling. All other events pass through.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void disableTouchWhenLocked(View view) {
        view.setOnTouchListener(
                (v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return !inputListener.isInputAllowed();
                    }
                    return false;
                });
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }

    /**
     * Open uses the keyboard background drawable. Closed clears it and sets transparent, so no
     * earlier drawable stays visible.
     */
    public final void updateKeyboardBackground(boolean isOpen) {
        if (isOpen) {
            keyboardBackground.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_live_key));
        } else {
            keyboardBackground.setBackground(null);
            keyboardBackground.setBackgroundColor(
                    ContextCompat.getColor(getContext(), android.R.color.transparent));
        }
    }

    /**
     * KeyboardHelper callback. Both flags are recorded before the state is evaluated.
     */
    @Override
    public void onKeyboardChanged(boolean isShown, boolean isOpen) {
        softInputShown = isShown;
        keyboardOpen = isOpen;
        handleKeyboardState();
    }

    /**
     * Order matters here. If the input was expanded, the current text is saved as the draft before setText(""), and the hint
     * then shows that draft. Reversing the two would store an empty draft. The hint colour is set
     * after updateTextColors, so the unfocused hint colour wins.
     */
    public void resetInput() {
        if (getActivity() != null) {
            updateTextColors(false);
            // Restores the background for the current theme, replacing the inner drawable that
            // activateInput set.
            applyLandscapeTheme(landscapeInput);
            commentInput.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.live_input_ff_trans));
            emojiButton.setVisibility(View.VISIBLE);
            //键盘没有焦点时显示点赞和切换线路
            toggleLikeViews(false);
            commentInput.setMaxLines(1);
            if (inputExpanded) {
                LiveCacheStore.saveDraft(commentInput.getText().toString());
            }
            inputExpanded = false;
            commentInput.setText("");
            CharSequence draft = LiveCacheStore.getDraft();
            setHintText(draft);
            clearInputFocus();
            // The hot-word entry is visible only in the collapsed state; activateInput hides it.
            hotWordView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands the bar with focused colours, the inner background, and the send area in place of
     * the like and line buttons. It also moves the stored draft into the field. Setting
     * inputExpanded makes the next resetInput save the field back as a draft.
     */
    public void activateInput() {
        if (getActivity() != null) {
            updateTextColors(true);
            inputContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_live_import_inner));
            commentInput.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.live_text_f5f5));
            emojiButton.setVisibility(View.GONE);
            //有焦点显示发布按钮
            toggleLikeViews(true);
            //需要区分横屏竖屏显示最大行数
            if (landscape) {
                commentInput.setMaxLines(2);
            } else {
                commentInput.setMaxLines(4);
            }
            // The draft becomes the field text, and the cursor goes to its end; for example, a
            // 12-character draft leaves the selection at 12.
            commentInput.setText(LiveCacheStore.getDraft());
            inputExpanded = true;
            if (commentInput.getText() != null && !StringUtils.isEmpty(commentInput.getText().toString())) {
                commentInput.setSelection(commentInput.length());
            }
            //设置提示信息
            commentInput.setHint(R.string.live_room_key_board_hit_login);
            hotWordView.setVisibility(View.GONE);
        }
    }

    /**
     * Always replaces the list, so null or empty input leaves an empty list. The dialog is updated
     * only for non-empty input and only once bindViews has created it.
     */
    public void setArticleTexts(@Nullable List<ArticleText> articleTexts) {
        this.articleTexts = new ArrayList<>();
        if (articleTexts != null && articleTexts.size() != 0) {
            for (ArticleText articleText : articleTexts) {
                this.articleTexts.add(articleText.getContent());
            }
            if (hotWordDialog != null) {
                hotWordDialog.setWords(this.articleTexts);
            }
        }
    }

    //初始化表情输入框
    public final void initEmotionPager() {
        EmotionFactory emotionFactory = EmotionFactory.getInstance();
        Fragment fragment = emotionFactory.createFragment(1);
        emotionFragment = ((EmotionComplateFragment) fragment);
        emotionFragment.setOnEmotionClickListener(this);
        fragments.add(fragment);
        NoHorizontalScrollerVPAdapter pagerAdatper = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        emotionPager.setAdapter(pagerAdatper);
    }

    /**
     * Sends only non-blank text of at most 200 characters; longer text shows a toast and stays in
     * the field. After a send, clearing the field also runs the text watcher, which disables the
     * send button.
     */
    public void submitComment() {
        if (commentInput == null || StringUtils.isEmpty(commentInput.getEditableText().toString())
                || commentInput.length() == 0 || StringUtils.isBlank(commentInput.getText().toString())) {
            return;
        }
        if (commentInput.length() > 200) {
            Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
            return;
        }

        inputListener.onSendComment(commentInput.getText().toString());
        commentInput.setText("");
        resetInputPanel();
    }


    public void setCourseListener(
            CourseSelectListener listener) {
        courseListener = listener;
    }

    public void setSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    /**
     * A configuration change collapses the input, resets the emoji toggle icon and updates
     * landscape, which the next activateInput uses for its line limit.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetInput();
        emojiChangeButton.setImageResource(R.mipmap.live_change_to_emoji_keyboard);
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Receives the line name and adaptive value chosen in LiveUrlDialog.
     */
    public interface SelectListener {
        void onSelect(String name, int adaptive);
    }

    /**
     * Receives the section chosen in the course catalog dialog.
     */
    public interface CourseSelectListener {

        void onCourseSelected(SectionBean bean);
    }

    /**
     * Must be called before onViewCreated, which passes keyboardView to KeyboardHelper, and before
     * handleKeyboardState resizes it.
     */
    public void setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    /**
     * Arguments are read before the views are bound, because bindViews builds the line dialog and
     * its icon from urls.
     */
    @Override
    public void initViews(View view) {
        readArguments();
        bindViews(view);
    }

    /**
     * Inflates the bar's layout, with the surrounding session calls bracketing the inflation for
     * performance tracing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment", container);
        View v = inflater.inflate(R.layout.fragment_emoji_live_room_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        return v;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        super.onResume();
        // The visibility event is created once per fragment instance. Later resumes, or a resume
        // with no activity, go straight to ending the trace session so its begin and end stay
        // paired.
        if (visibilityEvent != null || getActivity() == null) {
            NBSFragmentSession.fragmentSessionResumeEnd(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
            return;
        }
        // On a visibility change, only keyboardOpen is updated before the state is evaluated. A
        // hide also hides the panel and drops focus.
        visibilityEvent =
                new KeyboardLiveRoomVisibilityEvent(
                        getActivity(),
                        shown -> {
                            keyboardOpen = shown;
                            handleKeyboardState();
                            if (!shown) {
                                hideKeyboardPanel();
                            }
                            return null;
                        });
        // Attached to the view's lifecycle, so the observer follows the view rather than the
        // fragment.
        getViewLifecycleOwner().getLifecycle().addObserver(visibilityEvent);
        NBSFragmentSession.fragmentSessionResumeEnd(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
    }

    /**
     * Builds KeyboardHelper from the bound views and keyboardView, then installs the touch guard,
     * the listeners and the hint. keyboardHelper must be assigned before setupInputListeners,
     * which registers this fragment on it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardHelper keyboardBuilder = KeyboardHelper.with(getActivity());
        keyboardBuilder.setEmotionLayout(emotionLayout);
        keyboardBuilder.setSoftInputLayout(softInputLayout);
        keyboardBuilder.setKeyboardView(keyboardView);
        keyboardBuilder.setCommentInput(commentInput);
        keyboardBuilder.setEmojiButton(emojiChangeButton);
        keyboardBuilder.init();
        keyboardHelper = keyboardBuilder;
        disableTouchWhenLocked(commentInput);
        setupInputListeners();
        initHint();
        bindEmojiToggle();
    }


    /**
     * The hint colour is the same in both states; only the text colour depends on focus.
     * resetInput overrides the hint colour afterwards.
     */
    public final void updateTextColors(boolean hasFocus) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int hintColor = ContextCompat.getColor(activity, R.color.live_text_f5f5);
            int textColor =
                    hasFocus ? ContextCompat.getColor(activity, R.color.text_333) : ContextCompat.getColor(activity, R.color.live_input_ff_trans);
            commentInput.setHintTextColor(hintColor);
            commentInput.setTextColor(textColor);
        }
    }

    /**
     * An empty or null draft falls back to the default hint string; otherwise the draft itself
     * becomes the hint.
     */
    public void setHintText(CharSequence hint) {
        if (StringUtils.isEmpty(hint) || commentInput == null) {
            commentInput.setHint(R.string.live_room_key_board_hit_login);
        } else {
            commentInput.setHint(hint);
        }
    }


    /**
     * Records the theme even when the views are missing, so a later resetInput can apply it. With
     * views present, it swaps the input background, the three button backgrounds and the catalog
     * icon together.
     */
    public void applyLandscapeTheme(boolean landscapeDay) {
        landscapeInput = landscapeDay;
        if (inputContainer != null && getContext() != null) {
            inputContainer.setBackground(ContextCompat.getDrawable(getContext(),
                    landscapeDay ? R.drawable.bg_live_land_input : R.drawable.bg_live_input));
            likeBg.setImageResource(landscapeDay ? R.mipmap.live_keyboard_btn_bg_black : R.mipmap.live_keyboard_btn_bg_white);
            changeUrlBg.setImageResource(landscapeDay ? R.mipmap.live_keyboard_btn_bg_black : R.mipmap.live_keyboard_btn_bg_white);
            catalogBg.setImageResource(landscapeDay ? R.mipmap.live_keyboard_btn_bg_black : R.mipmap.live_keyboard_btn_bg_white);
            catalogButton.setImageResource(landscapeDay ? R.mipmap.live_catalog_full : R.mipmap.live_catalog_window);
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public interface LikeListener {
        void onLike();
    }

    public void setKeyboardEnabled(boolean enabled) {
        keyboardEnabled = enabled;
    }


    /**
     * Delete sends one DEL key-down to the field, acting like backspace at the cursor. An emoji
     * inserts its imagePackageName text at the cursor and re-parses the whole text into emoji
     * spans. The emoji is ignored when the current length plus 4 would pass 300; for example, 297
     * characters give 301.
     */
    @Override
    public void onEmotionClick(@Nullable EmotionType emotionType, int emotionId, @Nullable String imagePackageName) {
        if (emotionType == EmotionType.DELATE) {
            commentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (emotionType == EmotionType.EMOJI) {
            String original = commentInput.getEditableText().toString();
            if (!TextUtils.isEmpty(original)) {
                if (original.length() + 4 > 300) {
                    return;
                }
            }
            int selection = commentInput.getSelectionStart();
            StringBuilder stringBuilder = new StringBuilder(commentInput.getText().toString());
            stringBuilder.insert(selection, imagePackageName);
            commentInput.setText(
                    EmojiHelper.parseEmotions(
                            emotionId,
                            getActivity().getApplicationContext(),
                            commentInput,
                            stringBuilder.toString()));
            // Places the cursor after the inserted text, capped at 1500; for example, cursor 5 and
            // a 6-character name give 11.
            commentInput.setSelection(Math.min(selection + imagePackageName.length(), 1500));
        }
    }

    /**
     * Swaps the send area with the line-change and like buttons. The catalog button is never
     * changed here.
     */
    public final void toggleLikeViews(boolean showInput) {
        if (showInput) {
            sendContainer.setVisibility(View.VISIBLE);
            changeUrlContainer.setVisibility(View.GONE);
            likeContainer.setVisibility(View.GONE);
        } else {
            sendContainer.setVisibility(View.GONE);
            changeUrlContainer.setVisibility(View.VISIBLE);
            likeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Performance tracing starts before super.onCreate, and its end mark follows it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(EmotionTextInputLiveRoomFragment.class.getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(EmotionTextInputLiveRoomFragment.class.getName());
    }

    @Override
    public void onPause() {
        // Reports the pause and current visibility to the trace session before the normal pause
        // handling.
        NBSFragmentSession.getInstance().fragmentSessionPause(EmotionTextInputLiveRoomFragment.class.getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // The start of the trace session brackets super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(EmotionTextInputLiveRoomFragment.class.getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visibility hint to the trace session before the normal handling.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EmotionTextInputLiveRoomFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
