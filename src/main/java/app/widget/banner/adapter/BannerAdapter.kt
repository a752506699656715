package app.widget.banner.adapter

import android.view.View

/** Gives the views of a banner or image pool, one per item. */
interface BannerAdapter<T> {
    fun getView(position: Int, convertView: View?): View?

    fun getCount(): Int
}
