/*
 * Screens book sources by domain before they are stored. Each source URL is reduced to its last
 * two host labels, encoded, and compared with a list loaded lazily from an asset. Matches raise a
 * toast on the main thread and are not stored; all other sources go to BookSourceRepository.
 */
package app.book.source

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.book.init.BookInitHelper
import app.book.repository.BookSourceRepository
import app.util.AppUtils
import app.util.TextUtils2
import com.telrazo.bookshelf.data.BookSourceBean

object AdultSourceFilter {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Loaded on first access only; later calls reuse the same array.
     */
    val adultList by lazy(AdultListLoader)

    fun filterSources(vararg bookSources: BookSourceBean) {
        bookSources.forEach {
            if (isAdultSource(it.bookSourceUrl))
                // Posting through the main-looper handler lets the toast show whatever thread
                // calls this.
                handler.post(AdultSourceWarning(it))
            else
                BookSourceRepository.add(it)
        }
    }

    fun isAdultSource(url: String?): Boolean {
        if (url != null) {
            val host = extractHost(url)
            if (host != null) {
                try {
                    /**
                     * url截取域名，拆分成host：www.baidu.com
                     * 链接长度-倒数第二个点位置到最后的子字符串，即baidu.com
                     */
                    val token = host.split("//", ".").let {
                        AppUtils.encode(it[it.size - 2] + "." + it.last())
                    }
                    adultList.forEach {
                        if (token == it) return true
                    }
                } catch (e: Exception) {
                }
            }
        }
        return false
    }

    fun extractHost(url: String?): String? {
        var host: String? = url
        if (host != null && host.startsWith("http")) {
            // Searching from index 9 skips the slashes after the scheme, so the first slash found
            // ends the host; with no path the whole URL is kept.
            val pos = host.indexOf("/", 9)
            if (pos != -1) {
                host = host.substring(0, pos)
            }
        } else {
            return null
        }
        return host
    }

    private class AdultSourceWarning(private val bean: BookSourceBean) : Runnable {
        override fun run() {
            Toast.makeText(BookInitHelper.getInstance().app, "${bean.bookSourceName}是18+网址,禁止导入.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Entries are compared against encoded tokens, one per line; if the asset cannot be read the
     * list is empty and nothing matches.
     */
    private object AdultListLoader : () -> Array<String> {
        override fun invoke(): Array<String> {
            return try {
                val preset = BookInitHelper.getInstance().appResources.assets.open("18PlusList.txt")
                TextUtils2.split(String(preset.use { it.readBytes() }), "\n")
            } catch (e: Exception) {
                arrayOf()
            }
        }
    }
}
