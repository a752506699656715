package app.common.ui.loadmore

import com.nortevio.uiframework.R

/** The lists' load-more row: a label while the next page loads, after a failure and at the end. */
class LoadMoreView : com.chad.library.adapter.base.loadmore.LoadMoreView() {
    override fun getLayoutId() = R.layout.common_load_more_view
    override fun getLoadingViewId() = R.id.load_more_loading_view
    override fun getLoadFailViewId() = R.id.load_more_load_fail_view
    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}
