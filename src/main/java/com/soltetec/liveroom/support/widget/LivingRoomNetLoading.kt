/*
 * Loading tip for the live room that inflates its own layout from every constructor and ignores
 * percent and only-loading updates. It always shows that fixed layout, plus an optional background
 * bitmap set through setLoadingBg.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.soltetec.newstar.liveroom.R
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

@Suppress("DEPRECATION")
open class LivingRoomNetLoading : BaseNetLoading {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.living_room_widget_loading_view,this,true)
    }

    override fun updateLoadingPercent(percent: Int) {
    }

    override fun setOnlyLoading() {
    }

    /**
     * run returns the non-null ImageView when bitmap is set, so the elvis branch runs only for a
     * null bitmap, which hides loadingBg instead of showing it.
     */
    fun setLoadingBg(bitmap:Bitmap?){
        bitmap?.run {
            findViewById<ImageView>(R.id.loadingBg).apply {
                show()
                findViewById<ImageView>(R.id.loadingBg).apply {
                    setImageBitmap(bitmap)
                }
            }

        }?:findViewById<ImageView>(R.id.loadingBg).apply {
            hide()
        }
    }
}
