/*
 * A confirmation dialog built on an inflated binding: init wires both buttons and hides the title,
 * onCreate sizes the window, and the setters change texts, gravity and the confirm listener.
 */
package app.stock.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.widget.databinding.BaseDialogBinding

/**
 * A title, a message and cancel/confirm buttons. Either button closes it; callback gets true for
 * confirm and false for cancel, and the confirm listener runs on confirm.
 */
class ConfirmDialog @JvmOverloads constructor(context: Context, private val callback: ((Boolean) -> Unit)? = null) : Dialog(context) {
    private val binding = BaseDialogBinding.inflate(LayoutInflater.from(context))
    private var confirmListener: View.OnClickListener? = null

    init {
        setContentView(binding.root)
        // The title stays hidden until setTitle gets a non-empty text.
        binding.titleText.visibility = View.GONE
        binding.leftText.text = "取消"
        binding.rightText.text = "确定"
        binding.leftText.setOnClickListener { dismiss(); callback?.invoke(false) }
        // Order on confirm: dismiss, then the confirm listener with the button view, then
        // callback(true).
        binding.rightText.setOnClickListener { dismiss(); confirmListener?.onClick(it); callback?.invoke(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 80% of the screen width, e.g. 1080 px gives 864 px; height wraps the
            // content. The transparent background leaves only the layout's own drawing visible.
            setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
        // Null or empty hides the title row again.
        binding.titleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setContent(content: CharSequence?) { binding.content.text = content }
    fun setMessage(message: CharSequence?) = setContent(message)
    fun setGravity(gravity: Int) { binding.content.gravity = gravity }
    fun setConfirmText(text: CharSequence?) { binding.rightText.text = text }
    fun setCancelText(text: CharSequence?) { binding.leftText.text = text }
    /**
     * Hiding cancel leaves confirm as the only button.
     */
    fun setCancelEnabled(enabled: Boolean) { binding.leftText.visibility = if (enabled) View.VISIBLE else View.GONE }
    /**
     * Kept in addition to callback; both run on confirm.
     */
    fun setConfirmListener(listener: View.OnClickListener?) { confirmListener = listener }
    fun setPositiveListener(listener: View.OnClickListener?) = setConfirmListener(listener)
}
