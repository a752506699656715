package app.course.vip.view

import app.course.vip.bridge.ListenerBridge
import app.notify.MessageObserver
import com.soltetec.course.repository.data.UserServeInfo

/**
 * @description: 会员页面接口
 */
interface VipView : MessageObserver {

    /**
     * 设置会员数据
     * */
    fun setData(data: UserServeInfo)

    /**
     * 设置请求错误
     * */
    fun setShowError(showError: Boolean?)

    /**
     * 设置数据为空
     * */
    fun setShowEmpty(showEmpty: Boolean?)

    /**
     * 设置正在加载
     * */
    fun setShowLoading(showLoading: Boolean?)

    /**
     * 设置展示完整视图
     * */
    fun setShowCompleted(showCompleted: Boolean?)

    /**
     * 设置监听桥梁
     * @param bridge 桥梁
     * */
    fun setUpBridge(bridge: ListenerBridge<*, *>)

    /**
     * 显示异常视图
     * */
    fun showErrorState() {
        // Each state helper writes all four flags and leaves only one of them true, so a caller
        // need not clear the previous state first.
        setShowCompleted(false)
        setShowLoading(false)
        setShowEmpty(false)
        setShowError(true)
    }

    /**
     * 显示加载视图
     * */
    fun showLoadingState() {
        setShowCompleted(false)
        setShowLoading(true)
        setShowEmpty(false)
        setShowError(false)
    }

    /**
     * 显示正常数据视图
     * */
    fun showCompletedState() {
        setShowCompleted(true)
        setShowLoading(false)
        setShowEmpty(false)
        setShowError(false)
    }
}
