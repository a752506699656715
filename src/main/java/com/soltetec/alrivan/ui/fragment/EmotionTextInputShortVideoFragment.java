/*
 * Hosts a comment box that switches between a collapsed strip and an expanded editor with a send
 * bar and an emoji pager, driven by soft-keyboard visibility. onViewCreated builds an
 * EmotionKeyboard from the bound views, then attaches the touch, text and state listeners and the
 * emoji pages. onResume registers a visibility event whose callback writes keyboardShown and
 * reruns updateInputState, which turns the fullScreen, keyboardShown and inputShown flags into
 * panel changes and inputListener calls. Text edits update the send button and a count against a
 * 200-character limit, and sendComment passes valid text to inputListener. inputPanel should be
 * supplied through setInputPanel before the view is created, because it is handed to the keyboard
 * and resized whenever input is hidden.
 */
package com.soltetec.alrivan.ui.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.CusShapeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.alrivan.util.TextHighlightKt;
import base.text.TextFormatter;
import view.navbar.ScreenUtil;
import view.navbar.StringUtils;

import app.emotion.keyboard.EmotionInputListener;
import app.emotion.keyboard.EmotionKeyboard;
import common.base.emotion.factory.EmotionFactory;
import emotion.keyboard.core.type.EmotionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as both the keyboard's input-state listener (setInputState) and the emoji grid's click
 * listener (onEmotionClick).
 */
@NBSInstrumented
public class EmotionTextInputShortVideoFragment extends EmojiBaseFragment implements EmotionKeyboard.OnInputStateListener, EmotionComplateFragment.OnEmotionClickListener {

    /**
     * Outer content view, passed to the keyboard as its content and collapsed to zero height with
     * weight 1 while input is hidden.
     */
    public View inputPanel;
    public LinearLayout keyboardBgLayout;
    public LinearLayout topLayout;
    public RelativeLayout sendBarLayout;
    public EditText inputEditText;

    public View softInputLayout;
    public LinearLayout emotionLayout;
    public ImageView emojiToggle;

    public TextView numberLimitView;
    public CusShapeTextView submitView;
    public TextView shortReplyView;

    public ViewGroup directEditContainer;
    public NoHorizontalScrollerViewPager emotionPager;

    /**
     * Null until onViewCreated, so the public show and hide helpers check it before use.
     */
    public EmotionKeyboard emotionKeyboard;
    public EmotionComplateFragment emotionFragment;

    /**
     * Created once, in the first onResume that has an activity; the null check stops later resumes
     * from registering a second observer.
     */
    public KeyboardLiveRoomVisibilityEvent visibilityEvent;
    /**
     * Latest soft-keyboard visibility, written by the visibility callback or by setInputState.
     */
    public boolean keyboardShown;

    /**
     * Whether the expanded editing state is current; updateInputState is the main place it
     * changes.
     */
    public boolean inputShown;
    /**
     * Pages for emotionPager; initEmotionFragments appends to it, so calling that twice would add
     * the emoji page twice.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public EmotionInputListener inputListener;

    public interface OnKeyboardRandomListener{
        default void onKeyboardRandom(String comment) {}

    }

    /**
     * Set only through setInputState; when true, the panel can stay expanded without the soft
     * keyboard.
     */
    public boolean fullScreen;

    /**
     * Multiplies the EditText's extra line spacing in setMaxInputHeight; field initialisers run at
     * construction, so the value 3 is already set when bindViews runs.
     */
    public int lineCount = 3;


    @Override
    public void initViews(View view) {
        bindViews(view);
    }

    public void setInputPanel(View inputPanel) {
        this.inputPanel = inputPanel;
    }

    public void clearInputFocus() {
        if (inputEditText != null) {
            inputEditText.clearFocus();
        }
    }

