/*
 * Lets the user pick one of five playback speeds from a bottom sheet. When the view is created,
 * the button matching the player's speed is highlighted. A tap maps the button to its speed,
 * applies it to the player, tells the optional callback, closes the dialog and logs an analytics
 * event.
 */
package com.soltetec.sound.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundFragmentSpeedDialogBinding
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.lzx.starrysky.StarrySky

@NBSInstrumented
class SpeedDialog : BaseBottomDialogFragment(), View.OnClickListener {

    /**
     * Receives the chosen speed as text, such as "1.25" for the third button.
     */
    interface SpeedChangeCallback {
        fun onSpeedChange(speed: String)
    }

    /**
     * Stays null until setCallBack is called, and then no one is notified.
     */
    private var callBack: SpeedChangeCallback? = null

    var binding: SoundFragmentSpeedDialogBinding? = null
        private set

    fun setupViews() {

        binding?.let { binding ->
            //设置监听
            val clickListener = this
            binding.speed1.setOnClickListener(clickListener)
            binding.speed2.setOnClickListener(clickListener)
            binding.speed3.setOnClickListener(clickListener)
            binding.speed4.setOnClickListener(clickListener)
            binding.speed5.setOnClickListener(clickListener)

            val speed = StarrySky.get().currentSpeed()
            // Floats are matched exactly, so a speed not in the list, such as 1.1, highlights the
            // 1.0 button.
            val action = when (speed) {
                0.75f -> binding.speed1
                1.0f -> binding.speed2
                1.25f -> binding.speed3
                1.5f -> binding.speed4
                2.0f -> binding.speed5
                else -> binding.speed2
            }

            // Stroking the glyphs as well as filling them thickens the chosen button's text.
            action.paint.apply {
                strokeWidth = 0.9f
                style = Paint.Style.FILL_AND_STROKE
            }

            action.setTextColor(resources.getColor(R.color.common_brand))
            action.invalidate()
        }

    }

    fun setCallBack(callBack: SpeedChangeCallback) {
        this.callBack = callBack
    }

    override fun onClick(v: View?) {
        // An unknown view id falls back to 1.0.
        val speed = when (v?.id) {


            R.id.speed1 -> {
                0.75f
            }

            R.id.speed2 -> {
                1.0f
            }

            R.id.speed3 -> {
                1.25f
            }

            R.id.speed4 -> {
                1.5f
            }

            R.id.speed5 -> {
                2.0f
            }

            else -> 1.0f
        }

        StarrySky.get().setSpeed(speed)

        callBack?.onSpeedChange(speed.toString())
        // The dialog closes before the event is sent. An empty course number is sent when no
        // course is loaded.
        dismiss()
        SensorsBaseEvent.onEvent(
            "click_times",
            mapOf(
                "times" to speed.toString(),
                "audio_book_id" to (StarrySky.get().currentCourse()?.courseNo ?: ""),
                "audio_book_chapter" to StarrySky.get().currentChapter()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SoundFragmentSpeedDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding was inflated in onCreateView, so setupViews finds the buttons; if binding is
        // null it does nothing.
        setupViews()
    }
}
