/*
 * Comment-section input bar that switches between a normal layout and an inputting layout,
 * resetting the input panel when it returns to normal.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.view.View;

import com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment;

/**
 * 评论区输入栏
 */

public class EmotionTextInputFragmentComment extends EmotionTextInputFragment {

    @Override
    public void showInputingState() {
        inputingLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNormalState() {
        normalLayout.setVisibility(View.VISIBLE);
        inputingLayout.setVisibility(View.GONE);
        resetInputPanel();
    }

    /**
     * Reports the comment style to the base fragment.
     */
    @Override
    public boolean isCommentStyle() {
        return true;
    }
}
