/*
 * Handles a tap on a chapter row. It asks the player to play that section by id, colors the row's
 * text with the brand color at once, and sends an analytics event with the current course number.
 */
package com.soltetec.sound.ui.dialog

import android.view.View
import android.widget.TextView
import app.ui.util.ColorUtil
import app.config2.AppInfo
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.basecode.data.SectionDetail
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.sound.R
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.lzx.starrysky.StarrySky

@NBSInstrumented
class ChapterItemClickListener(
    private val player: StarrySky?,
    private val textView: TextView,
    private val detail: SectionDetail,
    holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // A null section id is passed on as an empty string.
        player?.playMusicById(detail.sectionId ?: "")
        textView.setTextColor(ColorUtil.getColor(AppInfo.getContext(), R.color.common_brand))

        //播放书单目录
        SensorsBaseEvent.onEvent("click_broadcast_menu", "audio_book_id", player?.currentCourse()?.courseNo ?: "")

    }

}
