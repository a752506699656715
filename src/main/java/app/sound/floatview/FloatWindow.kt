/*
 * Contract for a floating view: build or reuse its view, accept a click listener, and release its
 * resources.
 */
package app.sound.floatview

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface FloatWindow {
    fun createView(context: Context, parentView: ViewGroup?): View?

    //悬浮框点击事件
    fun addOnFloatListener(onFloatClickListener: FloatClickListener)

    //释放数据
    fun clear()
}
