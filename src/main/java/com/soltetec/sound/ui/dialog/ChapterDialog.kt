/*
 * Shows, as a bottom sheet, the chapter list of the course the player currently holds, and keeps
 * row colors in step with playback. After the view is created, setupViews takes the course and the
 * current index from the player, fills the header and a fresh adapter, and scrolls to the current
 * row. Then a tagged player listener is registered that redraws every row on each stage change.
 * The listener is removed again when the dialog is destroyed.
 */
package com.soltetec.sound.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.stock.util.DateUtil
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.lzx.starrysky.basecode.data.SectionDetail
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundFragmentChapterDialogBinding
import com.lzx.starrysky.StarrySky

@NBSInstrumented
class ChapterDialog : BaseBottomDialogFragment() {

    var courseDetail: CourseDetailResponse? = null

    var adapter: ChapterAdapter? = null

    var binding: SoundFragmentChapterDialogBinding? = null
        private set

    override fun getDialogHeight(): Int {
        // Sixty percent of the screen height, truncated: a 2000 px screen gives 1200. This throws
        // if the fragment has no context.
        return (DensityUtil.getScreenHeight(context!!) * 0.6f).toInt()
    }

    fun addPlayerListener() {
        val player = StarrySky.get()
        // Removing first stops a second call from adding another listener under the same tag.
        removePlayerListener()

        val tag = "ChapterDialog"
        player.setPlayerListener(object : StarrySky.PlayerStageListener {
            override fun onStageChanged(stage: StarrySky.PlayStage) {
                adapter?.notifyDataSetChanged()
            }
        }, tag)
    }

    fun setupViews() {
        // -1 means there is no current index. It stays -1 when nothing is playing, and then
        // scrolling is skipped.
        var currentIndex = -1
        // The player supplies both the course and the index, and the index is used directly as the
        // list position below.
        StarrySky.get().run {
            this@ChapterDialog.courseDetail = currentCourse()
            currentIndex = currentIndex()
        }

        adapter = ChapterAdapter()

        binding?.run {
            recyclerView.adapter = adapter

            courseDetail?.let { c ->
                title.text = c.courseName
                total.text = "共${c.sectionTotal}节"
                time.text = "${DateUtil.formatDate(c.modifyTime)}更新"
            }
        }

        // Sections are copied into a new list, so a missing course or an empty chapter list leaves
        // the adapter empty.
        val sections = ArrayList<SectionDetail>()
        courseDetail?.let { course ->
            if (!course.chapterDetailResDTOList.isNullOrEmpty()) {
                sections.addAll(course.chapterDetailResDTOList)
            }
        }
        adapter?.setNewData(sections)

        if (currentIndex == -1) {
            return
        }

        binding?.recyclerView?.scrollToPosition(currentIndex)
    }

    fun removePlayerListener() {
        val player = StarrySky.get()

        val tag = "ChapterDialog"
        player.removePlayListener(tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SoundFragmentChapterDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Unregisters the tagged listener so stage changes no longer reach this dialog's adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        removePlayerListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The listener is added after setupViews has created the adapter it notifies.
        addPlayerListener()
    }


    /**
     * 列表适配器
     */
    inner class ChapterAdapter() :
        BaseQuickAdapter<SectionDetail, BaseViewHolder>(R.layout.sound_recycle_item_chapter_dialog) {

        public override fun convert(helper: BaseViewHolder, item: SectionDetail?) {
            if (item == null) {
                return
            }
            val textView = helper.getView<TextView>(R.id.name)
            textView?.text = "${item.sectionName}"

            val player = StarrySky.get()
            // Each bind makes a new click listener that holds this row's text view and section.
            helper.itemView.setOnClickListener(
                ChapterItemClickListener(
                    player,
                    textView,
                    item,
                    helper
                )
            )

            val songInfo = player.currentSong()
            val isPlaying = player.isPlaying()
            val isLoading = player.isBuffering()
            val isPause = player.isPaused()
            val hasStarted = player.isError()
            // The == true checks count a null answer as false. While the player is playing,
            // buffering, paused or in error, only the row whose sectionId equals the current
            // song's songId gets the brand color, and the other rows get text_333. In any other
            // state every row gets text_666.
            val color =
                if (isPlaying == true || isLoading == true || isPause == true || hasStarted == true) {
                    val c = if (songInfo == null) {
                        R.color.text_333
                    } else {
                        if (songInfo.songId == item.sectionId) R.color.common_brand else R.color.text_333
                    }
                    ColorUtil.getColor(helper.itemView.context, c)
                } else {
                    ColorUtil.getColor(helper.itemView.context, R.color.text_666)
                }

            textView.setTextColor(color)
        }
    }
}
