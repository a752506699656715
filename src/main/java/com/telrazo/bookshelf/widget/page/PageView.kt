package com.telrazo.bookshelf.widget.page

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telrazo.bookshelf.data.BookShelfBean

/** The reading surface; its PageLoader reads the book. */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var pageLoader: PageLoader? = null
        private set

    fun getPageLoader(activity: Activity, bookShelf: BookShelfBean?, callback: PageLoader.Callback): PageLoader =
        pageLoader ?: PageLoader(this, bookShelf, callback).also { pageLoader = it }
}
