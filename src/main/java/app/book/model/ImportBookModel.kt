/*
 * One shared instance serves all callers. importFile does nothing until it is subscribed to; it
 * then runs on the io scheduler. If the path is not a regular file it fails with
 * FileNotFoundException, and otherwise it emits one shelf entry built from the file.
 */
package app.book.model

import com.telrazo.bookshelf.data.BookInfoBean
import com.telrazo.bookshelf.data.BookShelfBean
import com.telrazo.bookshelf.data.LocBookShelfBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException

/** Puts a downloaded book file on the shelf; its chapters are read by the page loader. */
class ImportBookModel private constructor() {

    fun importFile(file: File): Observable<LocBookShelfBean> = Observable.fromCallable {
        if (!file.isFile) throw FileNotFoundException(file.path)
        val path = file.absolutePath
        // The absolute path serves both as noteUrl and as the book info path. The file name
        // without its extension goes first, so "/sd/a.txt" gives "a".
        LocBookShelfBean(true, BookShelfBean(noteUrl = path, bookInfoBean = BookInfoBean(file.nameWithoutExtension, path)))
    }.subscribeOn(Schedulers.io())

    companion object {
        private val instance = ImportBookModel()

        @JvmStatic
        fun getInstance() = instance
    }
}
