/*
 * Callbacks for micro-course list item actions; each passes the tapped bean and its list position.
 */
package app.alrivan.listener

import com.soltetec.base.data.AlriVanBean

/**
 * 微课列表item回调
 */
interface AlriVanItemListener {

    fun onItemShare(bean: AlriVanBean, position: Int)

    fun onItemLike(bean: AlriVanBean, position: Int)

    fun onItemClick(bean: AlriVanBean, position: Int)
}
