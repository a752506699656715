/*
 * Bottom sheet that loads recommended courses, shows itself only when that list is non-empty, and
 * lets the user open a course's detail page or start buying it. The caller sets dialogManager, the
 * title and the course types, then calls loadExpireRecommends. On success it stores the list and
 * shows itself through dialogManager, and setupViews then hands the list to a horizontal
 * RecyclerView. Tapping buy requests an order and remembers the course number. On every onResume
 * after the first, checkCourseHold is asked whether that course is now held. Both the payment
 * callback and a positive hold check dismiss the dialog and post CourseRecommendEvent.
 */
package com.soltetec.course.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.base.data.event.CourseRecommendEvent
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseFragmentBottomRecommendBinding
import com.soltetec.course.module.detail.adapter.ExpireRecommendAdapter
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity
import app.config2.AppInfo
import app.config.ToastUtils
import app.course.order.handlePayResult
import app.stock.HttpApiFactory
import app.course.courseApi
import app.ui.util.ColorUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

class BottomRecommendDialog : BaseBottomDialogFragment() {

    /**
     * Filled by loadExpireRecommends before the dialog is shown and read by setupViews once the
     * view exists.
     */
    private var expireRecommends: List<ExpireRecommendBean>? = null

    /** 是否首次 onResume */
    private var firstResume = true

    /** 推荐列表的课程类型 */
    private var courseTypes: String? = null

    /**
     * Course number from the last buy tap, checked again on later resumes.
     */
    private var selectedCourseNo: String? = null

    /**
     * Must be set before loadExpireRecommends. It is used for one show and then cleared.
     */
    var dialogManager: FragmentManager? = null


    private val recommendAdapter by lazy {
        ExpireRecommendAdapter(
            { courseBean, position ->
                CourseIntroduceDetailActivity.start(requireContext(), courseBean.courseNo, "overdue_course_details")
            },
            { courseBean, position ->
                requestCourseOrder(courseBean.courseNo ?: "")

                selectedCourseNo = courseBean.courseNo
            }
        )
    }

    private fun requestCourseOrder(courseNo: String) {
        HttpApiFactory.courseApi
            .getCourseCreateOrder(goodsNo = courseNo)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ it ->
                if (it.isNewSuccess) {
                    // The trailing lambda dismisses the dialog and notifies listeners.
                    // handlePayResult decides when it runs.
                    handlePayResult(requireContext(), it.data, it.message) {
                        dismiss()

                        EventBus.getDefault().post(CourseRecommendEvent())
                    }
                }
            }, {

            })
    }

    /** 确认 */
    private fun confirmRecommend(courseNo: String?) {

        // Nothing has been tapped yet, so there is no course to check.
        if (courseNo.isNullOrEmpty()) return

        HttpApiFactory.courseApi
            .checkCourseHold(courseNo)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ it ->
                if (it.isNewSuccess) {
                    // data is true when the course is held. False leaves the dialog open so the
                    // user can retry.
                    if (it.data) {
                        dismiss()

                        EventBus.getDefault().post(CourseRecommendEvent())
                    }
                }
            }, {

            })
    }

    private var binding: CourseFragmentBottomRecommendBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CourseFragmentBottomRecommendBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        this.dialogManager = null
    }

    override fun onResume() {
        super.onResume()

        // The first resume happens when the dialog first appears. Later resumes, such as returning
        // from another screen, recheck the selected course.
        if (!firstResume) {
            confirmRecommend(selectedCourseNo)
        }

        firstResume = false
    }

    @SuppressLint("AutoDispose", "CheckResult")
    fun loadExpireRecommends() {
        // Requests page "1" with 20 items, or an empty type string if no course types were set.
        // This subscription is not bound to a lifecycle.
        HttpApiFactory.courseApi
            .getRecommendCourses(courseTypes ?: "", "1", "20")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                if (it.isNewSuccess && it.data.isNullOrEmpty().not()) {
                    expireRecommends = it.data

                    // The dialog is shown only when a FragmentManager was supplied. Otherwise the
                    // data is stored but nothing appears.
                    dialogManager?.let { show(it, "BottomRecommendDialog") }
                } else {
                    ToastUtils.showToast(ColorUtil.getString(AppInfo.context(), R.string.course_no_course_please_to_manager))
                }

                // Cleared after every result, so a later load shows the dialog only if
                // dialogManager is set again.
                dialogManager = null
            }, {
                ToastUtils.showToast(ColorUtil.getString(AppInfo.context(), R.string.course_no_course_please_to_manager))

                dialogManager = null
            })
    }

    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            // setDialogTitle must be called before the view is created for the title to appear.
            tvTitle.text = title ?: ""

            ivClose.setOnClickListener {
                dismiss()
            }

            tvRecommend.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tvRecommend.adapter = recommendAdapter
        }

        // Uses the list stored by loadExpireRecommends. If the dialog is shown without a load, it
        // receives null.
        recommendAdapter.setNewData(this.expireRecommends?.toMutableList())
    }

    fun setDialogTitle(title: String?) {
        this.title = title
    }

    fun setCourseTypes(courseTypes: String) {
        this.courseTypes = courseTypes
    }
}
