package course.date.dialog.callback

//文本回调
interface TextListener {
    /**
     * 回调文本
     */
    fun onResult(text: String?)
}
