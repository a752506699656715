/*
 * Inflates the hot-read layout into itself and then calls initViews, whose body is empty, so this
 * view only shows its static layout.
 */
package com.soltetec.home.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.home.R
import live.room.header.HeaderInitializer

/**
 * 首页热读
 */
class HomeHotReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), HeaderInitializer {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_hot_read, this)
        initViews()
    }

    /**
     * Runs once from init, after the layout has been inflated.
     */
    fun initViews() {
    }
}
