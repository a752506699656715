/*
 * Callbacks fired when the floating view's body or its close control is tapped.
 */
package app.sound.floatview

interface FloatClickListener {
    //点击整体view回调
    fun onRootClick()

    //点击关闭回调
    fun onCloseClick()
}
