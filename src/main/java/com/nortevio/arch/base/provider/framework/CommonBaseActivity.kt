/*
 * Abstract activity base that calls onResumeHook right after every super.onResume, so each
 * subclass must supply that hook.
 */
package com.nortevio.arch.base.provider.framework

import mvp.presenter.BaseMvpPresenter
import com.nortevio.appframework.BaseActivity

abstract class CommonBaseActivity<T : BaseMvpPresenter<*, *>> : BaseActivity<T>() {

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    abstract fun onResumeHook()

}
