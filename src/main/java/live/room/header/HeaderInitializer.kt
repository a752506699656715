/*
 * A default interface method prepares a header view. The right arrow's visibility follows
 * isHotVideo through ClickBinder.setVisible, the header image gets the given background, and a
 * click anywhere on the header goes to the given listener.
 */
package live.room.header

import android.view.View
import android.widget.ImageView
import app.stock.common.ui.util.ClickBinder
import com.soltetec.newstar.R

interface HeaderInitializer {

    fun initHeader(
        headerView: View,
        backgroundRes: Int,
        onClickListener: View.OnClickListener,
        isHotVideo: Boolean = true
    ) {
        val rightArrow = headerView.findViewById<View>(R.id.iv_right_arrow)
        ClickBinder.setVisible(rightArrow, isHotVideo)
        val header = headerView.findViewById<ImageView>(R.id.iv_header)
        header.setBackgroundResource(backgroundRes)
        headerView.setOnClickListener(onClickListener)
    }
}
