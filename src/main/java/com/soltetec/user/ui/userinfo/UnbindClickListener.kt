/*
 * Runs the unbind callback supplied by the view model when the WeChat unbind dialog is confirmed.
 */
package com.soltetec.user.ui.userinfo

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class UnbindClickListener(private val unbind: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        unbind()
    }
}
