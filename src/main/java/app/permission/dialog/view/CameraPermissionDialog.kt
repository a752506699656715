/*
 * A camera permission prompt whose confirm button calls the listener, while its cancel button only
 * dismisses, so the listener hears nothing on cancel.
 */
package app.permission.dialog.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.stroke.StrokeHelper
import app.ui.util.DensityUtil
import com.soltetec.newstar.rxpermission.databinding.DialogCameraPermissionBinding

class CameraPermissionDialog(
    context: Context,
    private val listener: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCameraPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        
        window?.setLayout((DensityUtil.screenWidth(context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only outside touches are blocked; the back key can still cancel the dialog without
        // calling the listener.
        setCanceledOnTouchOutside(false)

        StrokeHelper.applyStroke(binding.tvDialogTitle)
        StrokeHelper.applyStroke(binding.cameraSure)

        binding.cameraCancel.setOnClickListener {
            dismiss()
        }

        binding.cameraSure.setOnClickListener {
            // The listener runs before dismiss(), the reverse of the order used in the audio
            // dialog.
            listener()
            dismiss()
        }
    }
}
