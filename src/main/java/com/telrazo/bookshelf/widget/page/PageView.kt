/*
 * getPageLoader creates the PageLoader on the first call and returns that same loader afterwards,
 * ignoring the book and callback of later calls. The loader writes each chapter's text into this
 * view, and the activity argument is never used.
 */
package com.telrazo.bookshelf.widget.page

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telrazo.bookshelf.data.BookShelfBean

/** The reading surface: shows the text of the chapter its PageLoader opens. */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var pageLoader: PageLoader? = null
        private set

    fun getPageLoader(activity: Activity, bookShelf: BookShelfBean?, callback: PageLoader.Callback): PageLoader =
        pageLoader ?: PageLoader(this, bookShelf, callback).also { pageLoader = it }
}
