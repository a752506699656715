package com.nortevio.ytxemotionkeyboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;

import app.emotion.keyboard.InputListener;
import app.ui.util.eventbus.EventBusUtils;
import common.base.emotion.KeyboardHelper;
import common.base.emotion.factory.EmotionFactory;
import emotion.keyboard.core.CommentHideEvent;
import emotion.keyboard.core.helper.EmojiHelper;
import emotion.keyboard.core.type.EmotionType;
import view.navbar.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the input bars: a text field with an emotion panel below it. It follows the soft
 * keyboard and the panel and sends the text; subclasses give the typing and the resting look.
 * Text of 1 to 200 characters (not only whitespace) can be sent.
 */
public abstract class EmotionTextInputFragment extends EmojiBaseFragment
        implements KeyboardHelper.KeyboardListener, EmotionComplateFragment.OnEmotionClickListener {

    /** The bar holding the field. */
    public View inputBarView;
    public EditText editView;
    /** Shown while resting: the emoji button that opens the panel. */
    public View normalLayout;
    /** Shown while typing: the row with the counter and the send button. */
    public View inputingLayout;
    /** The emoji / keyboard switch shown while typing. */
    public View inputingView;
    /** The character counter. */
    public TextView inputingExtraView;
    /** The send button. */
    public TextView inputingActionView;
    public View emotionLayout;
    public View softInputLayout;
    public NoHorizontalScrollerViewPager emotionPager;

    public KeyboardHelper keyboardHelper;
    public EmotionComplateFragment emotionFragment;
    public InputListener inputListener;
    public boolean inputing;

    public abstract void showInputingState();

    public abstract void showNormalState();

    /** The comment bar lets the field grow to 4 lines while typing; other bars to 2. */
    public boolean isCommentStyle() {
        return false;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoji_keyboard, container, false);
    }

    @Override
    public void initViews(View contentView) {
        inputBarView = contentView.findViewById(R.id.direct_edit_container);
        editView = contentView.findViewById(R.id.et_input_comment);
        normalLayout = contentView.findViewById(R.id.iv_emoji);
        inputingLayout = contentView.findViewById(R.id.rl_show_to_send);
        inputingView = contentView.findViewById(R.id.iv_emoji_change);
        inputingExtraView = contentView.findViewById(R.id.tv_number_limit);
        inputingActionView = contentView.findViewById(R.id.tv_submit);
        emotionLayout = contentView.findViewById(R.id.ll_emotion_layout);
        softInputLayout = contentView.findViewById(R.id.soft_Input_layout);
        emotionPager = contentView.findViewById(R.id.vp_emotionview_layout);

        inputingActionView.setEnabled(false);
        inputingActionView.setOnClickListener(v -> sendComment());
        normalLayout.setOnClickListener(v -> inputingView.performClick());
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputingExtraView.setText(s.length() + "/200");
                inputingActionView.setEnabled(!StringUtils.isBlank(s.toString()) && s.length() <= 200);
                if (inputListener != null) {
                    inputListener.onInputChanged(s.toString());
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardHelper = KeyboardHelper.with(getActivity());
        keyboardHelper.setEmotionLayout(emotionLayout);
        keyboardHelper.setSoftInputLayout(softInputLayout);
        keyboardHelper.setCommentInput(editView);
        keyboardHelper.setEmojiButton(inputingView);
        keyboardHelper.init();
        keyboardHelper.addKeyboardListener(this);

        emotionFragment = null;
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof EmotionComplateFragment) {
                emotionFragment = (EmotionComplateFragment) restored;
            }
        }
        if (emotionFragment == null) {
            emotionFragment = (EmotionComplateFragment) EmotionFactory.getInstance().createFragment(1);
        }
        emotionFragment.setOnEmotionClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(emotionFragment);
        emotionPager.setAdapter(new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments));

        editView.setMaxLines(1);
        showNormalState();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    /** Switches the look when the keyboard or the panel opens, or when both have closed. */
    @Override
    public void onKeyboardChanged(boolean isShown, boolean isOpen) {
        boolean nowInputing = isShown || isOpen;
        if (getView() == null || nowInputing == inputing) {
            return;
        }
        inputing = nowInputing;
        if (inputListener != null) {
            inputListener.setInputActive(inputing);
        }
        editView.setMaxLines(inputing ? (isCommentStyle() ? 4 : 2) : 1);
        if (inputing) {
            showInputingState();
        } else {
            showNormalState();
        }
    }

    /** Closes the keyboard and the panel, turns the panel to its first page and drops the focus. */
    public void resetInputPanel() {
        if (keyboardHelper != null) {
            keyboardHelper.reset();
        }
        if (emotionFragment != null) {
            emotionFragment.scrollToFirstPage();
        }
        if (editView != null) {
            editView.clearFocus();
        }
    }

    /** Blank text is not sent; over 200 characters a toast is shown and the text kept. */
    public void sendComment() {
        String text = editView.getText().toString();
        if (StringUtils.isBlank(text)) {
            return;
        }
        if (text.length() > 200) {
            Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
            return;
        }
        if (inputListener != null) {
            inputListener.onSendComment(text);
        }
        editView.setText("");
        resetInputPanel();
    }

    /** Hides the bar (GONE) while comments are hidden. */
    @Subscribe
    public void onCommentHide(CommentHideEvent event) {
        if (getView() != null) {
            inputBarView.setVisibility(event.visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onEmotionClick(EmotionType emotionType, int emotionId, String imagePackageName) {
        if (emotionType == EmotionType.DELATE) {
            editView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (emotionType == EmotionType.EMOJI) {
            String original = editView.getText().toString();
            // An emoji is refused once the text would pass 300 characters.
            if (!TextUtils.isEmpty(original) && original.length() + 4 > 300) {
                return;
            }
            int selection = editView.getSelectionStart();
            String text = new StringBuilder(original).insert(selection, imagePackageName).toString();
            editView.setText(EmojiHelper.parseEmotions(emotionId, getActivity().getApplicationContext(), editView, text));
            editView.setSelection(Math.min(selection + imagePackageName.length(), editView.length()));
        }
    }
}
