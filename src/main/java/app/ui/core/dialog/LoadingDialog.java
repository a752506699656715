/*
 * Modal loading dialog that touching outside cannot dismiss. It inflates its layout in onCreate
 * and writes the public message field into the text view each time it is shown.
 */
package app.ui.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.nortevio.appframework.R;

/**
 * 显示加载中的弹窗
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {

        this(context,R.style.AFLoadingDialog);
    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示信息，默认为 “加载中”
     */
    public String message = "加载中";

    public TextView messageView;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // messageView is set only in onCreate, which super.show() runs on the first show, so the
        // text must be set after it; a changed message takes effect on the next show.
        messageView.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af_loading_dialog);
        messageView = (TextView) findViewById(R.id.tv_message);
    }

}
