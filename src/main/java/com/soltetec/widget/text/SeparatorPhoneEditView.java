/*
 * Formats a numeric phone entry as groups of 3, 4 and 4 digits separated by spaces, at most 13
 * characters, while keeping the cursor beside the digit just typed. onTextChanged records whether
 * an edit grew the text. afterTextChanged rebuilds the spaced form only in that case, writes it
 * back and moves the cursor by the spaces gained or lost before it. getPhoneCode returns the
 * digits with the spaces removed.
 */
package com.soltetec.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.soltetec.widget.R;

public class SeparatorPhoneEditView extends AppCompatEditText implements TextWatcher {
    private static final int MAX_LENGTH = 13;
    public boolean showKeyboard;
    public TypedArray typedArray;
    public int changeCount;
    /**
     * Last formatted text. afterTextChanged compares against it so that its own setText, which
     * fires the watcher again, does not format twice.
     */
    public StringBuilder formattedText = new StringBuilder();

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeparatorPhoneEditView);
        this.showKeyboard = typedArray.getBoolean(R.styleable.SeparatorPhoneEditView_spe_show_keyboard, true);
        typedArray.recycle();
        setupInput();
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeparatorPhoneEditView);
        this.showKeyboard = typedArray.getBoolean(R.styleable.SeparatorPhoneEditView_spe_show_keyboard, true);
        typedArray.recycle();
        setupInput();
    }

    public final void setupInput() {
        if (showKeyboard) {
            requestFocus();
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(this);
    }

    public final boolean isSeparatorPosition(int position) {
        // Called with the formatted length, so a space follows the 3rd and 7th digits: "138"
        // becomes "138 ", and "138 1234" becomes "138 1234 ".
        return position == 3 || position == 8;
    }

    /**
     * Compares raw and formatted text position by position, before the cursor and up to the
     * shorter length. It counts spaces added minus spaces removed. For example, with raw "1381 "
     * and the cursor at 4, position 3 holds '1' against a formatted space, giving +1, so the
     * cursor moves to 5.
     */
    public final int getCursorOffset(Editable editable, int cursor) {
        int len = editable.length();
        int formattedLen = formattedText.length();
        if (formattedLen <= len) {
            len = formattedLen;
        }
        int cursorOffset = 0;
        for (int i = 0; i < len; i++) {
            if (i > cursor - 1) {
                break;
            }
            char inputChar = editable.charAt(i);
            char formattedChar = formattedText.charAt(i);
            if (inputChar == ' ' && formattedChar != ' ') {
                // A space in the input is gone here after formatting: move the cursor back
                --cursorOffset;
            } else if (inputChar != ' ' && formattedChar == ' ') {
                // A space was inserted here by formatting: move the cursor forward
                ++cursorOffset;
            }
        }
        return cursorOffset;
    }

    public String getPhoneCode() {
        Editable editable = getText();
        if (editable == null) {
            return null;
        }
        return editable.toString().replace(String.valueOf(' '), "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Positive only when the edit added characters, so deletions are never reformatted.
        changeCount = count - before;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (changeCount > 0) {
            if (!TextUtils.equals(editable, formattedText.toString())) {
                formattedText.delete(0, formattedText.length());
                int selectionStart = this.getSelectionStart();
                int len = editable.length();
                // Typing '1' into "138 " at position 3 gives "1381 ". The loop keeps 1, 3 and 8,
                // adds a space at length 3, appends the 1 and skips the old space, giving "138 1".
                for (int i = 0; i < len; i++) {
                    char item = editable.charAt(i);
                    if (item != ' ') {
                        formattedText.append(item);
                    }
                    if (isSeparatorPosition(formattedText.length())) {
                        formattedText.append(' ');
                    }
                }
                // Cuts anything past 13 characters, such as digits beyond the eleventh from a
                // paste.
                if (formattedText.length() > 13) {
                    formattedText.delete(13, formattedText.length());
                }
                int offset = this.getCursorOffset(editable, selectionStart);
                int cursor = selectionStart + offset;
                setText(formattedText.toString());
                // The cursor is clamped to the new length.
                this.setSelection(Math.min(cursor, formattedText.length()));
            }
        }
        String phoneCodeMessage = "getPhoneCode:" + getPhoneCode();
    }
}
