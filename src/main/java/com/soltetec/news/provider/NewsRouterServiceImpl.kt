/*
 * Registers the news component with ARouter under a fixed path so other modules can reach it
 * through NewsRouterService. The class keeps no state. Attaching a fragment at most asks that
 * fragment to refresh its news.
 */
package com.soltetec.news.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.NewsRouterService
import com.soltetec.news.ui.fragment.HomeNewsFragment

@Route(path = "/newsComponent/service/newsService")
class NewsRouterServiceImpl : NewsRouterService {
    /**
     * Nothing runs at initialisation, so the service needs no setup before attachNewsFragment is
     * called.
     */
    override fun init(context: Context?) {
    }

    // Only the home news fragment reacts; any other fragment is ignored.
    override fun attachNewsFragment(fragment: Fragment?) {
        if (fragment is HomeNewsFragment) {
            fragment.refreshNews()
        }
    }
}
