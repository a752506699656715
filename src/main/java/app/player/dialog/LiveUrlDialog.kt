/*
 * Bottom-right popup listing stream lines. Choosing one reports its URL and position, marks it as
 * the selected row and closes the dialog. The lines passed to the constructor reach the adapter in
 * onCreate, and window placement is set in the constructor before that.
 */
package app.player.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.liveroom.ui.adapter.LiveUrlListAdapter
import com.soltetec.newstar.liveroom.R

import app.ui.util.DensityUtil

class LiveUrlDialog(
    context: Context,
    private var flowLines: List<PushFlowLineListBean>?,
    private val selectListener: OnUrlSelectListener
) : Dialog(context, R.style.bubble_dialog) {

    private var scrollView: NestedScrollView? = null
    private var recyclerView: RecyclerView? = null

    private var urlAdapter: LiveUrlListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_dialog_change_url)
        scrollView = findViewById(R.id.scroll_view)
        recyclerView = findViewById(R.id.list)
        urlAdapter = LiveUrlListAdapter()
        recyclerView?.adapter = urlAdapter
        urlAdapter?.setNewData(flowLines)
        urlAdapter?.setOnItemClickListener { adapter, view, position ->
            val caseData = urlAdapter?.data?.get(position)
            selectListener.onUrlSelected(caseData?.url ?: "", position)
            // The listener is told first; then isSelect is set true for rows equal to the clicked
            // one and false for the rest, and the list is redrawn.
            urlAdapter?.data?.forEach { it.isSelect = it == caseData }
            urlAdapter?.notifyDataSetChanged()
            dismiss()
        }
    }

    init {
        setCancelable(true)
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM or Gravity.RIGHT)
            // As in the hot word popup, the margins are fractions of the screen size, here built
            // from dip2px(32) horizontally and dip2px(57) vertically.
            val hMargin = DensityUtil.dip2px(32).toFloat() / DensityUtil.getScreenWidth(context)
            attributes.horizontalMargin = hMargin
            val vMargin = DensityUtil.dip2px(57).toFloat() / DensityUtil.getScreenHeight(context)
            attributes.verticalMargin = vMargin
            setWindowAnimations(android.R.style.Animation_InputMethod)
        }
    }


    interface OnUrlSelectListener {
        fun onUrlSelected(text: String, index: Int)
    }
}
