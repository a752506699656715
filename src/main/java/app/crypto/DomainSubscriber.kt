/*
 * Observer base class whose onError prints the error and passes it to handleError, swallowing
 * anything that override throws. onNext is left to subclasses, and the other hooks do nothing by
 * default.
 */
package app.crypto

import rx.Observer

/**
 * RxJava 订阅器的包装类，简化错误处理并允许自定义错误逻辑。
 *
 * @param T 数据类型
 */
abstract class DomainSubscriber<T> : Observer<T> {

    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        // 记录异常信息
        e.printStackTrace()
        try {
            // 调用可以被子类覆盖的逻辑
            handleError(e, e.message)
        } catch (th: Throwable) {
            // 记录自定义错误处理逻辑中的异常
            th.printStackTrace()
        }
    }

    open fun handleError(e: Throwable, message: String?) {
    }
}
