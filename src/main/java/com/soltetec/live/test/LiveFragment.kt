/*
 * Shows a test screen that puts the "name" argument in a text view and then replaces that text
 * with each message delivered through MessageObserver. The fragment registers itself in onCreate,
 * before any view exists, so messageView is nullable and onMessage drops messages until
 * onCreateView has set it. One button routes to another activity and another removes this
 * fragment, which leads to onDestroyView clearing the cache.
 */
package com.soltetec.live.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.nortevio.arch.BaseVMFragment
import com.soltetec.newstar.liveroom.R
import app.notify.MessageObserver
import lib.common.route.nav.helper.RouteHelper

/**
 * Description: 直播模块测试首页
 */
class LiveFragment : BaseVMFragment<LiveViewModel>(), MessageObserver {
    private var messageView: TextView? = null

    override fun onMessage(s: String?) {
        messageView?.text = s
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        MessageObserver.Registry.get().register(this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_live, group, false)
        messageView = view.findViewById(R.id.tv)

        arguments?.apply {
            // When the arguments have no "name" entry, a single space is shown after the label.
            val arguments = getString("name", " ")
            messageView?.text = "I Am Live Module, The arguments: $arguments"
        }

        view.findViewById<Button>(R.id.btn)?.setOnClickListener {
            RouteHelper.build("/user/main_activity").navigation(activity)
        }

        view.findViewById<Button>(R.id.btn_remove)?.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return view
    }

    private var cache: HashMap<*, *>? = null

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
