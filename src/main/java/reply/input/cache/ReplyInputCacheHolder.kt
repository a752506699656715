/*
 * Holds one ReplyInputCache instance shared across the process; @JvmStatic exposes its getter to
 * Java as a static.
 */
package reply.input.cache

import com.soltetec.livenews.data.ReplyInputCache

/**已缓存的回复内容*/
object ReplyInputCacheHolder {
    @JvmStatic
    val cache: ReplyInputCache = ReplyInputCache("", true)
}
