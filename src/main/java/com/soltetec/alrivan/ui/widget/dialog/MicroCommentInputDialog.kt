/*
 * Comment input sheet built around EmotionTextInputShortVideoFragment, which is placed in
 * clKeyBoard and reports back through the two listener interfaces. On view creation it hosts that
 * fragment, registers itself as the fragment's listener, and 200 ms later fills in the hint and
 * default text and opens the emotion keyboard. While the sheet is open, the activity and dialog
 * windows use SOFT_INPUT_ADJUST_NOTHING. The activity's earlier mode is saved first and put back
 * on dismiss. When the keyboard hides, the sheet dismisses. When it shows, or when a random
 * comment is picked, onStart runs again.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment
import com.soltetec.base.dialog.BaseBottomSheetDialog
import com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogCommentInputBinding
import app.ui.core.FragmentUtils
import app.emotion.keyboard.EmotionInputListener
import app.ui.util.NumberUtils
import app.config2.AppInfo

/**
 * Bottom-sheet comment box with an emotion keyboard; sendCommentListener only receives non-empty
 * text. The defaults give the fragment manager the no-argument constructor it restores the sheet
 * with.
 */
class MicroCommentInputDialog(
    var hintText: String? = "", var defaultComment: String? = "",
    private val sendCommentListener: ((comment: String) -> Unit) = {}
) : BaseBottomSheetDialog(),
    EmotionInputListener, EmotionTextInputShortVideoFragment.OnKeyboardRandomListener {

    private var binding: LiveDialogCommentInputBinding? = null
    private var inputFragment: EmotionTextInputShortVideoFragment? = null
    // The activity's soft input mode from before this sheet changed it. Null means no mode is
    // saved yet.
    private var previousSoftInputMode: Int? = null

    // Taller of the keyboard container and the emotion keyboard with its top bars
    override val peekHeight: Int
        get() {
            // Missing fragment or keyboard counts as zero. For example, a 300 px container with a
            // 250 px keyboard and 80 px of top bars gives max(300, 330) = 330.
            val keyboardHeight = inputFragment?.emotionKeyboard?.getKeyboardHeight() ?: 0
            val topBarHeight = inputFragment?.getTopBarsHeight() ?: 0
            val emotionKeyboardHeight = keyboardHeight + topBarHeight
            return NumberUtils.toInt(binding?.clKeyBoard?.measuredHeight)
                .coerceAtLeast(emotionKeyboardHeight)
        }

    private fun setupEmotionFragment() {
        // Each call creates a new fragment and replaces whatever clKeyBoard already holds.
        inputFragment = EmojiBaseFragment.newFragment(
            EmotionTextInputShortVideoFragment::class.java,
            null
        ) as EmotionTextInputShortVideoFragment
        FragmentUtils.replaceFragment(childFragmentManager, R.id.clKeyBoard, inputFragment)
        inputFragment?.apply {
            setInputPanel(binding?.clKeyBoard)
            setInputListener(this@MicroCommentInputDialog)
            setOnKeyboardRandomListListener(this@MicroCommentInputDialog)
        }
    }

    fun showKeyboardDelayed() {
        setupEmotionFragment()
        // Give the fragment time to attach before filling and opening the keyboard
        binding?.clKeyBoard?.postDelayed({
            inputFragment?.apply {
                setShortReply(hintText, defaultComment)
                showEmotionKeyboard()
            }
        }, 200)
    }

    override fun onKeyboardRandom(comment: String?) {
        // This does nothing when there is no dialog, for example before it is created.
        dialog ?: return
        onStart()
    }

    override fun canSendComment(): Boolean {
        // Comments can be sent only while the user is logged in.
        return AppInfo.isLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showKeyboardDelayed()
    }

    override fun onKeyboardShown(show: Boolean) {
        if (show.not()) {
            dismiss()
        } else {
            onStart()
        }
    }

    override fun onSendComment(commentString: String?) {
        // Null or empty text never reaches sendCommentListener. The input is cleared in every
        // case.
        if (!commentString.isNullOrEmpty()) {
            sendCommentListener.invoke(commentString)
        }
        inputFragment?.setInputText("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The mode is saved only when nothing is stored yet. A second onCreateView before dismiss
        // would otherwise save the ADJUST_NOTHING set below, and that mode would be restored
        // instead of the original.
        if (previousSoftInputMode == null) {
            previousSoftInputMode = activity?.window?.attributes?.softInputMode
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = LiveDialogCommentInputBinding.inflate(layoutInflater)

        return binding?.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The saved mode is restored and then cleared, so the next showing saves the mode current
        // at that time.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
    }

    override val isHideable: Boolean
        get() = false

}
