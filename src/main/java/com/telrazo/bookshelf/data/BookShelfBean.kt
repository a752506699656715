package com.telrazo.bookshelf.data

/** One chapter of a local book: its title and where its text lies in the book file (char offsets). */
data class BookChapterBean(
    var noteUrl: String = "",
    var durChapterIndex: Int = 0,
    var durChapterName: String = "",
    var start: Int = 0,
    var end: Int = 0
)

data class BookInfoBean(var name: String = "", var noteUrl: String = "")

/** A book on the shelf: its file (noteUrl) and where reading stands. */
data class BookShelfBean(
    var noteUrl: String = "",
    var durChapter: Int = 0,
    var durChapterPage: Int = 0,
    var chapterListSize: Int = 0,
    var bookInfoBean: BookInfoBean = BookInfoBean()
) : Cloneable {
    public override fun clone(): BookShelfBean = copy(bookInfoBean = bookInfoBean.copy())
}

/** A local book file put on the shelf: isNew when it was not there before. */
data class LocBookShelfBean(val isNew: Boolean, val bookShelfBean: BookShelfBean)
