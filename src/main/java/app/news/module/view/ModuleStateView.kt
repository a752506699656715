/*
 * Defines a module view whose state is kept as four nullable flags, with default methods that
 * switch it between loading, empty, error and completed. Each ModuleStateHelper method sets
 * exactly one flag true and the other three false, so after any of these calls only one state
 * holds.
 */
package app.news.module.view

import app.message.dispatch.MessageDispatcher
import app.notify.MessageObserver
import com.soltetec.news.repository.data.ModuleContent

/**
 * Desc: 模块视图状态定义
 */
interface ModuleStateView : MessageObserver {

    fun setUpBridge(dispatcher: MessageDispatcher<*, *>)

    /**
     * 设置显示数据
     */
    fun setData(data: ModuleContent, intentData: Int?)

    /**
     * ModuleStateChecker tests these flags with == true, so a null flag counts as not in that
     * state, and a module never moved by the helper counts against isAllEmpty and isAllError.
     */
    var showCompleted: Boolean?

    var showError: Boolean?

    var showEmpty: Boolean?

    var showLoading: Boolean?

    fun fetchData()

    fun loading() = ModuleStateHelper.showLoading(this)

    fun empty() = ModuleStateHelper.showEmpty(this)

    fun error() = ModuleStateHelper.showError(this)

    fun success() = ModuleStateHelper.showCompleted(this)

    /**
     * 状态辅助工具
     */
    object ModuleStateHelper {

        fun showEmpty(view: ModuleStateView) {
            view.apply {
                showCompleted = false
                showLoading = false
                showEmpty = true
                showError = false
            }
        }

        fun showError(view: ModuleStateView) {
            view.apply {
                showCompleted = false
                showLoading = false
                showEmpty = false
                showError = true
            }
        }

        fun showLoading(view: ModuleStateView) {
            view.apply {
                showCompleted = false
                showLoading = true
                showEmpty = false
                showError = false
            }
        }

        fun showCompleted(view: ModuleStateView) {
            view.apply {
                showCompleted = true
                showLoading = false
                showEmpty = false
                showError = false
            }
        }

    }

}
