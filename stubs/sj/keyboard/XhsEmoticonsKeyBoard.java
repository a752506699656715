// Stand-in for XhsEmoticonsKeyBoard (sj.keyboard): an input bar whose subclass inflates and wires its views; it tracks the soft keyboard and toggles the panel under the input.
package sj.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * On each global layout, the root height minus the visible frame's bottom counts as an open
 * keyboard once it exceeds a quarter of that height, and only changes of that state reach the two
 * hooks. The face button toggles the panel, and back hides it along with the keyboard while the
 * panel shows.
 */
public class XhsEmoticonsKeyBoard extends RelativeLayout implements View.OnClickListener, EmoticonsEditText.OnBackKeyClickListener {
    public static final int FUNC_TYPE_EMOTION = -1;

    protected LayoutInflater mInflater;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected RelativeLayout mRlInput;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    private boolean softKeyboardPop;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        inflateKeyboardBar();
        initView();
        initEditView();
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            getRootView().getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = getRootView().getHeight() - visible.bottom;
            boolean pop = keyboardHeight > getRootView().getHeight() / 4;
            if (pop != softKeyboardPop) {
                softKeyboardPop = pop;
                if (pop) onSoftKeyboardHeightChanged(keyboardHeight);
                else OnSoftClose();
            }
        });
    }

    protected void inflateKeyboardBar() {
    }

    protected void initView() {
    }

    protected void initEditView() {
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    public void onSoftKeyboardHeightChanged(int height) {
    }

    public void OnSoftClose() {
    }

    protected void showText() {
        mEtChat.setVisibility(VISIBLE);
        mBtnFace.setVisibility(VISIBLE);
    }

    protected void toggleFuncView(int key) {
        showText();
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEtChat);
    }

    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnFace) toggleFuncView(FUNC_TYPE_EMOTION);
    }

    @Override
    public void onBackKeyClick() {
        if (mLyKvml.getVisibility() == VISIBLE) reset();
    }
}
