/*
 * Shows a course's evaluation image, or an empty placeholder when there is none. showEvaluateImage
 * reads courseInfo.evaluateImage from the bean. A null or empty value goes straight to the
 * placeholder. Otherwise Glide loads it as a bitmap into a target that hides the placeholder,
 * shows svImage, and sizes ivBigImage before setting the bitmap. A failed load routes back to the
 * placeholder.
 */
package com.soltetec.course.ui.fragment

import android.text.TextUtils
import android.widget.RelativeLayout

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseFragmentIntroducteEvaluateBinding

import com.bumptech.glide.request.target.CustomTarget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil

class CourseIntroduceEvaluateFragment : BaseMVVMFragment<LifecycleViewModel, CourseFragmentIntroducteEvaluateBinding>() {
    companion object {
        fun newInstance() = CourseIntroduceEvaluateFragment()
    }

    override fun initView() {
        with(viewBinding) {
            // Sets the placeholder's icon up front, so it is ready whenever showEvaluateImage
            // passes the placeholder to ClickBinder.show.
            empty.icon.setImageResource(R.mipmap.uiframework_empty_comments)

        }
    }

    override fun initObserver() {
    }
    fun showEvaluateImage(bean: CourseDetailBean) {
        val binding = this.viewBinding
        val evaluateImage = bean.courseInfo?.evaluateImage
        // TextUtils.isEmpty is true for both null and "", so a bean whose courseInfo is null also
        // lands here.
        if (TextUtils.isEmpty(evaluateImage)) {
             ClickBinder.show(binding.empty.root)
        } else {
            val target = object : CustomTarget<Bitmap>() {

                override fun onLoadCleared(drawable: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ClickBinder.show(binding.empty.root)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ClickBinder.hide(binding.empty.root)
                    ClickBinder.show(binding.svImage)
                    // Fit the image to the screen width minus margins, keeping its aspect ratio
                    val ratio = resource.width / resource.height.toDouble()
                    val screenWidth = DensityUtil.getScreenWidth(requireContext()) - DensityUtil.dp2px(16)
                    val screenHeight = (screenWidth / ratio).toInt()
                    val target = binding.ivBigImage
                    // The cast assumes ivBigImage sits directly in a RelativeLayout; any other
                    // parent type throws ClassCastException.
                    val layoutParams = target.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = screenWidth
                    layoutParams.height = screenHeight
                    target.layoutParams = layoutParams
                    binding.ivBigImage.setImageBitmap(resource)
                }
            }
            Glide.with(requireContext()).asBitmap().load(evaluateImage).into(target)
        }
    }
}
