/*
 * refreshChapterList settles the chapter list, taking it from the callback or else cutting it from
 * the book file with the title regex and saving it through BookshelfHelp, and then opens the
 * book's saved chapter. skipToChapter rereads the file and puts the chosen chapter's slice of text
 * into the PageView. The BookShelfBean is shared with the owner, and this class writes
 * chapterListSize, durChapter and durChapterPage on it.
 */
package com.telrazo.bookshelf.widget.page

import app.book.source.BookshelfHelp
import com.telrazo.bookshelf.data.BookChapterBean
import com.telrazo.bookshelf.data.BookShelfBean
import java.io.File

/** Loads a local TXT book for a PageView: splits it into chapters at its chapter title lines. */
class PageLoader(private val pageView: PageView, private val bookShelf: BookShelfBean?, private val callback: Callback) {

    interface Callback {
        fun getChapterList(): MutableList<BookChapterBean>
        fun onCategoryFinish(chapters: MutableList<BookChapterBean>?)
        fun onChapterChange(pos: Int)
        fun onPageCountChange(count: Int)
        fun onPageChange(chapterIndex: Int, pageIndex: Int, isRefresh: Boolean)
        fun vipPop()
    }

    var isClose = false
        private set
    private var chapters: List<BookChapterBean> = emptyList()

    /** Uses the chapters already known for the book, else reads them from its file and keeps them. */
    fun refreshChapterList() {
        // Without a book, the callback gets null instead of a list and nothing is shown.
        val book = bookShelf ?: return callback.onCategoryFinish(null)
        var chapters = callback.getChapterList()
        if (chapters.isEmpty()) {
            chapters = readChapters(book)
            BookshelfHelp.saveChapterList(book.noteUrl, chapters)
        }
        // Set before skipToChapter, so onChapterChange already sees the new count.
        book.chapterListSize = chapters.size
        this.chapters = chapters
        callback.onCategoryFinish(chapters)
        skipToChapter(book.durChapter)
    }

    /** Shows the chapter at pos from its first page. */
    fun skipToChapter(pos: Int) {
        val book = bookShelf ?: return
        // Positions out of range, such as -1 or size, do nothing: neither durChapter nor the view
        // changes.
        val chapter = chapters.getOrNull(pos) ?: return
        book.durChapter = pos
        book.durChapterPage = 0
        // The whole file is read again on every jump. Both offsets are clamped to the text length,
        // so offsets past the end give a shorter or empty slice.
        pageView.text = readText(book.noteUrl).let { it.substring(chapter.start.coerceAtMost(it.length), chapter.end.coerceAtMost(it.length)) }
        callback.onChapterChange(pos)
    }

    fun closeBook() {
        isClose = true
    }

    private fun readChapters(book: BookShelfBean): MutableList<BookChapterBean> {
        val text = readText(book.noteUrl)
        val chapters = mutableListOf<BookChapterBean>()
        CHAPTER_TITLE.findAll(text).forEach {
            // Each title match closes the previous chapter at its own start and opens a new one
            // running to the end of the text. For example, titles at offsets 0 and 500 in 900
            // chars give chapters 0–500 and 500–900. Text before the first title belongs to no
            // chapter.
            chapters.lastOrNull()?.end = it.range.first
            chapters.add(BookChapterBean(book.noteUrl, chapters.size, it.value.trim(), it.range.first, text.length))
        }
        // A non-blank file with no title line becomes one chapter named after the book; a blank or
        // missing file gives an empty list.
        if (chapters.isEmpty() && text.isNotBlank()) {
            chapters.add(BookChapterBean(book.noteUrl, 0, book.bookInfoBean.name, 0, text.length))
        }
        return chapters
    }

    /**
     * A path that is not a regular file reads as empty text.
     */
    private fun readText(path: String): String = File(path).let { if (it.isFile) it.readText() else "" }

    companion object {
        /**
         * In multiline mode, matches a whole line: optional spaces, tabs or ideographic spaces,
         * then a title form, then at most 30 more characters. The title form is either one of six
         * fixed words, or a fixed lead character, a run of digits or listed numeral characters,
         * and one of the listed kind characters.
         */
        private val CHAPTER_TITLE = Regex("(?m)^[ \\t\\u3000]*(第[0-9零一二三四五六七八九十百千万两]+[章节回卷集部篇]|序章|序言|楔子|前言|后记|尾声)[^\\n]{0,30}$")
    }
}
