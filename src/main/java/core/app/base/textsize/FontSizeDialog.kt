package core.app.base.textsize

import android.app.Activity
import android.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.article.fontsize.ArticleFontTracker
import app.event.ChangedTextSizeEvent
import app.prefs2.DelegatingKvStore
import org.greenrobot.eventbus.EventBus

/**
 * Lets the reader pick the article text size (0 standard, 1 large, 2 extra large); the choice is
 * stored as "setting_text_size" and posted as a ChangedTextSizeEvent.
 */
class FontSizeDialog {
    private var dialog: AlertDialog? = null

    fun show(activity: Activity) {
        val store = DelegatingKvStore("mmkv_setting_file")
        dialog = AlertDialog.Builder(activity)
            .setSingleChoiceItems(arrayOf("标准", "大", "特大"), store.getInt("setting_text_size", 0)) { d, which ->
                store.putInt("setting_text_size", which)
                ArticleFontTracker.trackFontSizeClick(which)
                EventBus.getDefault().post(ChangedTextSizeEvent(which))
                d.dismiss()
            }
            .show()
    }

    /** Closes the dialog when the owner is destroyed. */
    fun attach(owner: LifecycleOwner) = owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog?.dismiss()
    })
}
