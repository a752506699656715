package com.telrazo.bookshelf.data

/** Body of the e-book progress save: the book, the read share ("0.35") and its chapter count. */
data class RequestBookProgressSave(
    var ebookSourceId: String,
    var progressRate: String,
    var totalChapterNumber: Number
)
