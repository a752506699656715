/*
 * Initializer that sets process-wide default header and footer creators for SmartRefreshLayout.
 * Layouts created afterwards without their own header or footer get CommonRefreshHeader and
 * CommonLoadMoreFooter.
 */
package app.refresh

import android.content.Context
import app.init.Initializer
import com.nortevio.arch.CommonLoadMoreFooter
import com.nortevio.arch.CommonRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

class RefreshInitializer : Initializer {
    override fun init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(LoadMoreFooterCreator)
    }

    private object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
        override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return CommonRefreshHeader(context)
        }
    }

    private object LoadMoreFooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // This is applied to each layout as its footer is created, keeping the footer
            // following the content once no more data is left.
            layout.setEnableFooterFollowWhenNoMoreData(true)
            return CommonLoadMoreFooter(context)
        }
    }

}
