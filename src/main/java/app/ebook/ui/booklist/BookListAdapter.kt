/*
 * Binds BookListBean items to the book-info row of a MultiType list, showing the name, lock label,
 * optional type icon and cover image. A tap on the row is passed to the callback given at
 * construction.
 */
package app.ebook.ui.booklist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.stock.image.loader.ImageLoader
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.telrazo.bookshelf.R
import com.telrazo.bookshelf.databinding.ReaderItemBookInfoBinding
import com.soltetec.ebook.data.BookListBean
import com.drakeet.multitype.ItemViewBinder

class BookListAdapter(val callBack:(item:BookListBean)->Unit):
    ItemViewBinder<BookListBean, BaseViewHolder<ReaderItemBookInfoBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<ReaderItemBookInfoBinding>,
        item: BookListBean
    ) {
        with(holder.binding) {
            bookNameText.text = item.courseName
            lockText.setVisible(item.isNeedLock)
            // A null bookTypeImageRes hides the icon; otherwise the icon shows that resource. Both
            // branches are needed because rows are recycled and could otherwise keep the previous
            // item's icon state.
            item.bookTypeImageRes?.let { resModel ->
                typeIcon.setImageResource(resModel)
                typeIcon.show()
            } ?: run {
                typeIcon.hide()
            }
            ImageLoader.load(
                coverImage,
                item.coverImage,
                4,
                R.drawable.resources_ic_sound_main_place,
                R.drawable.resources_ic_sound_main_place
            )
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                callBack(item)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ReaderItemBookInfoBinding> {
        return BaseViewHolder(
            ReaderItemBookInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
