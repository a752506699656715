// Stand-in for XhsEmoticonsKeyBoard (sj.keyboard): the panel under the input (emoticons and the like), shown in place of the soft keyboard.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class FuncLayout extends LinearLayout {
    private int currentKey = Integer.MIN_VALUE;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel for key, or, when it already shows, hides it and brings the soft keyboard back. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (getVisibility() == VISIBLE && key == currentKey) {
            hideAllFuncView();
            EmoticonsKeyboardUtils.openSoftKeyboard(editText);
        } else {
            if (isSoftKeyboardPop) EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            currentKey = key;
            setVisibility(VISIBLE);
        }
    }

    public void hideAllFuncView() {
        currentKey = Integer.MIN_VALUE;
        setVisibility(GONE);
    }
}
