/*
 * Shares a flash news item as an image. It fills a share card and a matching preview layout with
 * the item's content, date, time and weekday. It then hands both views, with tracking params, to
 * the share router.
 */
package news.share

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.router.service.RouterServices
import app.util.date.DateUtils
import com.soltetec.news.databinding.NewsSharePreviewLayoutBinding
import com.soltetec.news.databinding.ViewFastNewsShareBinding
import com.soltetec.news.repository.data.InformationFlashData
import news.information.InformationTracker

object ShareHelper {

    /**
     * 快讯分享
     * @param fragment 弹框显示
     * @param data 快讯数据
     */
    fun shareFlashNews(fragment: Fragment, data: InformationFlashData) {

        val shareBinding =
            ViewFastNewsShareBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)

        // The date and the time both come from the same showTimeLong, so the card and the preview
        // show one moment.
        val date = DateUtils.formatTime(data.showTimeLong, "yyyy/MM/dd")

        val realTime = DateUtils.formatTime(data.showTimeLong, "HH:mm")

        // The weekday comes from re-parsing date as yyyy/MM/dd, so the date must have that
        // pattern.
        val week = DateUtils.getWeekday(date, "yyyy/MM/dd")

        //数据显示
        shareBinding.tvContent.text = data.content
        shareBinding.tvDate.text = date
        shareBinding.tvTime.text = realTime
        shareBinding.tvWeek.text = week

        /**
         * 分享预览前端
         * */
        val previewBinding =
            NewsSharePreviewLayoutBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)

        previewBinding.previewData.text = date
        previewBinding.previewTime.text = realTime
        previewBinding.previewWeek.text = week
        previewBinding.previewTitle.text = data.content

        //预览拦截事件
        previewBinding.root.setOnClickListener { }

        //分享
        RouterServices.shareRouter?.shareView(fragment, shareBinding.root, InformationTracker.buildFlashParams(data), previewBinding.root)
    }
}
