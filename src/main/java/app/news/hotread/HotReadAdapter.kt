/*
 * Binds recommended news items into hot-read list rows and opens the matching detail screen on
 * tap. createViewHolder inflates each row, and onBindViewHolder fills the title, introduction,
 * time, read count, video badge and cover image. Its click handler raises the read count before
 * routing. The three codes given to the constructor pass unchanged to the web detail screen.
 */
package app.news.hotread

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import live.room.util.DateFormatter
import app.router.service.RouterServices
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setOnClick
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.web.bridge.WebViewLauncher
import base.recycler.binder.BaseRecyclerAdapter
import com.soltetec.news.R
import com.soltetec.news.adapter.HotReadViewHolder
import com.soltetec.news.repository.data.RecommendInfo
import com.makeramen.roundedimageview.RoundedImageView
import com.belromex.view.text.MediumBoldTextView

/**
 * 热读资讯列表Adapter
 *
 * @param pageCode 页面对应的code
 * @param tabCode tab对应的code
 * @param columnCode 热读模块对应的columnCode
 *
 */
class HotReadAdapter(
        val pageCode: String?,
        val tabCode: String?,
        val columnCode: String?) : BaseRecyclerAdapter<RecommendInfo, HotReadViewHolder>() {

    override fun onBindViewHolder(holder: HotReadViewHolder, item: RecommendInfo) {
        val itemView = holder.itemView
        itemView.findViewById<MediumBoldTextView>(R.id.tv_title).text = item.title
        itemView.findViewById<TextView>(R.id.tv_content).text = item.introduction
        // Rows are reused, so the content view must be shown again whenever a non-empty
        // introduction follows an empty one.
        if (TextUtils.isEmpty(item.introduction)) {
            itemView.findViewById<TextView>(R.id.tv_content).hide()
        } else {
            itemView.findViewById<TextView>(R.id.tv_content).show()
        }
        itemView.findViewById<TextView>(R.id.tv_time).text = DateFormatter.formatMessageTime(item.sortTimestamp)
        // A zero hit count hides the read label instead of showing a count of zero.
        if (item.hitCount == 0L) {
            itemView.findViewById<TextView>(R.id.tv_read_num).hide()
        } else {
            itemView.findViewById<TextView>(R.id.tv_read_num).show()
            itemView.findViewById<TextView>(R.id.tv_read_num).text = "${DateFormatter.formatCount(item.hitCount, false)}阅读"
        }
        // A dataType of "4" marks video news: it shows the play badge here and picks the player
        // route on click.
        itemView.findViewById<ImageView>(R.id.video_bn).setVisible(item.attribute?.dataType == "4")

        ImageLoader.with(itemView).load(item.attribute?.imageUrl).into(itemView.findViewById<RoundedImageView>(R.id.iv_image))

        itemView.setOnClick {
            // The count is raised only in memory, and the row at the item's index in the adapter
            // data is redrawn so the new number shows at once.
            item.hitCount += 1L
            adapter.notifyItemChanged(dataList().indexOf(item))
            if (item.attribute?.dataType == "4") {
                // If the router service is null, the safe call starts nothing and the tap only
                // updates the count.
                RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(itemView.context, item.newsId
                        ?: "")
            } else {
                itemView.context.apply {
                    startActivity(WebViewLauncher.newNewsDetailIntent(itemView.context, item.newsId
                            ?: "", AppInfo.channelId() ?: "", pageCode, tabCode, columnCode,
                            "tab_id_${item.newsId}", item.title))
                }
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotReadViewHolder {
        val view = inflater.inflate(R.layout.news_hot_read_recycler_item, parent, false)
        return HotReadViewHolder(view)
    }

}
