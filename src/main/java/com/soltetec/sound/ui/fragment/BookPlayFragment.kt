/*
 * Drives an audiobook player screen on top of the StarrySky player singleton. Arguments supply a
 * course, a start chapter index and two flags. Setup waits until the view model's playState emits
 * 200. Then the fragment either adopts the player's current course (fromPlayer) or binds its own
 * course to the player, wires the controls, observes playbackState and, unless fromPlayer, builds
 * a SongInfo playlist from the chapters. A lifecycle-bound TimerTaskManager refreshes the seek bar
 * while playing, and seekBarTouching, shared with the touch callbacks, keeps those refreshes from
 * overriding a drag in progress.
 */
package com.soltetec.sound.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.lifecycle.Observer
import app.sound.floatview.FloatWindowManager
import com.lzx.starrysky.StarrySky
import app.stock.image.loader.ImageLoader
import app.config.ToastUtils
import lib.base.util.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lzx.starrysky.basecode.TimerTaskManager
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.lzx.starrysky.basecode.data.SongInfo
import com.lzx.starrysky.basecode.data.isRefrain
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundFragmentBookPlayBinding
import com.soltetec.sound.ui.dialog.ChapterDialog
import com.soltetec.sound.ui.dialog.SpeedDialog
import com.soltetec.sound.ui.viewmodel.BookPlayVM
import com.sina.ggt.sensorsdata.SensorsBaseEvent

