package app.book.cache

import com.telrazo.bookshelf.data.BookShelfBean

/** Books handed to the reader screen under the key its intent carries. */
object BookCache {
    private val books = HashMap<String, BookShelfBean>()

    @JvmStatic
    fun getInstance() = this

    fun put(key: String, book: BookShelfBean) {
        books[key] = book
    }

    fun get(key: String?): BookShelfBean? = books[key]
}
