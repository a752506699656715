package com.soltetec.user.data

/**
 * Only id may be left out; every other field must be given.
 */
data class BookListBean(
    val id:Int? = null,
    val coverUrl :String,
    val detailUrl :String,
    val fileSize:Long,
    val name:String
)

/** A page of the book list: the books in data. */
class BookListPage(val data: List<BookListBean>?)
