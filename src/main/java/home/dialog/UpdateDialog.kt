/*
 * Shows the new version number and its description, and calls updateListener when the confirm
 * button is tapped. For a forced update the close icon is hidden and the dialog stays open after
 * confirming, so the user has no way to dismiss it.
 */
package home.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.soltetec.gliese.databinding.AppDialogUpdateBinding
import com.soltetec.home.R
import app.stock.common.ext.view.setVisible
import ui.dialog.QueueDialog

/**
 * 提示新版本更新dialog.
 */
class UpdateDialog(
  context: Context, val newVersion: UpdateVersionBean,
  val updateListener: () -> Unit
) : QueueDialog(context, R.style.BaseDialog), View.OnClickListener {

  /**
   * Read from newVersion in onCreate; onClick uses it to decide whether confirming also dismisses.
   */
  private var forced = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val viewBinding = AppDialogUpdateBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    // Back and outside touches never close the dialog, so only the close icon or a non-forced
    // confirm can dismiss it.
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    //是否强制更新
    forced = newVersion.canForce()
    viewBinding.ivClose.setVisible(!forced)
    viewBinding.ivClose.setOnClickListener(this)
    viewBinding.tvUpdateSure.setOnClickListener(this)
    viewBinding.tvUpdateTitle.text = "发现新版本(V${newVersion.version})"
    viewBinding.tvUpdateContent.text = newVersion.description
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_close -> {
        dismiss()
      }
      // This id comes from the com.soltetec.gliese R class, while the close icon's id comes from
      // the home module's R.
      com.soltetec.gliese.R.id.tv_update_sure -> {
        updateListener()
        // For a forced update the dialog stays on screen after the listener runs.
        if (!forced) {
          dismiss()
        }
      }
    }
  }
}
