package app.refresh

import android.content.Context
import app.startup.Initializer
import com.nortevio.arch.CommonLoadMoreFooter
import com.nortevio.arch.CommonRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import g.w.a.a.a.a
import g.w.a.a.a.b
import g.w.a.a.a.f_2
import g.w.a.a.a.g_2
import g.w.a.a.a.j_2

class RefreshInitializer : Initializer {
    override fun init() {
        // Header and footer creators are set once, as process-wide defaults for
        // SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(LoadMoreFooterCreator)
    }

    private object RefreshHeaderCreator : b {
        override fun a(context: Context, layout: j_2): g_2 {
            return CommonRefreshHeader(context)
        }
    }

    private object LoadMoreFooterCreator : a {
        override fun a(context: Context, layout: j_2): f_2 {
            // This runs on the layout each time a footer is created, before the footer is
            // returned.
            layout.b(true)
            return CommonLoadMoreFooter(context)
        }
    }

}
