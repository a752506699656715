package app.book.source

import com.telrazo.bookshelf.data.BookChapterBean

/** Chapter lists of the imported books, kept by book file path. */
object BookshelfHelp {
    private val chapters = HashMap<String, List<BookChapterBean>>()

    @JvmStatic
    fun getChapterList(noteUrl: String): List<BookChapterBean> = chapters[noteUrl].orEmpty()

    @JvmStatic
    fun saveChapterList(noteUrl: String, list: List<BookChapterBean>) {
        chapters[noteUrl] = list
    }
}
