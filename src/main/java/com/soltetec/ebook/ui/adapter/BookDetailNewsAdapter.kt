/*
 * Fills each chapter row of a book-detail list with that chapter's name. It binds
 * ReaderItemBookDetailListBinding to the holder's existing item view rather than inflating a new
 * one.
 */
package com.soltetec.ebook.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrazo.bookshelf.R
import com.telrazo.bookshelf.data.BookChapterBean
import com.telrazo.bookshelf.databinding.ReaderItemBookDetailListBinding

class BookDetailNewsAdapter :
    BaseQuickAdapter<BookChapterBean, BaseViewHolder>(R.layout.reader_item_book_detail_list) {

    override fun convert(holder: BaseViewHolder, item: BookChapterBean?) {
        ReaderItemBookDetailListBinding.bind(holder.itemView).apply {
            // A null item or a null durChapterName both show as empty text, so a recycled row
            // never keeps the previous chapter's name.
            nameText.text = item?.durChapterName ?: ""
        }
    }
}
