/*
 * Single-method callback that receives a nullable text result.
 */
package course.date.dialog

//文本回调
interface TextCallback {
    fun onResult(text: String?)
}
