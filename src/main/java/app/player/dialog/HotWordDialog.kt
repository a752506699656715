/*
 * Bottom-left popup listing preset phrases, where tapping a row passes its text to the listener.
 * The list shows whatever setWords supplied, or a fixed default set if the adapter is still empty
 * when the dialog is first created. Window placement and undimming happen in the constructor,
 * before onCreate runs on the first show.
 */
package app.player.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.soltetec.newstar.liveroom.R
import com.soltetec.widget.view.FixListView

import app.ui.util.DensityUtil

/**
 * 热词列表弹窗
 */
class HotWordDialog(
    context: Context,
    private val selectWordListener: OnWordSelectListener
) : Dialog(context, R.style.bubble_dialog) {

    private var scrollView: NestedScrollView? = null
    private var listView: FixListView? = null

    /**
     * Lazy, so setWords can fill it before onCreate binds it to the list.
     */
    private val wordAdapter by lazy { ArrayAdapter<String>(context, R.layout.item_hot_word) }

    // 热词
    companion object {
        private val HOT_WORDS = listOf("签到", "老师好！", "谢谢老师！", "老师辛苦了！", "老师讲的真棒！")
    }

    fun setWords(words: List<String>) {
        wordAdapter.clear()
        wordAdapter.addAll(words)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_hot_word)
        scrollView = findViewById(R.id.scroll_view)
        listView = findViewById(R.id.list)
        listView?.adapter = wordAdapter
        // Defaults are added only when the adapter is empty, so words from an earlier setWords
        // call are kept.
        if (wordAdapter.isEmpty) {
            wordAdapter.addAll(HOT_WORDS)
        }
        // Rows that are not TextViews, or whose text is empty, are ignored, and the dialog stays
        // open after a pick.
        listView?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (view is TextView && view.text.isNotEmpty()) {
                selectWordListener.onWordSelected(view.text.toString())
            }
        }
    }

    init {
        setCancelable(true)
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM or Gravity.LEFT)
            // Window margins are fractions of the screen size, so the pixel value is divided by
            // the screen width; a dip2px result of 48 on a 1080-pixel-wide screen gives about
            // 0.044.
            val hMargin = DensityUtil.dip2px(16).toFloat() / DensityUtil.getScreenWidth(context)
            attributes.horizontalMargin = hMargin
            val vMargin = DensityUtil.dip2px(57).toFloat() / DensityUtil.getScreenHeight(context)
            attributes.verticalMargin = vMargin
            setWindowAnimations(android.R.style.Animation_InputMethod)
        }
    }

    interface OnWordSelectListener {
        fun onWordSelected(text: String)
    }
}
