/*
 * Loading dialog with a fixed layout that an outside touch cannot dismiss; setMessage only stores
 * the text, and show() copies it into the message view.
 */
package live.room.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StyleRes
import com.soltetec.widget.R

class LoadingDialog(
    context: Context,
    @StyleRes themeResId: Int = R.style.CustomLoadingDialog
) : Dialog(context, themeResId) {

    private var message: String? = null
    private var messageView: TextView? = null

    init {
        this.setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String): LoadingDialog {
        this.message = message
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.widget_black_custom_loading_view)
        messageView = findViewById(R.id.tv_message)
    }

    override fun show() {
        if (this.isShowing) return
        super.show()
        // Set after super.show() because the first show runs onCreate, which looks up messageView;
        // text set while the dialog is already showing appears only on the next show.
        messageView?.text = message
    }
}
