/*
 * Defines member-page views that receive a UserServeInfo, hold a bridge and keep four nullable
 * state flags. The default state methods leave exactly one of loading, error, empty or completed
 * true, and the shorthand methods delegate to them.
 */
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
    var showError: Boolean?

    /**
     * 设置数据为空
     * */
    var showEmpty: Boolean?

    /**
     * 设置正在加载
     * */
    var showLoading: Boolean?

    /**
     * 设置展示完整视图
     * */
    var showCompleted: Boolean?

    /**
     * 设置监听桥梁
     * @param bridge 桥梁
     * */
    fun setUpBridge(bridge: ListenerBridge<*, *>)

    var bridge: ListenerBridge<*, *>?

    fun reload() {}

    fun refresh() {}

    fun fetchData() {}

    fun bindServeInfo() {}

    /**
     * 显示异常视图
     * */
    fun showErrorState() {
        showCompleted = false
        showLoading = false
        showEmpty = false
        showError = true
    }

    /**
     * 显示加载视图
     * */
    fun showLoadingState() {
        showCompleted = false
        showLoading = true
        showEmpty = false
        showError = false
    }

    /**
     * 显示正常数据视图
     * */
    fun showCompletedState() {
        showCompleted = true
        showLoading = false
        showEmpty = false
        showError = false
    }

    fun showEmptyState() {
        showCompleted = false
        showLoading = false
        showEmpty = true
        showError = false
    }

    /**
     * Clears only the empty flag and leaves the other three as they are, so after showEmptyState
     * all four end up false.
     */
    fun hideEmptyState() {
        showEmpty = false
    }

    /**
     * Ending loading switches to the completed state rather than only clearing showLoading.
     */
    fun hideLoadingState() = showCompletedState()

    fun loading() = showLoadingState()

    fun success() = showCompletedState()

    fun error() = showErrorState()
}
