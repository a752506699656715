/*
 * Keeps a comment input's soft keyboard and emotion panel from showing at the same time.
 * bindToEmotionButton and bindToEditText take effect only before build, because build wires their
 * clicks once; the other views are read each time they are used. Build also registers a layout
 * listener on the window's decor view, which infers the keyboard from how much of the window is
 * covered and is the only writer of softShown and keyboardHeight. The panel's open state is simply
 * its visibility, and changes to either state reach the listener through notifyListener.
 */
package app.emotion.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches a comment input between the soft keyboard and the emotion panel (shown at the keyboard's height);
 * the listener hears (emotion panel open, soft keyboard shown) whenever either changes.
 */
public class EmotionKeyboard {
    public interface OnInputStateListener {
        void setInputState(boolean isFullScreen, boolean isShown);
    }

    private final Activity activity;
    private final InputMethodManager imm;
    private View emotionLayout;
    private View softInputLayout;
    private View contentView;
    private EditText editText;
    private View emotionButton;
    private OnInputStateListener listener;
    private boolean softShown;
    /**
     * Last measured keyboard height in pixels; it stays 0 until the keyboard has been seen once
     * and is kept after the keyboard hides.
     */
    private int keyboardHeight;

    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public void setEmotionLayout(View emotionLayout) { this.emotionLayout = emotionLayout; }

    public void setSoftInputLayout(View softInputLayout) { this.softInputLayout = softInputLayout; }

    public void bindToContent(View contentView) { this.contentView = contentView; }

    public void bindToEditText(EditText editText) { this.editText = editText; }

    public void bindToEmotionButton(View emotionButton) { this.emotionButton = emotionButton; }

    public void setOnInputStateListener(OnInputStateListener listener) { this.listener = listener; }

    public int getKeyboardHeight() { return keyboardHeight; }

    public int getPanelHeight() { return emotionLayout == null ? 0 : emotionLayout.getHeight(); }

    /** Watches the window for the soft keyboard and wires the emotion button and the input. */
    public EmotionKeyboard build() {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // Height of the window covered below the visible frame. For example, a 2000 px root
            // whose frame ends at 1200 gives 800, which is above 2000 / 4 = 500, so the keyboard
            // counts as shown.
            int height = root.getHeight() - r.bottom;
            boolean shown = height > root.getHeight() / 4;
            if (shown) keyboardHeight = height;
            if (shown != softShown) {
                softShown = shown;
                // A keyboard that has just appeared closes the panel, which also notifies. A
                // keyboard that has just hidden only notifies, so an open panel stays open.
                if (shown) setPanelOpen(false); else notifyListener();
            }
        });
        if (emotionButton != null) emotionButton.setOnClickListener(v -> {
            // The button toggles: with the panel open it returns to the keyboard; otherwise it
            // hides the keyboard first and then opens the panel.
            if (isPanelOpen()) showSoftInput();
            else {
                hideSoftInput();
                setPanelOpen(true);
            }
        });
        if (editText != null) editText.setOnClickListener(v -> showSoftInput());
        // Starts with the panel closed and reports that initial state to the listener.
        setPanelOpen(false);
        return this;
    }

    /** The keyboard is up: the emotion panel takes its height, so switching does not jump. */
    public void onSoftInputShown() {
        // Does nothing before a keyboard height is known. Only the layout param changes and no
        // layout is requested, so the new height applies at the next layout pass.
        if (emotionLayout != null && keyboardHeight > 0) emotionLayout.getLayoutParams().height = keyboardHeight;
    }

    public void showSoftInput() {
        if (editText == null) return;
        setPanelOpen(false);
        editText.requestFocus();
        // Posted, so the keyboard is asked for on a later pass of the main thread, after
        // requestFocus has run.
        editText.post(() -> imm.showSoftInput(editText, 0));
    }

    public void hideSoftInput() {
        // Falls back to the focused view when no edit text is bound; with neither, nothing is
        // hidden.
        View focus = editText != null ? editText : activity.getCurrentFocus();
        if (focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void hideEmotionAndSoftInput() {
        hideSoftInput();
        setPanelOpen(false);
    }

    private boolean isPanelOpen() {
        return emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE;
    }

    private void setPanelOpen(boolean open) {
        if (emotionLayout != null) emotionLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        // The soft input row is made visible whether the panel opens or closes.
        if (softInputLayout != null) softInputLayout.setVisibility(View.VISIBLE);
        if (contentView != null) contentView.requestLayout();
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) listener.setInputState(isPanelOpen(), softShown);
    }
}
