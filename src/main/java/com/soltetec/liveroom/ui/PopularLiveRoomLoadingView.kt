/*
 * Provides the loading placeholder for the course room as a ConstraintLayout that fills itself
 * from one layout resource. Each of the three constructors inflates that layout, so it appears
 * whether the view is built in code or from XML.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.newstar.liveroom.R

class PopularLiveRoomLoadingView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        // Because a root is given, the inflater attaches the layout's views directly as children
        // of this view.
        LayoutInflater.from(context).inflate(R.layout.view_popular_live_room_loading, this)
    }

}