    /**
     * Walks the flag combinations in order, so the first matching branch wins. The last branch
     * (not full screen, keyboard up) is reached only when inputShown is already true, and it
     * refreshes the expanded state. Full screen with the keyboard up matches no branch. Example:
     * the keyboard closes while inputShown is true, so the second branch sets it false, collapses
     * the panel, and the final block shrinks inputPanel.
     */
    public final void updateInputState() {
        // Keyboard callbacks can arrive after the view is destroyed or the fragment is detached,
        // and the panel code needs both.
        if (getView() == null) return;
        if (!isAdded()) return;

        if (!fullScreen && keyboardShown && !inputShown) {//软键盘弹出
            inputShown = true;
            showEmotionPanel();
            emotionKeyboard.onSoftInputShown();
            onInputStateChanged(true);
            if (inputListener != null) inputListener.onInputShowing(true);
        } else if (!fullScreen && !keyboardShown && inputShown) {// 软键盘回收
            // When closing, the listener is told before the panel collapses; when opening, the
            // first branch tells it only after expanding.
            if (inputListener != null) inputListener.onInputShowing(false);
            inputShown = false;
            hideEmotionPanel();
            onInputStateChanged(false);
        } else if (!fullScreen && !keyboardShown && !inputShown) {// 未在输入状态
            if (inputListener != null) inputListener.onInputShowing(false);
            hideEmotionPanel();
            onInputStateChanged(false);
        } else if (fullScreen && !keyboardShown) {
            if (inputListener != null) inputListener.onInputShowing(true);
            showEmotionPanel();
            onInputStateChanged(true);
            inputShown = true;
        } else if (!fullScreen && keyboardShown) {
            if (inputListener != null) inputListener.onInputShowing(true);
            inputShown = true;
            emotionKeyboard.onSoftInputShown();
            showEmotionPanel();
            onInputStateChanged(true);
        }
        // Runs after any branch, including one that matched nothing, so a hidden state always
        // leaves inputPanel at height 0 with weight 1.
        if (!inputShown) {
            LinearLayout.LayoutParams inputLayout = (LinearLayout.LayoutParams) inputPanel.getLayoutParams();
            inputLayout.height = 0;
            inputLayout.weight = 1;
            inputPanel.setLayoutParams(inputLayout);
        }
    }

    public final void onInputStateChanged(boolean showing) {
    }

    /**
     * Takes a boxed Boolean, so a null argument would fail when unboxed. The style call keeps the
     * look in step with the enabled flag.
     */
    public final void applySubmitEnabled(Boolean hasText) {
        submitView.setEnabled(hasText);
        if (hasText) {
            submitView.setEnabledStyle();
        } else {
            submitView.setDisabledStyle();
        }
    }

    /**
     * A view that is not bound counts as 0; the other heights are the last laid-out values.
     */
    public int getTopBarsHeight() {
        int bottomBarHeight = (sendBarLayout == null) ? 0 : sendBarLayout.getHeight();
        int inputBarHeight = (topLayout == null) ? 0 : topLayout.getHeight();
        return bottomBarHeight + inputBarHeight;
    }

    /**
     * Returns the EditText's own Editable, so later edits show through it; an empty string is
     * returned before binding.
     */
    public CharSequence getInputText() {
        return inputEditText != null ? inputEditText.getText() : "";
    }

    /**
     * Besides closing both inputs, it resets the emoji pager to its first page so the next opening
     * starts there.
     */
    public void hideAll() {
        if (emotionKeyboard != null) emotionKeyboard.hideEmotionAndSoftInput();
        if (emotionFragment != null) emotionFragment.scrollToFirstPage();
        clearInputFocus();
    }

    public void hideKeyboard() {
        if (emotionKeyboard != null) {
            emotionKeyboard.hideSoftInput();
        }
        clearInputFocus();
    }

    public final void setupPanels() {
        initEmotionFragments();
        setInputHint();
    }

