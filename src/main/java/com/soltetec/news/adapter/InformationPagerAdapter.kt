/*
 * Renders a mixed news feed in a load-more RecyclerView, picking one of several view-binding
 * layouts for each item from its numeric itemType. For each row, the base adapter first calls
 * createMultiBinding to attach the recycled item view to the binding class for that type. It then
 * calls convertMultiBinding, which dispatches to a bind method that fills text, images and
 * visibility and installs click handlers. Each news-card click goes through a nested listener that
 * marks the item read, selects the title, records the news id in NewsReadCache and hands the item
 * to a constructor callback. The type numbers in init, createMultiBinding and convertMultiBinding
 * must stay in step, because any unmatched type throws.
 */
package com.soltetec.news.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import app.course.callback.CourseListener
import app.ui.util.DensityUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.stock.image.loader.ImageLoader
import app.kvstore.NewsReadCache
import app.util.date.DateUtils

import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingMultiAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.IInformationData
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsInformationSubArticleBinding
import com.soltetec.news.databinding.NewsInformationSubVideoBinding
import com.soltetec.news.databinding.NewsInformationThreeColumnItemBinding
import com.soltetec.news.databinding.NewsRecyclerItemInformationArticleVideoBinding
import com.soltetec.news.databinding.NewsRecyclerItemInformationColumnNopictureBinding
import com.soltetec.news.databinding.NewsRecyclerItemInformationColumnVideoBinding
import com.soltetec.news.databinding.NewsRecyclerItemInformationNullThreeIconBinding
import com.soltetec.news.databinding.NewsRecyclerItemInformationRightIconBinding
import com.soltetec.news.repository.data.ColumnBySubCodeItem

/**
 * status is only forwarded to the base adapter. The lambdas are where clicks leave the adapter:
 * callBack and childCallBack serve types 1 and 2, columnBySubCodeCallBack serves type 31, and the
 * sub-prefixed callbacks serve types 3, 11, 12, 21, 22 and 23.
 */
