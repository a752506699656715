package app.base.adapter.loadmore

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.soltetec.course.R

/** The load-more row of the course videos' dark pages: light labels while loading, after a failure and at the end. */
class CourseLoadMoreView : LoadMoreView() {
    override fun getLayoutId() = R.layout.course_load_more_view
    override fun getLoadingViewId() = R.id.load_more_loading_view
    override fun getLoadFailViewId() = R.id.load_more_load_fail_view
    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}