class BookPlayFragment : BaseMVVMFragment<BookPlayVM, SoundFragmentBookPlayBinding>(),
    SeekBar.OnSeekBarChangeListener, SpeedDialog.SpeedChangeCallback {

    /**
     * Course shown by this screen; set from arguments, then replaced by the player's current
     * course when fromPlayer is true.
     */
    private var dataBean: CourseDetailResponse? = null
    /**
     * Chapter index to start playback at; readers fall back to 0 when it is null.
     */
    private var position: Int? = null
    private var fromPlayer: Boolean? = null
    private var needLearn: Boolean? = null
    /**
     * Runs the callback set in observePlayerState, which calls updateSeekBar; it is started on
     * PLAYING, cancelled on every other handled stage and released in onDestroyView.
     */
    private var timerTaskManager = TimerTaskManager()

    /**
     * 给seekbar赋值参数
     */

    private val seekStepMillis = 15000L
    /**
     * While true, an ERROR event shows no toast; cleared after the first non-refrain event that is
     * not ERROR, because the ERROR branch returns before the reset.
     */
    private var showErrorToast = true
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch so updateSeekBar leaves progress
     * alone while the user drags.
     */
    private var seekBarTouching = false

    override fun initView() {
        // Keys must match those written in newInstance.
        dataBean = arguments?.getParcelable("data")
        position = arguments?.getInt("data2", 0)
        fromPlayer = arguments?.getBoolean("data3", false)
        needLearn = arguments?.getBoolean("data4", false)
        viewBinding.apply {
            // The cast assumes the spacer sits in a LinearLayout; its height is set to the system
            // status bar height.
            val params = statusBar.layoutParams as LinearLayout.LayoutParams
            params.height = StatusBarUtil.getStatusBarHeight(requireActivity())
            statusBar.layoutParams = params
            // Initial speed label; later changes arrive through onSpeedChange.
            tvSpeed.text = StarrySky.get().currentSpeed().toString()
        }
    }

    override fun initViewModel() {
        viewModel?.apply {
            initPlayer()
            // Only the value 200 triggers setup; any other state is ignored.
            playState.observe(this@BookPlayFragment, Observer { state ->
                when (state) {
                    200 -> {
                        setupPlayerState()
                    }
                }
            })
        }
    }


    override fun initData() {

    }

    companion object {
        /**
         * Packs the four values under the keys initView reads back.
         */
        fun newInstance(
            data: CourseDetailResponse?,
            position: Int,
            fromPlayer: Boolean,
            needLearn: Boolean
        ): BookPlayFragment {
            val fragment = BookPlayFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putInt("data2", position)
            bundle.putBoolean("data3", fromPlayer)
            bundle.putBoolean("data4", needLearn)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called by SpeedDialog, which receives this fragment through setCallBack.
     */
    override fun onSpeedChange(speed: String) {
        viewBinding.tvSpeed.text = speed
    }

    /**
     * A null SongInfo gives an empty title, and the placeholder image is used both while loading
     * and on load error.
     */
    private fun songInfo(it: SongInfo?) {
        viewBinding.name.text = it?.songName ?: ""
        ImageLoader.with(this).load(it?.songCover ?: "").placeholder(R.mipmap.resources_ic_sound_player_fm)
            .error(R.mipmap.resources_ic_sound_player_fm).into(viewBinding.image)
    }

    /**
     * Temporary scale used after an error; the next updateSeekBar with a positive duration resets
     * max to the duration in milliseconds.
     */
    private fun resetProgressBar() {
        viewBinding.seekBar.apply {
            max = 100
            progress = 0
        }
    }

    /**
     * 同步状态
     */
    private fun setupPlayerState() {
        // When opened from the player the course comes from the player; otherwise this fragment's
        // course is pushed into it.
        if (fromPlayer == true) {
            StarrySky.get()?.let { audioPlayerManager ->
                dataBean = audioPlayerManager.currentCourse()
            }
        } else {
            StarrySky.get()?.let { audioPlayerManager ->
                audioPlayerManager.bindCourse(dataBean)
            }
        }
        // 从播放器进入但没有课程数据时， 不执行后续操作
        if (fromPlayer == true && dataBean == null) {
            return
        }
        // TimerTaskManager的生命周期同步
        timerTaskManager.attachLifecycle(lifecycle)
        viewBinding.apply {
            // 点击事件
            titleBar.setLeftIconAction {
                // Turns the float window back on (onCreate turned it off) before closing the
                // activity.
                FloatWindowManager.instance.setShowFloat(true)
                requireActivity().finish()
                val audioPlayer = StarrySky.get()
                val courseNo = audioPlayer?.currentCourse()?.courseNo ?: ""
                SensorsBaseEvent.onEvent("click_return", "audio_book_id", courseNo)
            }
            btnTime.setOnClickListener {
                val speedDialog = SpeedDialog()
                speedDialog.setCallBack(this@BookPlayFragment)
                speedDialog.show(this@BookPlayFragment.requireFragmentManager(), "SpeedDialog")
            }

            StarrySky.get()?.let { audioPlayerManager ->
                btnPlayState.setOnClickListener(PlayPauseClickListener(this,audioPlayerManager))
                btnPreSong.setOnClickListener(PreviousClickListener(audioPlayerManager))
                btnNextSong.setOnClickListener(NextClickListener(audioPlayerManager))
                tvCatalogue.setOnClickListener {
                    val chapterDialog = ChapterDialog()
                    chapterDialog.show(this@BookPlayFragment.requireFragmentManager(), "ChapterDialog")
                }
                // backSpeed seeks back by one step and fastBackward seeks forward; seekRelative
                // clamps the target.
                backSpeed.setOnClickListener {
                    seekRelative(-seekStepMillis)
                }
                fastBackward.setOnClickListener {
                    seekRelative(seekStepMillis)
                }
                // Initial enabled or disabled icons; observePlayerState refreshes them after each
                // non-refrain event.
                btnPreSong.setImageResource(if (audioPlayerManager.hasPrevious()) R.mipmap.ic_sound_player_pre else R.mipmap.ic_sound_player_pre_no)
                btnNextSong.setImageResource(if (audioPlayerManager.hasNext()) R.mipmap.ic_sound_player_next else R.mipmap.ic_sound_player_next_no)

                seekBar.setOnSeekBarChangeListener(this@BookPlayFragment)

                // 目录章节数
                dataBean?.let { bean ->
                    if (!bean.chapterDetailResDTOList.isNullOrEmpty()) {
                        // For example, 12 chapters gives the text "共12章".
                        tvCatalogue.text = "共" + bean.chapterDetailResDTOList.size + "章"
                    }
                }
            }

            // 监听播放状态
            observePlayerState()
            // 播放列表
            buildPlaylist()
        }
    }

    /**
     * 播放暂停点击事件
     */
    class PlayPauseClickListener(val binding:SoundFragmentBookPlayBinding,val am : StarrySky):View.OnClickListener {
        override fun onClick(v: View?) {
            // The icon is swapped at once instead of waiting for the playback event, and the
            // chosen branch also names the analytics event.
            val action = if (am.isPlaying() == true) {
                am.pause()
                binding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                "click_pause"
            } else {
                am.resume()
                binding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_stop)
                "click_play"
            }
            val courseNo = am.currentCourse()?.courseNo ?: ""
            SensorsBaseEvent.onEvent(
                action,
                "audio_book_id",
                courseNo,
                "audio_book_chapter",
                am.currentChapter()
            )
        }
    }

    /**
     * 上一首点击事件
     */
    class PreviousClickListener(val  am: StarrySky):View.OnClickListener{
        override fun onClick(v: View?) {
            // At the first chapter the click does nothing.
            if (!am.hasPrevious()) {
                return
            }
            am.skipToPrevious()
        }
    }

    class NextClickListener(val am : StarrySky) :View.OnClickListener{
        override fun onClick(v: View?) {
            // At the last chapter the click does nothing.
            if (!am.hasNext()) {
                return
            }
            am.skipToNext()
        }
    }


    /**
     * Because let is inline, the return on an empty chapter list leaves this whole method, so the
     * player keeps its previous list.
     */
    private fun buildPlaylist() {
        // When opened from the player, the player's existing playlist is kept as it is.
        if (fromPlayer == true) {
            return
        }
        StarrySky.get()?.let { audioPlayerManager ->
            audioPlayerManager.apply {
                val newList = mutableListOf<SongInfo>()
                dataBean?.let { dataBean ->
                    if (dataBean.chapterDetailResDTOList.isNullOrEmpty()) {
                        return
                    }
                    dataBean.chapterDetailResDTOList.forEachIndexed { index, chapterDetailResDTO ->
                        newList.add(SongInfo().apply {
                            songId = chapterDetailResDTO.sectionId ?: ""
                            songUrl = chapterDetailResDTO.audioUrl ?: ""
                            songName = chapterDetailResDTO.sectionName ?: ""
                            // Every chapter shares the course cover image.
                            songCover = this@BookPlayFragment.dataBean?.coverImage ?: ""
                            bookId = dataBean.courseNo ?: ""
                            // Only the start chapter gets a resume point, and only when needLearn
                            // is false and rateLearned is not exactly "100%"; learnedTime is
                            // multiplied by 1000, so 90 becomes 90000.
                            if (needLearn == false && index == (position ?: 0) && "100%".equals(chapterDetailResDTO.rateLearned).not()) {
                                needLearned = true
                                learnedTime = chapterDetailResDTO.learnedTime * 1000
                            }
                        })
                    }
                    // Replaces the player's list and starts from the requested index, or 0.
                    updatePlayList(newList, position ?: 0)
                }
            }
        }

    }

    /**
     * 监听播放状态
     */
    private fun observePlayerState() {
        StarrySky.get()?.let { audioPlayerManager ->
            audioPlayerManager.playbackState().observe(this@BookPlayFragment, Observer {
                // Refrain clips leave the screen untouched, and showErrorToast keeps its value.
                if (isRefrain(it.songInfo)) {
                    // refrain 片段不更新播放界面
                    if (it.stage == StarrySky.PLAYING) {
                    }
                } else {
                    // Stage names are compared as plain strings.
                    when (it.stage) {
                        "PLAYING" -> {
                            songInfo(it.songInfo)
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_stop)
                            timerTaskManager.startTask()
                        }
                        "PAUSE" -> {
                            // The timer stops on pause, so the bar is refreshed once here to show
                            // where playback stopped.
                            updateSeekBar()
                            songInfo(it.songInfo)
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                            timerTaskManager.cancelTask()
                        }
                        "ERROR" -> {
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                            timerTaskManager.cancelTask()
                            songInfo(it.songInfo)
                            resetProgressBar()
                            // Errors before any other non-refrain event are shown silently; later
                            // ones raise the toast.
                            if (showErrorToast) {
                                return@Observer
                            }
                            ToastUtils.showToast("播放失败")
                        }
                        "STOP" -> {
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                            timerTaskManager.cancelTask()
                        }
                        "COMPLETION" -> {
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                            // Fills the bar on completion whatever the last timer tick showed.
                            viewBinding.seekBar.progress = viewBinding.seekBar.max
                            timerTaskManager.cancelTask()
                        }
                        "IDEA" -> {
                            viewBinding.btnPlayState.setImageResource(R.mipmap.ic_sound_player_start)
                            viewBinding.seekBar.progress = 0
                            timerTaskManager.cancelTask()
                        }

                    }
                    // Playlist position may have moved, so previous and next availability is
                    // rechecked after each event.
                    viewBinding.btnPreSong.setImageResource(if (audioPlayerManager.hasPrevious()) R.mipmap.ic_sound_player_pre else R.mipmap.ic_sound_player_pre_no)
                    viewBinding.btnNextSong.setImageResource(if (audioPlayerManager.hasNext()) R.mipmap.ic_sound_player_next else R.mipmap.ic_sound_player_next_no)
                    showErrorToast = false
                }
            })
            timerTaskManager.setCallback(
                object : Runnable {
                    override fun run() {
                        updateSeekBar()
                    }
                }
            )
        }

    }

    // seek控件
    private fun seekRelative(offsetMs: Long) {
        // The target is clamped to 0..duration: at 10000 ms a step back of 15000 gives -5000 and
        // becomes 0; at 170000 of 180000 a step forward gives 185000 and becomes 180000.
        StarrySky.get()?.let { audioPlayerManager ->
            var target = audioPlayerManager.currentPosition() + offsetMs
            val duration = audioPlayerManager.getDuration()
            // No duration yet means no seek and no analytics event.
            if (duration <= 0) {
                return
            }
            if (target < 0) {
                target = 0
            }
            if (target > duration) {
                target = duration
            }
            audioPlayerManager.seekTo(target)
            // Refreshes right away instead of waiting for the next timer tick.
            updateSeekBar()
            viewBinding.seekBar.invalidate()
            val action = if (offsetMs < 0) "click_backward_15_seconds" else "click_forward_15_seconds"
            val courseNo = StarrySky.get()?.currentCourse()?.courseNo ?: ""
            SensorsBaseEvent.onEvent(
                action,
                "audio_book_id",
                courseNo,
                "audio_book_chapter",
                audioPlayerManager.currentChapter()
            )
        }
    }

    /**
     * Keeps the seek bar in milliseconds: max follows the duration and progress follows the
     * clamped position, e.g. 45000 of 180000 gives progress 45000 with max 180000.
     */
    private fun updateSeekBar() {
        StarrySky.get()?.let { audioPlayerManager ->
            var position = audioPlayerManager.currentPosition()
            val duration = audioPlayerManager.getDuration()
            // With no known duration the bar keeps its current scale, such as the 0 to 100 set by
            // resetProgressBar.
            if (duration <= 0) {
                return
            }
            if (position < 0) {
                position = 0
            }
            if (position > duration) {
                position = duration
            }
            viewBinding.seekBar.apply {
                // max is reassigned only when the duration changes, e.g. after a chapter switch.
                if (max.toLong() != duration) {
                    max = duration.toInt()
                }
                if (seekBarTouching.not()) {
                    progress = position.toInt()
                }
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        seekBarTouching = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        StarrySky.get()?.let { audioPlayerManager ->
            seekBarTouching = false
            seekBar?.let {
                // Progress counts milliseconds only once updateSeekBar has set max to the
                // duration.
                audioPlayerManager.seekTo(it.progress.toLong())
            }
            updateSeekBar()
            seekBar?.invalidate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the float window while this screen is open; the back action shows it again.
        FloatWindowManager.instance.setShowFloat(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the periodic seek bar callback once the views it updates are gone.
        timerTaskManager?.release()
    }
}
