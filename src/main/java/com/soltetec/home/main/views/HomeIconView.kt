/*
 * Shows a grid of tappable icons, five columns wide at first. Construction builds five starting
 * entries by pairing iconNames with iconResIds by index, then fills the grid with them.
 * setMenuList replaces those entries and narrows the grid when fewer than five items arrive. A tap
 * goes through onItemClick to onIconClick, which checks login if the item needs it, records a
 * click event and routes to the item's content.
 */
package com.soltetec.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppInfo
import app.login.core.LoginManager
import app.router.UriRouter
import app.util.UrlBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.adapter.IconsBoxAdapter
import com.soltetec.base.data.IconListInfo
import com.soltetec.home.R
import com.sina.ggt.sensorsdata.SensorsBaseEvent

class HomeIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), BaseQuickAdapter.OnItemClickListener {

    /**
     * Starting column count, also the threshold setMenuList compares list sizes against.
     */
    private val spanCount = 5
    private var adapter: IconsBoxAdapter? = null

    /**
     * Indexed in step with iconNames, so it must be at least as long as that array.
     */
    private val iconResIds = arrayOf<Int?>(0, 0, 0, 0, 0)
    private val iconNames = arrayOf("", "", "", "", "")


    init {
        setupRecycler()
    }

    fun buildIconList(): List<IconListInfo> {
        val list = arrayListOf<IconListInfo>()
        for ((i, name) in iconNames.withIndex()) {
            val iconInfo = IconListInfo(name = name, sourceId = iconResIds[i])
            list.add(iconInfo)
        }
        return list
    }

    fun onIconClick(context: Context, iconInfo: IconListInfo, indicateName: String) {
        // If the item needs login and checkLogin returns false, nothing is tracked or routed.
        if (iconInfo.isNeedLogin() && !LoginManager.checkLogin(context, indicateName)) {
            return
        }
        SensorsBaseEvent.onEvent("click_icon", mapOf("title" to iconInfo.name))
        // Content containing "ytx" is routed as is; any other content first gets a showPermission
        // parameter set to the current user's type.
        if (!iconInfo.content?.contains("ytx")!!) {
            val urlBuilder = UrlBuilder(context, iconInfo.content)
            urlBuilder.addParam("showPermission", AppInfo.getUser().userType.toString())
            val url: String = urlBuilder.buildUrl()
            UriRouter.tryRoute(context, url, iconInfo.name, "home_icon")
        } else {
            UriRouter.tryRoute(context, iconInfo.content, iconInfo.name, "home_icon")
        }
    }

    fun setupRecycler() {
        setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val adapter = IconsBoxAdapter(R.layout.item_home_icon_box_list)
        this.adapter = adapter
        adapter.setNewData(buildIconList())
        layoutManager = GridLayoutManager(context, spanCount)
        // This view is the listener, so taps arrive in onItemClick.
        adapter.setOnItemClickListener(this)
        setAdapter(adapter)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The check also accepts null, so a null adapter or item reaches the throw below instead
        // of being skipped.
        if (adapter is IconsBoxAdapter?) {
            val iconListInfo = adapter?.data?.get(position)
                ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.base.data.IconListInfo")
            onIconClick(context, iconListInfo, "")
        }
    }

    fun setMenuList(list: List<IconListInfo>) {
        val size = list.size
        // With 3 items the span becomes 3, so each item gets a third of the row. With 0 items the
        // span stays as it was, and with 7 it stays at its current value. Once lowered, it is
        // never raised back to 5.
        if (size < spanCount) {
            val layoutManager = layoutManager
            if (layoutManager is GridLayoutManager && size > 0) {
                layoutManager.spanCount = size
            }
        }
        adapter?.setNewData(list)
    }

}
