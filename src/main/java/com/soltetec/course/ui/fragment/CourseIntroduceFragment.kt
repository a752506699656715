/*
 * Shows a course's introduction as a horizontal teacher strip plus one long image sized to the
 * screen width. newInstance stores the CourseInfoBean in the arguments, initArgs reads it back,
 * and initView binds it once the list is set up. bindCourseInfo can also be called later with
 * fresh data, and scrollToTop resets the scroll position.
 */
package com.soltetec.course.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.request.transition.Transition
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.course.databinding.CourseFragmentIntroducteBinding
import com.soltetec.course.ui.adapter.IntroduceDetailTeacherAdapter

import com.bumptech.glide.request.target.CustomTarget

import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.common.ext.android.util.bundle.IntentFactory
import app.stock.image.loader.ImageLoader

class CourseIntroduceFragment : BaseMVVMFragment<LifecycleViewModel, CourseFragmentIntroducteBinding>() {
    companion object {
        fun newInstance(courseDetail : CourseInfoBean?)  = CourseIntroduceFragment().apply {
            // The key must match the one initArgs reads, and getParcelable there means
            // CourseInfoBean has to be Parcelable.
            arguments = IntentFactory.createBundle("course_detail_bean" to courseDetail)
        }
    }

    private var courseInfo : CourseInfoBean? = null

    private val teacherAdapter:IntroduceDetailTeacherAdapter by lazy {
        IntroduceDetailTeacherAdapter()
    }

    override fun initView() {
        with(viewBinding){
            rvTeacher.layoutManager = LinearLayoutManager(context , LinearLayoutManager.HORIZONTAL , false)
            rvTeacher.adapter = teacherAdapter
        }
        // Binds only if initArgs has already filled courseInfo; a fragment built without arguments
        // shows nothing until bindCourseInfo is called.
        courseInfo?.let { bindCourseInfo(it) }
    }

    override fun initArgs() {
        arguments?.let { courseInfo = it.getParcelable("course_detail_bean") }
    }

    override fun initObserver() {
    }

    fun scrollToTop(){
        viewBinding.scrollView.scrollTo(0,0)
    }
    fun bindCourseInfo(courseInfo: CourseInfoBean? ) {
        val binding = this.viewBinding
        val teacherList = courseInfo?.teacherList
        // A null courseInfo, a null list or an empty list all pass false here, and the adapter
        // then receives null or an empty list.
        ClickBinder.setVisible(binding.gpTeacher, !teacherList.isNullOrEmpty())
        teacherAdapter.setNewData(teacherList?.toMutableList())
        val introductionImage = courseInfo?.introductionImage
        // The load is started even when introductionImage is null; sizing and display happen only
        // once a bitmap arrives.
        ImageLoader.with(requireContext()).asBitmap().load(introductionImage)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Fit the image to the screen width minus margins, keeping its aspect ratio
                        val ratio = resource.width / resource.height.toDouble()
                        val screenWidth = DensityUtil.getScreenWidth(requireContext()) - DensityUtil.dp2px(16)
                        // For example, a 750x1500 bitmap gives a ratio of 0.5, so a computed width
                        // of 1000 becomes a height of 2000; toInt drops any fraction.
                        val screenHeight = (screenWidth / ratio).toInt()
                        val target = binding.ivBigImage
                        // Requires ivBigImage's parent to be a ConstraintLayout; otherwise the
                        // cast throws ClassCastException.
                        val layoutParams = target.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = screenWidth
                        layoutParams.height = screenHeight
                        target.layoutParams = layoutParams
                        binding.ivBigImage.setImageBitmap(resource)

                    }

                    override fun onLoadCleared(drawable: Drawable?) {
                    }
                }
        )
    }
}