    /**
     * onTextChanged passes the full text on every change; afterTextChanged sets the send button
     * state and the counter.
     */
    public final void addInputTextWatcher() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = inputEditText.getText().toString();
                if (inputListener != null) {
                    inputListener.onInputTextChanged(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // oldLength counts whitespace and newLength does not. "a b" gives 3 and 2, so
                // sending is enabled; "   " gives 3 and 0, so it is disabled; 201 characters is
                // over the limit, so it is disabled. The check on oldLength > 0 always passes once
                // the first test fails.
                final int oldLength = s.length();
                String currentText = s.toString().replaceAll("\\s", "");
                final int newLength = currentText.length();
                if (oldLength == 0 || newLength == 0) {
                    applySubmitEnabled(false);
                } else if (oldLength > 0) {
                    final int maxLenSub = 200;
                    if (oldLength > maxLenSub) {
                        applySubmitEnabled(false);
                    } else {
                        applySubmitEnabled(true);
                    }
                }
                updateNumberLimit(s.toString());
                if (EmotionTextInputShortVideoFragment.this.inputListener != null) {
                    // A one-shot listener that reports the text again after the next layout pass,
                    // when the box has re-wrapped to fit it, then removes itself. Each edit adds
                    // its own listener, so inputListener hears each change twice.
                    inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            EmotionTextInputShortVideoFragment.this.inputListener.onInputTextChanged(inputEditText.getText().toString());
                            inputEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }
        });
    }

    public final void bindKeyboard() {
        emotionKeyboard.setOnInputStateListener(this);
    }

    public final void setupListeners() {
        addInputTextWatcher();
        bindKeyboard();
    }

    /**
     * setMaxInputHeight must come right after the EditText is found because it reads that view's
     * paint. The initial state is a hidden send bar, a "0/200" counter and a disabled submit
     * button.
     */
    public void bindViews(View view) {
        keyboardBgLayout = view.findViewById(R.id.keyboard_bg);
        topLayout = view.findViewById(R.id.top_layout);
        inputEditText = view.findViewById(R.id.et_input_comment);
        setMaxInputHeight();
        emotionPager = view.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = view.findViewById(R.id.ll_emotion_layout);
        softInputLayout = view.findViewById(R.id.soft_Input_layout);
        sendBarLayout = view.findViewById(R.id.rl_show_to_send);

        numberLimitView = view.findViewById(R.id.tv_number_limit);
        submitView = view.findViewById(R.id.tv_submit);
        shortReplyView = view.findViewById(R.id.tv_short_reply);
        shortReplyView.setVisibility(View.GONE);
        directEditContainer = view.findViewById(R.id.direct_edit_container);
        emojiToggle = view.findViewById(R.id.iv_emoji_change);

        sendBarLayout.setVisibility(View.GONE);
        numberLimitView.setText("0/200");
        submitView.setEnabled(false);
        submitView.setDisabledStyle();
        submitView.setDealtCorner(14);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing and click-tracking calls surround sendComment and do not change what
                // it does.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                sendComment();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events for Enter are handled. An IME action with no key event returns
                // false and gets the default handling. Enter on whitespace-only text is consumed
                // without sending.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!StringUtils.isEmpty(inputEditText.getText().toString().trim())) {
                        sendComment();
                    }
                    return true;
                }
                return false;
            }
        });

        // The no-extract flag stops the full-screen IME editor from covering the layout in
        // landscape. Setting it replaces any IME options given in the layout.
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        int screenOrientation = getActivity().getRequestedOrientation();
    }

    public void setInputHint() {
        if (inputEditText != null) {
            inputEditText.setHint(getString(R.string.comment_input_hint_text));
        }
    }

    /**
     * On ACTION_DOWN it returns true, which consumes the touch so the box gets neither focus nor
     * keyboard, when inputListener reports input as disabled. With no listener, or for any other
     * action, it returns false and the view handles the touch normally.
     */
    public final void setupTouchListener(View chatInput) {
        chatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputListener != null) {
                        return !inputListener.isInputEnabled();
                    }
                }
                return false;
            }
        });
    }

    public boolean isInputShown() {
        return inputShown;
    }

    /**
     * Collapsed look: a 30 dp strip with white text and hint, no send bar, and no focus.
     */
    public void hideEmotionPanel() {
        if (getActivity() == null) return;
        updateHintColors(false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        params.height = ScreenUtil.dp2px(getActivity(), 30.0F);
        directEditContainer.setLayoutParams(params);
        sendBarLayout.setVisibility(View.GONE);
        clearInputFocus();
    }

    public void showEmotionPanel() {
        if (getActivity() == null) return;
        updateHintColors(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        // Copies the EditText's layout-param height, which can be a fixed size or a WRAP_CONTENT
        // or MATCH_PARENT constant.
        params.height = inputEditText.getLayoutParams().height;
        directEditContainer.setLayoutParams(params);
        sendBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setInputState(boolean isFullScreen, boolean isShown) {
        fullScreen = isFullScreen;
        keyboardShown = isShown;
        updateInputState();
    }

    /**
     * The factory builds the emoji grid, cast to the complete-fragment type, and this fragment
     * receives its clicks. The adapter uses the child fragment manager, so the pages follow this
     * fragment's lifecycle.
     */
    public final void initEmotionFragments() {
        emotionFragment = (EmotionComplateFragment) EmotionFactory.getInstance().createFragment(1);
        emotionFragment.setOnEmotionClickListener(this);
        fragments.add(emotionFragment);

        NoHorizontalScrollerVPAdapter adapter =
                new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        emotionPager.setAdapter(adapter);
    }

    /**
     * Rejects empty or blank text silently. Text longer than 200 characters (UTF-16 units,
     * including emoji codes) shows a toast and keeps the text. Otherwise the text is sent,
     * cleared, and everything is hidden. Clearing fires the text watcher, which resets the counter
     * to "0/200" and disables submit.
     */
    public void sendComment() {
        if (inputEditText != null) {
            if (StringUtils.isEmpty(inputEditText.getEditableText().toString())) {
                return;
            }
            if (inputEditText.length() == 0 || StringUtils.isBlank(inputEditText.getText().toString())) {
                return;
            }
            if (inputEditText.length() > 200) {
                Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
                return;
            }
            inputListener.onSendComment(inputEditText.getText().toString());
            inputEditText.setText("");
            hideAll();
        }
    }

    /**
     * Formats with mode 1, then puts the cursor at the raw string's length, which is the end when
     * formatting keeps the length.
     */
    public final void setEmojiText(CharSequence text) {
        int editCount = 1;
        inputEditText.setText(TextFormatter.format(editCount, getActivity().getApplicationContext(), inputEditText, text.toString()));
        inputEditText.setSelection(text.length());
    }

    /**
     * When editing, the hint uses the hint colour and the text is dark; when collapsed, both are
     * white, for a dark background behind the strip.
     */
    public final void updateHintColors(boolean isEdit) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int editColor = ContextCompat.getColor(activity, R.color.edittext_hint_color);
        int blackColor = ContextCompat.getColor(activity, R.color.color_333333);
        int whiteColor = ContextCompat.getColor(activity, R.color.white);
        inputEditText.setHintTextColor(isEdit ? editColor : whiteColor);
        inputEditText.setTextColor(isEdit ? blackColor : whiteColor);
    }

    /**
     * Only the count is coloured; the rest uses the grey base colour. "hello" shows "5/200" with 5
     * in the brand colour, 205 characters shows "205/200" with 205 in the quote-rise colour, and
     * empty text shows "0 /200", with a space.
     */
    public final void updateNumberLimit(String text) {
        int limit = 200;
        Resources resources = getContext().getResources();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            spannableStringBuilder.append("0 /").append(String.valueOf(limit));
            numberLimitView.setTextColor(resources.getColor(R.color.color_999999));
        } else if (text.length() > limit) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("" + text.length());
            ssb.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_quote_rise)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(ssb);
            spannableStringBuilder.append("/").append(String.valueOf(limit));
            numberLimitView.setTextColor(resources.getColor(R.color.color_999999));
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder("" + text.length());
            ssb.setSpan(new ForegroundColorSpan(resources.getColor(R.color.common_brand)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(ssb);
            spannableStringBuilder.append("/").append(String.valueOf(limit));
            numberLimitView.setTextColor(resources.getColor(R.color.color_999999));
        }
        numberLimitView.setText(spannableStringBuilder);
    }

    public void setOnKeyboardRandomListListener(OnKeyboardRandomListener randomWordsItemClickListener) {

    }

    public void setInputListener(EmotionInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Four font heights, plus extra line spacing (cast to int) times lineCount, plus vertical
     * padding. Example: a font height of 20.5, spacing of 4 and padding of 10 each give 82 + 12 +
     * 20 = 114 px.
     */
    public void setMaxInputHeight() {
        Paint.FontMetrics fm = inputEditText.getPaint().getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        int mMaxInputHeight = (int) (4 * fontHeight) + (int) inputEditText.getLineSpacingExtra() * lineCount + inputEditText.getPaddingTop() + inputEditText.getPaddingBottom();
        inputEditText.setMaxHeight(mMaxInputHeight);
    }

    /**
     * Hides the view when either text is null or empty; otherwise it highlights the reply words
     * inside the short reply. requireContext throws if the fragment is not attached.
     */
    public void setShortReply(CharSequence replyWords, CharSequence shortReply) {
        if (shortReplyView == null) return;
        if (StringUtils.isEmpty(shortReply) || StringUtils.isEmpty(replyWords)) {
            shortReplyView.setVisibility(View.GONE);
            return;
        }
        TextHighlightKt.highlightText(requireContext(), shortReplyView, R.color.color_333333, replyWords.toString(), shortReply.toString());
        shortReplyView.setVisibility(View.VISIBLE);
    }

    /**
     * TextUtils.isEmpty also accepts null, so null clears the box; other text goes through emoji
     * formatting.
     */
    public void setInputText(CharSequence input) {
        if (inputEditText == null) return;
        if (TextUtils.isEmpty(input)) {
            inputEditText.setText("");
        } else {
            setEmojiText(input);
        }
    }

    /**
     * Expands the panel at once, then asks for the keyboard. inputShown changes later, when the
     * visibility callback reports the keyboard.
     */
    public void showEmotionKeyboard() {
        if (!isInputShown()) {
            showEmotionPanel();
            showKeyboard();
        }
    }

    public void showKeyboard() {
        if (emotionKeyboard != null) {
            emotionKeyboard.showSoftInput();
        }
    }

    /**
     * After a configuration change such as rotation, it collapses to the strip and resets the
     * toggle icon to the emoji-keyboard image; emojiToggle must already be bound.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        hideEmotionPanel();
        emojiToggle.setImageResource(R.drawable.change_to_emoji_keyboard);
        int orientation = newConfig.orientation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment", container);
        // The layout is inflated without attaching it, as onCreateView requires; the tracing calls
        // only surround this.
        View view = inflater.inflate(R.layout.fragment_emoji_short_video_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
        super.onResume();
        if (visibilityEvent == null && getActivity() != null) {
            // The callback stores visibility, reruns the state logic, and on hiding also clears
            // focus through hideKeyboard. The observer is tied to the view lifecycle, not the
            // fragment's lifecycle.
            visibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    keyboardShown = aBoolean;
                    updateInputState();
                    if (!aBoolean) {
                        hideKeyboard();//收起键盘
                    }
                    return null;
                }
            });
            getViewLifecycleOwner().getLifecycle().addObserver(visibilityEvent);
            NBSFragmentSession.fragmentSessionResumeEnd(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
            return;
        }
        // The tracing session is ended on both paths, including when no event is created.
        NBSFragmentSession.fragmentSessionResumeEnd(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard is built from views bound earlier and must exist before setupListeners,
        // because bindKeyboard registers this fragment as its state listener. build runs only
        // after all the bindings are set.
        EmotionKeyboard mEmotionKeyboard = EmotionKeyboard.with(getActivity());

        mEmotionKeyboard.setEmotionLayout(emotionLayout);
        mEmotionKeyboard.setSoftInputLayout(softInputLayout);
        mEmotionKeyboard.bindToContent(inputPanel);
        mEmotionKeyboard.bindToEditText(inputEditText);
        mEmotionKeyboard.bindToEmotionButton(emojiToggle);
        mEmotionKeyboard.build();
        emotionKeyboard = mEmotionKeyboard;

        setupTouchListener(inputEditText);
        setupListeners();
        setupPanels();
    }

    @Override
    public void onEmotionClick(EmotionType mEmotionType, int mode, String codeString) {
        // Delete sends a single ACTION_DOWN delete key event, so the box removes one character or
        // span the way a hardware key would.
        if (mEmotionType == EmotionType.DELATE) {
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (mEmotionType == EmotionType.EMOJI) {
            String content = inputEditText.getEditableText().toString();
            // Refuses an insert once the length plus 4 goes over 300: a length of 297 gives 301
            // and is refused, while 296 gives 300 and is allowed.
            if (!TextUtils.isEmpty(content) && content.length() + 4 > 300) {
                return;
            }
            // Inserts the code at the cursor, reformats the whole text in the given mode, and
            // moves the cursor past the code, capped at 1500 (200 + 1300). Example: a cursor at 5
            // and a 6-character code give 11.
            int index = inputEditText.getSelectionStart();
            StringBuilder stringBuilder = new StringBuilder(inputEditText.getText().toString());
            stringBuilder.insert(index, codeString);
            inputEditText.setText(TextFormatter.format(mode, getActivity().getApplicationContext(), inputEditText, stringBuilder.toString()));

            int editSelection = index + codeString.length();
            int maxLenSub = 200;
            inputEditText.setSelection(Math.min(editSelection, maxLenSub + 1300));
        }
    }

    /**
     * This and the remaining lifecycle overrides only add tracing session calls around the
     * superclass calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(EmotionTextInputShortVideoFragment.class.getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(EmotionTextInputShortVideoFragment.class.getName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EmotionTextInputShortVideoFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(EmotionTextInputShortVideoFragment.class.getName(), isVisible());
        super.onPause();

    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(EmotionTextInputShortVideoFragment.class.getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
    }
}
