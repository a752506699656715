/*
 * Set up by with(), the setters and addKeyboardListener, then init(), which reads only the views
 * set so far, so the setters must come first. A global layout listener on the decor view decides
 * whether the keyboard is showing from how much of the window the visible frame leaves covered.
 * The panel state changes only through setPanelOpen, which switches the emotion layout and
 * notifies listeners when the state really changes.
 */
package common.base.emotion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches a comment input between the soft keyboard and the emotion panel. Listeners hear (soft keyboard shown,
 * emotion panel open) whenever either changes; the emoji button toggles between the two.
 */
public class KeyboardHelper {
    public interface KeyboardListener {
        void onKeyboardChanged(boolean isShown, boolean isOpen);
    }

    private final Activity activity;
    private final InputMethodManager imm;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private View emotionLayout;
    private View softInputLayout;
    private View keyboardView;
    private EditText commentInput;
    private View emojiButton;
    private boolean softShown;
    private boolean panelOpen;

    private KeyboardHelper(Activity activity) {
        this.activity = activity;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static KeyboardHelper with(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public void setEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
    }

    public void setSoftInputLayout(View softInputLayout) {
        this.softInputLayout = softInputLayout;
    }

    public void setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    public void setCommentInput(EditText commentInput) {
        this.commentInput = commentInput;
    }

    public void setEmojiButton(View emojiButton) {
        this.emojiButton = emojiButton;
    }

    public void addKeyboardListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    /** Watches the window for the soft keyboard and wires the emoji button and the input. */
    public void init() {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // The keyboard counts as shown when more than a quarter of the root's height is
                // covered at the bottom. For example, a 2000 px root with a visible bottom at 1200
                // gives 800 > 500, so shown, while a 100 px gap is not.
                boolean shown = root.getHeight() - r.bottom > root.getHeight() / 4;
                if (shown != softShown) {
                    softShown = shown;
                    // If the keyboard appears while the panel is open, the panel closes.
                    // setPanelOpen then notifies with softShown already true, so listeners hear
                    // one change, not two.
                    if (shown && panelOpen) setPanelOpen(false);
                    else notifyListeners();
                }
            }
        });
        if (emojiButton != null) emojiButton.setOnClickListener(v -> {
            if (panelOpen) showSoftInput();
            else showPanel();
        });
        if (commentInput != null) commentInput.setOnClickListener(v -> showSoftInput());
        // The panel starts hidden to match panelOpen's default of false.
        if (emotionLayout != null) emotionLayout.setVisibility(View.GONE);
    }

    /** Opens the emotion panel in place of the soft keyboard. */
    public void showPanel() {
        hideSoftInput();
        setPanelOpen(true);
    }

    private void showSoftInput() {
        if (commentInput == null) return;
        // Closes the panel first. softShown is not set here; the layout listener updates it once
        // the keyboard actually appears.
        setPanelOpen(false);
        commentInput.requestFocus();
        imm.showSoftInput(commentInput, 0);
    }

    private void hideSoftInput() {
        // Falls back to the focused view when no input was set; its window token is all the hide
        // call needs.
        View focus = commentInput != null ? commentInput : activity.getCurrentFocus();
        if (focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Closes both the soft keyboard and the panel. */
    public void reset() {
        hideSoftInput();
        setPanelOpen(false);
    }

    public void hide() {
        // Order matters: reset() makes the input area visible again through setPanelOpen, so it
        // has to be hidden afterwards.
        reset();
        if (softInputLayout != null) softInputLayout.setVisibility(View.GONE);
    }

    private void setPanelOpen(boolean open) {
        // Compared before assigning, so listeners hear only real changes, while the views are
        // updated on every call.
        boolean changed = open != panelOpen;
        panelOpen = open;
        if (emotionLayout != null) emotionLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        // Every open or close makes the input area visible again, undoing hide().
        if (softInputLayout != null) softInputLayout.setVisibility(View.VISIBLE);
        if (changed) notifyListeners();
    }

    private void notifyListeners() {
        // Iterates over a copy, so a listener may add listeners during its callback without
        // breaking the loop.
        for (KeyboardListener l : new ArrayList<>(listeners)) l.onKeyboardChanged(softShown, panelOpen);
    }
}
