/*
 * Callable singleton that shows a fixed network-error toast when invoked.
 */
package course.date.dialog

import app.config.ToastUtils

object NetworkErrorAction : () -> Unit {
    override fun invoke() {
        //利用kotlin单例模式
        ToastUtils.showToast("网络异常")
    }
}
