/*
 * An audio permission prompt that reports the user's choice to the listener as a Boolean: false
 * from the cancel button and true from the confirm button. Each button dismisses the dialog before
 * calling the listener.
 */
package app.permission.dialog.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.stroke.StrokeHelper
import app.ui.util.DensityUtil
import com.soltetec.newstar.rxpermission.databinding.DialogAudioPermissionBinding

class AudioPermissionDialog(
    context: Context,
    private val listener: (Boolean) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAudioPermissionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The width is 80% of the screen, so a 1080 px screen gives 864 px; this runs after
        // setContentView.
        window?.setLayout((DensityUtil.screenWidth(context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        StrokeHelper.applyStroke(binding.tvDialogTitle)
        StrokeHelper.applyStroke(binding.tvFloatTitle)

        binding.audioCancel.setOnClickListener {
            dismiss()
            listener(false)
        }

        binding.audioSure.setOnClickListener {
            dismiss()
            listener(true)
        }
    }
}
