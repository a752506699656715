package app.stock.permission.core.manager.widget.style

import android.widget.TextView

/** The permission dialogs' title style: medium bold text. */
object TextViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView?) {
        view?.paint?.isFakeBoldText = true
    }
}
