/*
 * Picks the row renderer class that the multitype list uses for a news item. Items whose
 * attributes dataType is the string "4" get the video delegate. Items with one or two image URLs
 * get the one-image delegate. Items with a null or empty image list, or with three or more images,
 * get the two-image delegate. The index argument is never read.
 */
package app.news.image

import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.recyclerview.delegate.InformationOneDelegate
import com.soltetec.news.recyclerview.delegate.InformationTwoDelegate
import com.soltetec.news.recyclerview.delegate.InformationVideoDelegate
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * 新闻 RecyclerView 的 Delegate 动态选择器
 *
 * 根据数据内容和图片数量选择不同的 Delegate 渲染器：
 * - 视频类型（dataType=4）：InformationVideoDelegate
 * - 1~2 张图：InformationOneDelegate
 * - 无图或 3 张及以上图：InformationTwoDelegate
 */
object InformationDelegateSelector : (Int, InformationBySubItem) -> KClass<out ItemViewDelegate<InformationBySubItem, *>> {

    override fun invoke(index: Int, item: InformationBySubItem): KClass<out ItemViewDelegate<InformationBySubItem, *>> {
        val dataType = item.attributes?.dataType
        if (dataType == "4") {
            return InformationVideoDelegate::class
        }
        val imageCount = when {
            item.appImageUrlList.isNullOrEmpty() -> 0
            else -> item.appImageUrlList!!.size
        }
        // The null-or-empty case is checked first, so an imageCount of 0 never reaches the < 3
        // branch. For example, 2 images give the one-image delegate and 3 give the two-image
        // delegate.
        return when {
            item.appImageUrlList.isNullOrEmpty() -> InformationTwoDelegate::class
            imageCount < 3 -> InformationOneDelegate::class
            else -> InformationTwoDelegate::class
        }
    }
}
