/*
 * Holds a questionnaire banner image that starts hidden and appears only after two requests
 * succeed in turn. getBanner asks the course API for the first current activity at the VIP
 * questionnaire position, then stores its link and the link's "id" query parameter in fields.
 * checkQuestionnaire sends that id and shows the image only on a false result, then notifies the
 * bridge. Both requests end with the lifecycle of the view's context, so that context must be a
 * LifecycleOwner or the cast throws. Every failure path hides the image.
 */
package com.soltetec.course.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.config.enums.ActivityStatus
import app.config.enums.ActivityType
import app.config.enums.BannerPosition
import app.config.enums.ShownStatus
import app.config.enums.SortDirection
import app.config.enums.SortOrder
import app.router.UrlUtils
import app.router.service.RouterServices
import app.stock.common.ext.view.hideView
import app.stock.common.ext.view.showView
import app.stock.HttpApiFactory
import app.course.getCourseApi
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.stock.image.loader.ImageLoader
import app.config2.AppInfo
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseQuestionBannerViewBinding
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipJudgeQuestionRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class VipQuestionnaireBannerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int =0
):ConstraintLayout(context,attr,defStyle),VipView {
    override var showEmpty: Boolean? = null
    override var showLoading: Boolean? = null
    override var showError: Boolean? = null
    override var showCompleted: Boolean? = false
    override var bridge: ListenerBridge<*, *>? = null
    private var binding: CourseQuestionBannerViewBinding? = null
    /**
     * Set by getBanner only from a banner with a non-empty link; until then the root click passes
     * an empty string to openPhoneLogin.
     */
    private var link: String? = null
    /**
     * The "id" query parameter parsed from link; checkQuestionnaire refuses to run while it is
     * null or empty.
     */
    private var bannerId: String? = null




    override fun notifyMessage() {
        fetchData()
    }



    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CourseQuestionBannerViewBinding.bind(this)
        // Kept hidden until checkQuestionnaire decides to show it, so a pending or failed request
        // never leaves an image visible.
        binding?.ivBannerQuestion?.hideView()
        // The listener reads link when tapped, not when it is set, so it always uses the latest
        // banner.
        binding?.root?.setOnClickListener {
            RouterServices.userRouter?.apply {
                openPhoneLogin(context, link ?: "", "")
            }
        }
    }


    override fun setData(data: UserServeInfo) {
        fetchData()
    }

    override fun fetchData() {}

    //获取banner
    fun getBanner(){
        val map = mutableMapOf<String,Any>()
        map["activityStatus"] = ActivityStatus.ACTIVITY_STATUS_NOW.type
        map["activityType"] = ActivityType.ACTIVITY_TYPE.type
        map["applicationCode"] = AppInfo.getApplicationCode()
        map["hiddenStatus"] = ShownStatus.SHOWN_STATUS.status
        map["position"] = BannerPosition.COURSE_VIP_QUESTION.position
        map["showPermission"] = AppInfo.getShowPermission()
        map["direction"] = SortDirection.ASC_DIRECTION.direction
        map["orderBy"] = SortOrder.SORT_ORDER.order
        // Filters to the current activity for this app and position, sorted by the given order;
        // only the first item of the list is used.
        HttpApiFactory.getCourseApi().getActivityPages(map)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
            .subscribe({ result ->
                val data = if (result.code == 0) result.data?.list?.firstOrNull() else null
                // A non-zero code, an empty list and an empty link all end in the same hide
                // branch.
                if (data != null && !data.link.isNullOrEmpty()){
                    link = data.link
                    // For example, a link ending in "?id=12" yields bannerId "12", while a link
                    // with no query parameters hides the image.
                    val urlParams = UrlUtils.parseUrlParams(data.link)
                    if (urlParams.isNullOrEmpty()){
                        binding?.ivBannerQuestion?.hideView()
                    }else{
                        bannerId = urlParams["id"]
                        if (!bannerId.isNullOrEmpty()){
                            binding?.ivBannerQuestion?.let {
                                // The image is loaded here but stays hidden until
                                // checkQuestionnaire calls showView.
                                ImageLoader.loadImage(data.image, it, 4, R.drawable.glide_gray_bg, R.drawable.glide_gray_bg)
                            }
                            checkQuestionnaire()
                        }else{
                            binding?.ivBannerQuestion?.hideView()
                        }
                    }
                }else{
                    binding?.ivBannerQuestion?.hideView()
                }
            },{
                binding?.ivBannerQuestion?.hideView()
            })
    }

    fun checkQuestionnaire(){
        // Repeats the empty-id check so this method is also safe to call directly, not only from
        // getBanner.
        if (TextUtils.isEmpty(bannerId)){
            binding?.ivBannerQuestion?.hideView()
            return
        }
        HttpApiFactory.getCourseApi().submitVipJudgeQuestionnaire(VipJudgeQuestionRequest(bannerId))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
            .subscribe({result ->
                if (result.isNewSuccess && !result.data){
                    // Shown only when the call succeeds and data is false; the bridge is notified
                    // only in this case.
                    binding?.ivBannerQuestion?.showView()
                    bridge?.notifyMessages()
                }else{
                    binding?.ivBannerQuestion?.hideView()
                }
            },{
                binding?.ivBannerQuestion?.hideView()
            })
    }


    override fun refresh() {
        fetchData()
    }



    /**
     * The stored bridge is what checkQuestionnaire notifies after showing the image.
     */
    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge= bridge
    }
}
