/*
 * Shares one CommentApi, built by ApiInitializer on first access under lazy's default synchronized
 * mode.
 */
package news.comment.api

class CommentApiHolder {
    companion object {
        val apiLazy: CommentApi by lazy(ApiInitializer)

        val api: CommentApi
            get() = apiLazy
    }
}
