/*
 * Shows course dates in a three-column grid inside a full-screen-width dialog, and hands the
 * chosen date to `listener`. The adapter exists from construction, so `setDates` and `appendDates`
 * can fill it before `onCreate`, which inflates the layout and attaches the adapter. Selecting a
 * date enables the confirm button. Confirming passes the selected item on and dismisses the
 * dialog. Touches beyond the window also call `outsideClick` before normal touch handling.
 */
package course.date.dialog

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.course.R
import com.soltetec.course.module.detail.adapter.CourseDateAdapter
import com.soltetec.course.repository.data.CourseDate
import app.stock.common.ui.util.ClickBinder

class CourseDateDialog constructor(
    context: Context,
    private val listener: (CourseDate) -> Unit,
    private val outsideClick: () -> Unit
) : BaseDialog(context) {
    /**
     * Created in `init` rather than `onCreate`, so data can be added before the view exists.
     */
    val adapter: CourseDateAdapter
    /**
     * Stays null until `onCreate` finds it in the inflated layout.
     */
    var recyclerView: RecyclerView? = null
        private set

    init {
        adapter = CourseDateAdapter()
    }

    /**
     * Coordinates are relative to the decor view, and a touch counts as outside only past the slop
     * margin. For example, with slop 16 and width 1080, x = 1090 is inside and x = 1097 is
     * outside. It needs the window to exist.
     */
    fun isOutsideTouch(context: Context, ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val config = ViewConfiguration.get(context)
        val slop = config.scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isOutsideTouch(context, event)) {
            outsideClick.invoke()
        }
        return super.onTouchEvent(event)
    }

    override fun getDialogWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * A refresh clears the selection before replacing the list, so an old index cannot pick an
     * item from the new data. Appending keeps the current selection.
     */
    fun setDates(list: List<CourseDate>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.clearSelection()
            adapter.setNewData(list)
        } else {
            appendDates(list)
        }
    }

    fun appendDates(list: List<CourseDate>) {
        adapter.addData(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.course_date_dialog)
        recyclerView = findViewById(R.id.recyclerView)
        val confirm = findViewById<TextView>(R.id.stvConfirm)
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(context, 3)
        }
        recyclerView?.let {
            it.adapter = adapter
        }
        //设置加载更多
        adapter.setEnableLoadMore(true)
        // -1 means nothing is selected, and then the tap does nothing.
        ClickBinder.bind(confirm) {
            val position = adapter.selectedPosition
            if (position != -1) {
                listener.invoke(adapter.getItem(position)!!)
                this.dismiss()
            }
        }
        //默认选中禁用
        confirm.isEnabled = false
        // Nothing here disables confirm again, for example after a refresh clears the selection.
        // In that case the -1 check above stops the callback.
        adapter.setOnItemClickListener(object : CourseDateAdapter.DateClickListener{
            override fun onDateSelected() {
                confirm.isEnabled = true
            }
        })
    }

}