class InformationPagerAdapter(
    status: CourseListener,
    val callBack: (InformationBySubItem) -> Unit,
    val childCallBack: (InformationBySubItem) -> Unit,
    val columnBySubCodeCallBack: (ColumnBySubCodeItem) -> Unit,
    val subArticleCallBack: (InformationBySubItem) -> Unit,
    val subVideoCallBack: (InformationBySubItem) -> Unit,
    val subChildCallBack: (InformationBySubItem) -> Unit
) : LoadMoreViewBindingMultiAdapter<IInformationData, BaseViewHolder> (status){

    /**
     * Registers each itemType with the layout inflated for it. Types 1 and 21 share one layout but
     * are bound by different methods, so their clicks reach different callbacks. A type added here
     * also needs branches in createMultiBinding and convertMultiBinding, or binding that row
     * throws.
     */
    init {
        addItemType(1, R.layout.news_recycler_item_information_right_icon)
        addItemType(2, R.layout.news_recycler_item_information_null_three_icon)
        addItemType(3, R.layout.news_recycler_item_information_article_video)
        addItemType(31, R.layout.news_information_three_column_item)
        addItemType(11, R.layout.news_information_sub_article)
        addItemType(12, R.layout.news_information_sub_video)
        addItemType(21, R.layout.news_recycler_item_information_right_icon)
        addItemType(22, R.layout.news_recycler_item_information_column_nopicture)
        addItemType(23, R.layout.news_recycler_item_information_column_video)
    }

    /**
     * Nested rather than inner, so it holds the adapter explicitly to reach the callbacks. It
     * captures the item at bind time, and rebinding the row replaces it with a new listener.
     */
    class SubArticleClickListener(private val binding: NewsInformationSubArticleBinding,
                                  private val adapter: InformationPagerAdapter,
                                  private val item: InformationBySubItem) : View.OnClickListener{
        override fun onClick(v: View) {
            // The flag is stored on the item so that a later rebind, which copies isRead into
            // title.isSelected, keeps the read look. Selecting the title here updates the visible
            // row at once without waiting for a rebind.
            item.isRead = true
            binding.title.isSelected = item.isRead
            // A null newsId is recorded as the empty string rather than skipped.
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subArticleCallBack(item)
        }
    }

    class SubVideoClickListener(private val binding: NewsInformationSubVideoBinding,
                                private val adapter: InformationPagerAdapter,
                                private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Same read-marking steps as SubArticleClickListener, but the item goes to
         * subVideoCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = item.isRead
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subVideoCallBack(item)
        }
    }

    /**
     * 右边配图的 item
     */
    class RightIconItemClickListener(private val binding: NewsRecyclerItemInformationRightIconBinding,
                                     private val adapter: InformationPagerAdapter,
                                     private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Used by type 1 rows. It differs from RightIconSubArticleClickListener only in passing
         * the item to callBack instead of subArticleCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = item.isRead
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.callBack(item)
        }
    }

    /**
     * 零下三图的 item
     */
    class NullThreeIconItemClickListener(private val binding: NewsRecyclerItemInformationNullThreeIconBinding,
                                         private val adapter: InformationPagerAdapter,
                                         private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Used by type 2 rows. It selects the title with a literal true, which equals isRead after
         * the line above.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = true
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.callBack(item)
        }
    }

    /**
     * 右边配图的 item
     */
    class RightIconSubArticleClickListener(private val binding: NewsRecyclerItemInformationRightIconBinding,
                                     private val adapter: InformationPagerAdapter,
                                     private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Used by type 21 rows, which share the type 1 layout, but this listener forwards to
         * subArticleCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = item.isRead
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subArticleCallBack(item)
        }
    }

    class ArticleVideoClickListener(private val binding: NewsRecyclerItemInformationArticleVideoBinding,
                                    private val adapter: InformationPagerAdapter,
                                    private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Type 3 rows: marks the item read and forwards it to subVideoCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = true
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subVideoCallBack(item)
        }
    }

    class ColumnNopictureClickListener(private val binding: NewsRecyclerItemInformationColumnNopictureBinding,
                                      private val adapter: InformationPagerAdapter,
                                      private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Type 22 rows: marks the item read and forwards it to subArticleCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = true
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subArticleCallBack(item)
        }
    }

    class ColumnVideoClickListener(private val binding: NewsRecyclerItemInformationColumnVideoBinding,
                                       private val adapter: InformationPagerAdapter,
                                       private val item: InformationBySubItem) : View.OnClickListener{
        /**
         * Type 23 rows: marks the item read and forwards it to subVideoCallBack.
         */
        override fun onClick(v: View) {
            item.isRead = true
            binding.title.isSelected = true
            NewsReadCache.addMainNewsRead(item.newsId.orEmpty())
            adapter.subVideoCallBack(item)
        }
    }


    /**
     * Runs on each bind after createMultiBinding has produced viewBinding for the same itemType,
     * so the binding casts match the classes created there. The item casts expect a
     * ColumnBySubCodeItem for type 31 and an InformationBySubItem for every other type. Any other
     * pairing fails with ClassCastException.
     */
    override fun convertMultiBinding(helper: BaseViewHolder, item: IInformationData, viewBinding: ViewBinding) {
        when(item.itemType){
            // Types 1 and 2 share one method that tells their layouts apart by the binding's
            // runtime class, so no binding cast is made here.
            1 -> bindRightOrNullThreeIcon(viewBinding, item as InformationBySubItem)
            2 -> bindRightOrNullThreeIcon(viewBinding, item as InformationBySubItem)
            3 -> bindArticleVideo(viewBinding as NewsRecyclerItemInformationArticleVideoBinding, item as InformationBySubItem)
            31 -> bindThreeColumnItem(viewBinding as NewsInformationThreeColumnItemBinding, item as ColumnBySubCodeItem)
            11 -> bindSubArticle(viewBinding as NewsInformationSubArticleBinding, item as InformationBySubItem)
            12 -> bindSubVideo(viewBinding as NewsInformationSubVideoBinding, item as InformationBySubItem)
            21 -> bindRightIcon(viewBinding as NewsRecyclerItemInformationRightIconBinding, item as InformationBySubItem)
            22 -> bindColumnNopicture(viewBinding as NewsRecyclerItemInformationColumnNopictureBinding, item as InformationBySubItem)
            23 -> bindColumnVideo(viewBinding as NewsRecyclerItemInformationColumnVideoBinding, item as InformationBySubItem)
            else -> {throw RuntimeException(" convertViewBinding() item.getItemType() is not found!")}
        }
    }

    /**
     * Wraps the already inflated item view in the generated binding class for its type, and the
     * result is handed to convertMultiBinding. An unlisted itemType throws instead of returning a
     * mismatched binding.
     */
    override fun createMultiBinding(helper: BaseViewHolder, item: IInformationData): ViewBinding {
        return when(item.itemType){
            1 -> NewsRecyclerItemInformationRightIconBinding.bind(helper.itemView)
            2 -> NewsRecyclerItemInformationNullThreeIconBinding.bind(helper.itemView)
            3 -> NewsRecyclerItemInformationArticleVideoBinding.bind(helper.itemView)
            31 -> NewsInformationThreeColumnItemBinding.bind(helper.itemView)
            11 -> NewsInformationSubArticleBinding.bind(helper.itemView)
            12 -> NewsInformationSubVideoBinding.bind(helper.itemView)
            21 -> NewsRecyclerItemInformationRightIconBinding.bind(helper.itemView)
            22 -> NewsRecyclerItemInformationColumnNopictureBinding.bind(helper.itemView)
            23 -> NewsRecyclerItemInformationColumnVideoBinding.bind(helper.itemView)
            else -> {throw RuntimeException("create() item.getItemType() is not found!")}
        }
    }

    /**
     * Every field is set on each bind because view holders are recycled: the listener, text and
     * selected state left by a previous item are all overwritten here.
     */
    fun bindSubArticle(binding: NewsInformationSubArticleBinding, item: InformationBySubItem) {
        binding.root.setOnClickListener(SubArticleClickListener(binding, this, item))
        binding.title.text = item.title
        // Resetting isSelected from isRead on every bind keeps a recycled row from showing the
        // previous item's read state.
        binding.title.isSelected = item.isRead
        // The URL comes from attributes, so an item with null attributes passes a null URL to the
        // loader.
        ImageLoader.load(
            item.attributes?.bgImageUrl,
            binding.image,
            4,
            R.mipmap.news_bg_information_default,
            R.mipmap.news_bg_information_default
        )
    }

    /**
     * Matches bindSubArticle apart from the binding class and SubVideoClickListener, so the two
     * should change together.
     */
    fun bindSubVideo(binding: NewsInformationSubVideoBinding, item: InformationBySubItem) {
        binding.root.setOnClickListener(SubVideoClickListener(binding, this, item))
        binding.title.text = item.title
        binding.title.isSelected = item.isRead
        ImageLoader.load(
            item.attributes?.bgImageUrl,
            binding.image,
            4,
            R.mipmap.news_bg_information_default,
            R.mipmap.news_bg_information_default
        )
    }

    /**
     * Column cards carry no read state. A click only forwards the ColumnBySubCodeItem, and nothing
     * is written to NewsReadCache.
     */
    fun bindThreeColumnItem(binding: NewsInformationThreeColumnItemBinding, item: ColumnBySubCodeItem) {
        binding.root.setOnClickListener {
            columnBySubCodeCallBack(item)
        }
        // The card uses the column's own image, name and introduction, unlike the news rows, which
        // read the column from columnBeans.
        ImageLoader.load(
            item.image,
            binding.image,
            4,
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )
        binding.title.text = item.name
        binding.introduce.text = item.introduction
    }

    /**
     * Fills a text-only card. When a first column exists, its name heads the row and the separator
     * line shows. Otherwise the name is cleared and the line hidden, which must be done explicitly
     * because a recycled view may still show a previous item's column.
     */
    fun bindColumnNopicture(binding: NewsRecyclerItemInformationColumnNopictureBinding, item: InformationBySubItem) {
        binding.title.text = item.title
        binding.title.isSelected = item.isRead
        if(!item.columnBeans.isNullOrEmpty()) {
            // The emptiness check above guarantees that index 0 exists.
            binding.nameTv.text = item.columnBeans!![0].name
            binding.line.show()
        }else{
            binding.nameTv.text = ""
            binding.line.hide()
        }
        // showTime becomes a relative label in two steps, parse then format, and a null showTime
        // is passed on as the empty string.
        binding.timeTv.text = DateUtils.formatRelativeTime(
            DateUtils.parseDateTime(
                item.showTime.orEmpty()
            )
        )
        // Row taps open the item through ColumnNopictureClickListener, while taps on titleLayout
        // go to subChildCallBack. Android delivers a tap to the innermost clickable view, so the
        // two handlers do not both fire for one tap.
        binding.root.setOnClickListener(ColumnNopictureClickListener(binding, this, item))
        binding.titleLayout.setOnClickListener {
            subChildCallBack(item)
        }

        // The header icon is visible only when the first column has a non-empty image. The load
        // below runs either way, so an item without columns passes a null URL to a hidden icon.
        binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
        ImageLoader.load(
            item.columnBeans?.firstOrNull()?.image,
            binding.headerIcon,
            DensityUtil.dp2px(10),
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )
    }

    /**
     * Same name, time, header and click wiring as bindColumnNopicture, plus a cover image. Row
     * clicks go to subVideoCallBack through ColumnVideoClickListener.
     */
    fun bindColumnVideo(binding: NewsRecyclerItemInformationColumnVideoBinding, item: InformationBySubItem) {
        binding.title.text = item.title
        binding.title.isSelected = item.isRead
        if(!item.columnBeans.isNullOrEmpty()) {
            binding.nameTv.text = item.columnBeans!![0].name
            binding.line.show()
        }else{
            binding.nameTv.text = ""
            binding.line.hide()
        }
        binding.timeTv.text = DateUtils.formatRelativeTime(
            DateUtils.parseDateTime(
                item.showTime.orEmpty()
            )
        )
        binding.root.setOnClickListener(ColumnVideoClickListener(binding, this, item))
        binding.titleLayout.setOnClickListener {
            subChildCallBack(item)
        }

        binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
        // The cover always loads from the first app image URL with no hide branch, so an item with
        // no URLs passes null here.
        ImageLoader.load(
            item.appImageUrlList?.firstOrNull(),
            binding.image, 4, R.mipmap.news_bg_information_default, R.mipmap.news_bg_information_default
        )
        ImageLoader.load(
            item.columnBeans?.firstOrNull()?.image,
            binding.headerIcon,
            DensityUtil.dp2px(10),
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )
    }

    /**
     * Types 1 and 2 arrive with different binding classes, and the is-checks pick the layout and
     * smart-cast the binding. A binding of any other class matches neither branch, and the row is
     * left as it was.
     */
    fun bindRightOrNullThreeIcon(binding: ViewBinding, item: InformationBySubItem) {
        if(binding is NewsRecyclerItemInformationRightIconBinding){
            binding.title.text = item.title
            binding.title.isSelected = item.isRead
            if (!item.columnBeans.isNullOrEmpty()) {
                binding.nameTv.text = item.columnBeans!![0].name
                binding.line.show()
            } else {
                binding.nameTv.text = ""
                binding.line.hide()
            }
            binding.timeTv.text = DateUtils.formatRelativeTime(
                DateUtils.parseDateTime(
                    item.showTime.orEmpty()
                )
            )
            // Type 1 sends row clicks to callBack and titleLL clicks to childCallBack.
            // bindRightIcon fills the same layout for type 21 but uses the sub-prefixed callbacks.
            binding.root.setOnClickListener(RightIconItemClickListener(binding, this, item))
            binding.titleLL.setOnClickListener {
                childCallBack(item)
            }

            binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
            ImageLoader.load(
                item.columnBeans?.firstOrNull()?.image,
                binding.headerIcon,
                DensityUtil.dp2px(10),
                R.drawable.placeholder_img_small2,
                R.drawable.placeholder_img_small2
            )

            // The thumbnail is hidden when there are no URLs. Otherwise it is shown again, because
            // a recycled row may have been hidden by an earlier item.
            if (item.appImageUrlList.isNullOrEmpty()) {
                binding.image.hide()
            } else {
                binding.image.show()
                ImageLoader.load(
                    item.appImageUrlList?.firstOrNull(),
                    binding.image,
                    4,
                    R.drawable.placeholder_img_small,
                    R.drawable.placeholder_img_small
                )
            }

        }else if(binding is NewsRecyclerItemInformationNullThreeIconBinding){
            binding.title.text = item.title
            binding.title.isSelected = item.isRead
            if (!item.columnBeans.isNullOrEmpty()) {
                binding.nameTv.text = item.columnBeans!![0].name
                binding.line.show()
            } else {
                binding.nameTv.text = ""
                binding.line.hide()
            }
            binding.timeTv.text = DateUtils.formatRelativeTime(
                DateUtils.parseDateTime(
                    item.showTime.orEmpty()
                )
            )
            binding.root.setOnClickListener(NullThreeIconItemClickListener(binding, this, item))
            binding.titleLL.setOnClickListener {
                childCallBack(item)
            }

            binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
            ImageLoader.load(
                item.columnBeans?.firstOrNull()?.image,
                binding.headerIcon,
                DensityUtil.dp2px(10),
                R.drawable.placeholder_img_small2,
                R.drawable.placeholder_img_small2
            )

            // The whole image strip is hidden when the URL list is null or empty. Otherwise the
            // three slots take indexes 0, 1 and 2, and getOrNull returns null past the end. For
            // example, a list of two URLs loads image1 and image2 and passes null for image3.
            if (item.appImageUrlList.isNullOrEmpty()) {
                binding.imageLL.hide()
            } else {
                binding.imageLL.show()
                ImageLoader.load(
                    item.appImageUrlList?.firstOrNull(),
                    binding.image1,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
                ImageLoader.load(
                    item.appImageUrlList?.getOrNull(1),
                    binding.image2,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
                ImageLoader.load(
                    item.appImageUrlList?.getOrNull(2),
                    binding.image3,
                    4,
                    R.drawable.placeholder_img_middle,
                    R.drawable.placeholder_img_middle
                )
            }
        }
    }

    /**
     * Type 3 layout. It follows the same steps as bindColumnVideo, with row clicks routed to
     * subVideoCallBack and titleLayout clicks to subChildCallBack.
     */
    fun bindArticleVideo(binding: NewsRecyclerItemInformationArticleVideoBinding, item: InformationBySubItem) {
        binding.title.text = item.title
        binding.title.isSelected = item.isRead
        if(!item.columnBeans.isNullOrEmpty()) {
            binding.nameTv.text = item.columnBeans!![0].name
            binding.line.show()
        }else{
            binding.nameTv.text = ""
            binding.line.hide()
        }
        binding.timeTv.text = DateUtils.formatRelativeTime(
            DateUtils.parseDateTime(
                item.showTime.orEmpty()
            )
        )
        binding.root.setOnClickListener(ArticleVideoClickListener(binding, this, item))
        binding.titleLayout.setOnClickListener {
            subChildCallBack(item)
        }

        binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
        ImageLoader.load(
            item.appImageUrlList?.firstOrNull(),
            binding.image, 4, R.mipmap.news_bg_information_default, R.mipmap.news_bg_information_default
        )
        ImageLoader.load(
            item.columnBeans?.firstOrNull()?.image,
            binding.headerIcon,
            DensityUtil.dp2px(10),
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )
    }

    /**
     * Type 21 fills the type 1 layout with the same steps as the first branch of
     * bindRightOrNullThreeIcon, and only the callbacks differ. A change to that layout's binding
     * must therefore be made in both places.
     */
    fun bindRightIcon(binding: NewsRecyclerItemInformationRightIconBinding, item: InformationBySubItem) {
        binding.title.text = item.title
        binding.title.isSelected = item.isRead
        if (!item.columnBeans.isNullOrEmpty()) {
            binding.nameTv.text = item.columnBeans!![0].name
            binding.line.show()
        } else {
            binding.nameTv.text = ""
            binding.line.hide()
        }
        binding.timeTv.text = DateUtils.formatRelativeTime(
            DateUtils.parseDateTime(
                item.showTime.orEmpty()
            )
        )
        // Row clicks go to subArticleCallBack through RightIconSubArticleClickListener, and
        // titleLL clicks go to subChildCallBack.
        binding.root.setOnClickListener(RightIconSubArticleClickListener(binding, this, item))
        binding.titleLL.setOnClickListener {
            subChildCallBack(item)
        }

        binding.headerIcon.setVisible(!item.columnBeans?.firstOrNull()?.image.isNullOrEmpty())
        ImageLoader.load(
            item.columnBeans?.firstOrNull()?.image,
            binding.headerIcon,
            DensityUtil.dp2px(10),
            R.drawable.placeholder_img_small2,
            R.drawable.placeholder_img_small2
        )

        // As for type 1, an empty or null URL list hides the thumbnail, and a non-empty one shows
        // it again before loading the first URL.
        if (item.appImageUrlList.isNullOrEmpty()) {
            binding.image.hide()
        } else {
            binding.image.show()
            ImageLoader.load(
                item.appImageUrlList?.firstOrNull(),
                binding.image,
                4,
                R.drawable.placeholder_img_small,
                R.drawable.placeholder_img_small
            )
        }
    }
}
