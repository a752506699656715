/*
 * Pages groups of ServeInfo, one horizontal RecyclerView per page. Each page view is cached by
 * position in pageViews and reused when that page is created again. getItemPosition returns
 * POSITION_NONE, so after setPageData every page is rebuilt from the cached views with fresh data.
 * Item clicks are reported with an index flattened across pages.
 */
package com.soltetec.course.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.soltetec.course.repository.data.ServeInfo

/**
 * Description: vip专区理财工具适配器
 */
class FinanceToolsPageAdapter(
    private var context: Context,
    var itemListener: (serve: ServeInfo, position: Int) -> Unit
) : PagerAdapter() {
    /**
     * Holds one inner list per page, and getCount is its size.
     */
    private val pageLists: MutableList<List<ServeInfo>> by lazy { mutableListOf() }
    /**
     * Entries are only added, never removed, so views survive destroyItem for later reuse.
     */
    private val pageViews = mutableListOf<RecyclerView>()

    override fun getCount(): Int = pageLists.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Makes ViewPager drop and re-instantiate all pages after notifyDataSetChanged, so visible
     * pages pick up new data.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return instantiatePage(container, position)
    }

    private fun instantiatePage(container: ViewGroup, position: Int): RecyclerView {
        // 当前布局复用
        if (position < pageViews.size) {
            // A view can have only one parent, so the cached page is detached before being added
            // to this container.
            val page = pageViews[position]
            val parent = page.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(page)
            }
            container.addView(page)
            (page.adapter as? VipFinanceAdapter)?.setNewData(pageLists[position])
            return page
        }

        // 第一次创建
        val newPage = RecyclerView(context)
        pageViews.add(newPage)
        container.addView(newPage)
        val adapter by lazy {
            VipFinanceAdapter { serveInfo, it ->
                itemListener.invoke(serveInfo, position * 3 + it)
            }
        }
        newPage.apply {
            isNestedScrollingEnabled = false
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // Passes the number of pages, not the number of items on this page.
        adapter.updateLayout(pageLists.size)
        adapter.setNewData(pageLists[position])
        return newPage
    }

    fun setPageData(lists: List<List<ServeInfo>>?) {
        // Null or empty input is ignored and the current pages are kept.
        if (lists.isNullOrEmpty()) return
        pageLists.clear()
        pageLists.addAll(lists)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only detaches the view. It stays in pageViews for reuse.
        container.removeView(`object` as View)
    }
}
