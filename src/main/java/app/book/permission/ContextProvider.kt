package app.book.permission

import android.content.Context

/** Gives the context a permission request runs in, or null once it is gone. */
interface ContextProvider {
    fun getContext(): Context?
}
