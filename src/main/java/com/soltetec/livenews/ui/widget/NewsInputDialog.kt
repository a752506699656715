/*
 * A bottom-sheet comment dialog that hosts an emoji and text input child fragment inside the
 * clKeyBoard container. After the view is created, the child fragment is added, and 200 ms later
 * it receives the reply text, hint and cachedText and opens its emoji keyboard. The child then
 * calls back through the two listener interfaces: a hidden keyboard dismisses the dialog, and a
 * send passes non-empty text to sendCommentListener and clears the input. On dismissal, the
 * dismiss listener receives whatever text is still typed, so a caller can keep it as a draft.
 */
package com.soltetec.livenews.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.util.NumberUtils
import app.config2.AppInfo
import app.ui.core.FragmentUtils
import app.emotion.keyboard.EmotionInputListener
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.dialog.BaseBottomSheetDialog
import com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogCommentInputBinding

@NBSInstrumented
class NewsInputDialog(
    initialText: String? = "",
    initialHint: String? = "",
    private val sendCommentListener :(data:String)->Unit = {}
) : BaseBottomSheetDialog(), EmotionInputListener,EmotionTextInputShortVideoFragment.OnKeyboardRandomListener {

    // Receives inputText at dismissal, even when it is empty; it stays null until
    // setDismissTextListener is called.
    private var dismissListener: ((String) -> Unit)? = null

    var initialText: String? = ""
    var initialHint: String? = ""
    private var binding:LiveDialogCommentInputBinding?=null
    // Written into the input only by the delayed block in initFragmentDelayed, so it has to be set
    // before the view is created to take effect.
    var cachedText = ""
    private var inputFragment: EmotionTextInputShortVideoFragment? = null
    // Gives an empty string, not null, while the child fragment does not exist yet.
    val inputText: String
        get() = inputFragment?.inputText?.toString() ?: ""


    // Copies the constructor values into mutable properties, so a caller can still change them
    // before the delayed setShortReply call reads them.
    init {
        this.initialText = initialText
        this.initialHint = initialHint
    }

    fun setDismissTextListener(listener: ((String) -> Unit)?) {
        dismissListener = listener
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)

    }

    override val themeRes: Int
        get() = R.style.BaseBottomSheetDialogWithBackgroundColorStytle

    override val isHideable: Boolean
        get() = false

    override val peekHeight: Int
        get() {
        // When the child fragment is absent, both fragment heights count as 0; for example, a 300
        // px panel plus a 50 px top bar gives 350, and a container measured at 400 makes the
        // result 400.
        val shortVideoPanelHeight: Int = inputFragment?.emotionKeyboard?.getPanelHeight() ?: 0
        val shortVideoTopBarHeight = inputFragment?.topBarsHeight ?: 0
        val shortVideoBarsHeight = shortVideoPanelHeight + shortVideoTopBarHeight
        return Math.max(NumberUtils.toInt(binding?.clKeyBoard?.measuredHeight), shortVideoBarsHeight)
    }


    private fun initInputFragment() {
        // Creates a new fragment on each call and places it into clKeyBoard; listeners are
        // registered only after that placement.
        inputFragment = EmojiBaseFragment.newFragment(
            EmotionTextInputShortVideoFragment::class.java,
            null
        )
        FragmentUtils.replaceFragment(
            childFragmentManager,
            R.id.clKeyBoard,
            inputFragment
        )

        inputFragment?.apply {

            setInputPanel(binding?.clKeyBoard)

            setInputListener(this@NewsInputDialog)
            setOnKeyboardRandomListListener(this@NewsInputDialog)
        }
    }


    private fun initFragmentDelayed() {
        initInputFragment()
        // The text and keyboard calls run 200 ms after the fragment is placed, not at once, so
        // they come after the child has had that time to attach.
        binding?.clKeyBoard?.postDelayed({
            inputFragment?.apply {
                setShortReply(initialText, initialHint)
                setInputText(cachedText)
                showEmotionKeyboard()
            }
        }, 200L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            NewsInputDialog::class.java.name,
            "com.soltetec.livenews.ui.widget.NewsInputDialog",
            container
        )
        //弹出软键盘时不调整窗口
        activity?.apply {
            // Both windows are set, because the dialog has a window of its own separate from the
            // activity's.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        dialog?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        // Inflated with the fragment's own layoutInflater and without a parent, so the container
        // passed in is not used as the root's parent.
        binding = LiveDialogCommentInputBinding.inflate(layoutInflater)

        val fragmentView = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            "com.soltetec.livenews.ui.widget.NewsInputDialog",
            "com.soltetec.livenews.ui.widget.NewsInputDialog"
        )
        return fragmentView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super, so the text is read while the child fragment still exists.
        dismissListener?.invoke(inputText)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentDelayed()
    }

    // 键盘隐藏时关闭弹窗
    override fun onKeyboardVisibilityChanged(isVisibility: Boolean) {
        if (!isVisibility) {
            dismiss()
        } else {
            // Calls super.onStart() directly, inside its own tracing calls, rather than this
            // class's onStart.
            NBSFragmentSession.getInstance().fragmentSessionStarted(
                this@NewsInputDialog.javaClass.name,
                "com.soltetec.livenews.ui.widget.NewsInputDialog"
            )
            super.onStart()
            NBSFragmentSession.fragmentStartEnd(
                this@NewsInputDialog.javaClass.name,
                "com.soltetec.livenews.ui.widget.NewsInputDialog"
            )
        }
    }


    override fun onInputRefresh(text: String?) {
        // Re-runs start handling only once the dialog object exists, which skips refreshes that
        // arrive earlier.
        if (dialog != null) {
            onStart()
        }
    }


    override fun canSendComment(): Boolean {
        return AppInfo.canComment()
    }

    override fun onSendComment(text: String?) {
        // Null or empty text is not forwarded, but the input is cleared in every case.
        if (!text.isNullOrEmpty()) {
            sendCommentListener(text)
        }
        inputFragment?.setInputText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment("com.soltetec.livenews.ui.widget.NewsInputDialog")
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (no-argument constructor), the dialog has lost its
        // listeners, so it closes rather than take a comment it cannot send.
        if (savedInstanceState != null) {
            // Uses the state-loss variant because the dialog is being torn down during restore,
            // when a plain dismiss might not be allowed.
            dismissAllowingStateLoss()
        }
        NBSFragmentSession.fragmentOnCreateEnd("com.soltetec.livenews.ui.widget.NewsInputDialog")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause("com.soltetec.livenews.ui.widget.NewsInputDialog", isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin("com.soltetec.livenews.ui.widget.NewsInputDialog", "com.soltetec.livenews.ui.widget.NewsInputDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd("com.soltetec.livenews.ui.widget.NewsInputDialog", "com.soltetec.livenews.ui.widget.NewsInputDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted("com.soltetec.livenews.ui.widget.NewsInputDialog", "com.soltetec.livenews.ui.widget.NewsInputDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd("com.soltetec.livenews.ui.widget.NewsInputDialog", "com.soltetec.livenews.ui.widget.NewsInputDialog")
    }

}
