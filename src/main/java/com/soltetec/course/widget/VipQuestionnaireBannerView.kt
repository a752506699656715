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
import app.core.common.ui.ext.setClickAction
import app.stock.common.ext.view.showView
import app.stock.HttpApiFactory
import app.course.getCourseApi
import app.core.course.vip.bridge.VipBridge
import app.course.vip.view.VipView
import app.core.support.image.GlideLoader
import app.config2.AppInfo
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseQuestionBannerViewBinding
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipJudgeQuestionRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Banner that shows a questionnaire image only when an active banner has a link with a non-empty
 * "id" parameter and the questionnaire check for that id returns false.
 */
class VipQuestionnaireBannerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int =0
):ConstraintLayout(context,attr,defStyle),VipView {
    private var viewShowEmpty: Boolean? = null
    private var viewShowLoading: Boolean? = null
    private var viewShowError: Boolean? = null
    private var viewShowCompleted: Boolean? = false
    private var bridge: VipBridge<*, *>? = null
    private var binding: CourseQuestionBannerViewBinding? = null
    private var link: String? = null
    private var bannerId: String? = null

    override fun setShowCompleted(flag: Boolean?) {
        viewShowCompleted = flag
    }

    override fun getShowCompleted(): Boolean? {
        return viewShowCompleted
    }

    override fun setShowEmpty(flag: Boolean?) {
        viewShowEmpty = flag
    }

    override fun notifyMessage() {
        fetchData()
    }

    override fun getShowEmpty(): Boolean? {
        return viewShowEmpty
    }

    override fun setShowError(flag: Boolean?) {
        viewShowError = flag
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The image starts hidden, so it stays hidden unless both requests below succeed.
        binding = CourseQuestionBannerViewBinding.bind(this)
        binding?.bannerImage?.hideView()
        // The click reads link at click time, so before any banner has loaded it opens phone login
        // with an empty string.
        binding?.root?.setClickAction {
            RouterServices.getUserRouter()?.apply {
                openPhoneLogin(context, link ?: "", "")
            }
        }
    }

    override fun getShowError(): Boolean? {
        return viewShowError
    }

    override fun setData(data: UserServeInfo) {
        fetchData()
    }

    fun fetchData() {}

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
        HttpApiFactory.getCourseApi().queryBanners(map)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
            .subscribe({ result ->
                val data = if (result.isSuccess) result.data?.list?.firstOrNull() else null
                if (data != null && !data.link.isNullOrEmpty()){
                    // link is stored before the id check, so clicks carry it even when the image
                    // ends up hidden.
                    link = data.link
                    val urlParams = UrlUtils.parseUrlParams(data.link)
                    // A link without parameters cannot yield an id, so the banner is not shown.
                    if (urlParams.isNullOrEmpty()){
                        binding?.bannerImage?.hideView()
                    }else{
                        bannerId = urlParams["id"]
                        if (!bannerId.isNullOrEmpty()){
                            binding?.bannerImage?.let {
                                // The image is loaded here, but the questionnaire check decides
                                // whether it is shown or hidden.
                                GlideLoader.loadImage(it,data.image,R.drawable.glide_gray_bg, 4)
                            }
                            checkQuestionnaire()
                        }else{
                            binding?.bannerImage?.hideView()
                        }
                    }
                }else{
                    binding?.bannerImage?.hideView()
                }
            },{
                binding?.bannerImage?.hideView()
            })
    }

    fun checkQuestionnaire(){
        // Without an id there is nothing to check, so the image is hidden and no request is sent.
        if (TextUtils.isEmpty(bannerId)){
            binding?.bannerImage?.hideView()
            return
        }
        HttpApiFactory.getCourseApi().judgeVipQuestion(VipJudgeQuestionRequest(bannerId))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
            .subscribe({result ->
                if (result.isNewSuccess && !result.data){
                    binding?.bannerImage?.showView()
                    bridge?.notifyMessages()
                }else{
                    binding?.bannerImage?.hideView()
                }
            },{
                binding?.bannerImage?.hideView()
            })
    }

    override fun getShowLoading(): Boolean? {
        return viewShowLoading
    }

    override fun setShowLoading(flag: Boolean?) {
        viewShowLoading = flag
    }
    override fun refresh() {
        fetchData()
    }

    override fun getBridge(): VipBridge<*, *>? {
        return bridge
    }

    override fun setBridge(bridge: VipBridge<*, *>?) {
        this.bridge = bridge
    }

    override fun setUpBridge(bridge: VipBridge<*, *>) {
        this.bridge= bridge
    }
}
