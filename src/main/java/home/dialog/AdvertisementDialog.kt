/*
 * Popup showing one banner image that opens the banner's link when tapped. setBannerData must be
 * called before show, because show returns without showing when the banner has no image. The first
 * super.show runs onCreate, which sizes the window to 80% of the screen width; show then reads
 * that width to size the Glide request. A tap on the image jumps to the link, dismisses the dialog
 * and records a click; the close icon only dismisses.
 */
package home.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.base.data.BannerData
import com.soltetec.gliese.R
import com.soltetec.gliese.databinding.DialogAdvertisementBinding
import com.soltetec.home.data.track.HomeTrackPoint
import app.home.util.BannerJumper.jumpToBanner
import app.ui.util.DensityUtil
import app.stock.common.ext.view.visible
import app.viewbinding.property.DialogViewBindingProperty
import ui.dialog.QueueDialog

/**
 * Fraction of the screen width that the dialog window takes.
 */
private const val initWidthPercent = 0.8f

class AdvertisementDialog(
  context: Context
) : QueueDialog(context, 0) {

  private val viewBinding: DialogAdvertisementBinding by DialogViewBindingProperty(
    DialogAdvertisementBinding::class.java
  )

  private var bannerData: BannerData? = null
  fun setBannerData(bannerData: BannerData) {
    this.bannerData = bannerData
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = viewBinding
    initDialog()
    initListener(binding)
  }

  private fun initListener(binding: DialogAdvertisementBinding) {
    binding.adImage.setOnClickListener {
      // A non-empty link means bannerData is set, which the !! on the next line relies on; with no
      // link, tapping the image does nothing.
      if (!TextUtils.isEmpty(bannerData?.link.orEmpty())) {
        jumpToBanner(context, bannerData!!, "home_page_popup")
        dismiss()
        HomeTrackPoint.clickBanner(bannerData, "0")
      }
    }
    binding.closeImage.setOnClickListener {
      dismiss()
    }
  }

  private fun initDialog() {
    window?.apply {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      attributes = attributes.apply {
        // For example, a screen 1080 px wide gives a window 864 px wide.
        width = (DensityUtil.getScreenWidth(context) * initWidthPercent).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        dimAmount = 0.7f
      }
    }
  }

  override fun show() {
    // Without an image the dialog is never shown, so QueueDialog's show is not reached either.
    if (TextUtils.isEmpty(bannerData?.image.orEmpty())) return

    // Must come before the width is read: onCreate, which sets the window width, runs during the
    // first super.show.
    super.show()
    val dm = context.resources.displayMetrics
    val width: Float = window!!.attributes.width.toFloat()
    val defaultWidthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, dm).toInt()
    // The requested height is four thirds of the width, so the image is loaded in a 3:4 portrait
    // frame.
    val defaultHeightDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width / 3 * 4, dm).toInt()

    // The memory cache is skipped, so every show decodes the image again instead of reusing an
    // in-memory bitmap.
    val options = RequestOptions().override(defaultWidthDp, defaultHeightDp).skipMemoryCache(true)
    Glide.with(context)
      .asDrawable()
      .format(DecodeFormat.PREFER_ARGB_8888)
      .load(bannerData?.image.orEmpty())
      .apply(options)
      .placeholder(R.drawable.bg_dialog_advertisement)
      .into(object : CustomViewTarget<ImageView, Drawable>(viewBinding.adImage) {
        // On failure the placeholder stays and the bulb image stays hidden.
        override fun onLoadFailed(errorDrawable: Drawable?) {
          //icon显示不出来 直接岔掉就完事了
        }

        override fun onResourceReady(
          resource: Drawable,
          transition: Transition<in Drawable>?
        ) {
          // The bulb image appears only once the banner has loaded, and the placeholder background
          // is cleared so it does not show around the image.
          viewBinding.bulbImage.visible()
          viewBinding.adImage.setBackgroundColor(Color.TRANSPARENT)
          viewBinding.adImage.setImageDrawable(resource)
        }

        override fun onResourceCleared(placeholder: Drawable?) {

        }
      })
  }
}
