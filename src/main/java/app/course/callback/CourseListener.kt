/*
 * Callback interface of eight parameterless hooks for course actions.
 */
package app.course.callback

interface CourseListener {
    fun onLoading()
    fun onRetry()
    fun onCollect()
    fun onFollow()
    fun onShare()
    fun onError()
    fun onSelect()
    fun onComplete()

}
