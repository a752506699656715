package app.course.vip.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.widget.adapter.BaseListAdapter
import com.soltetec.course.databinding.CourseViewVipInformationTabBinding
import com.soltetec.course.repository.data.ServeInfo

/**
 * Turns ServeInfo items into tab views that show each service name. createView inflates the tab
 * binding, and bindView re-binds it onto the given view. A tap on an unselected tab reports the
 * service name, or an empty string if it is missing, through itemBinder. Taps on an already
 * selected tab are ignored.
 */
class VipServeTabProvider : BaseListAdapter<ServeInfo>() {

    override fun createView(parent: ViewGroup?, item: ServeInfo?, position: Int): View =
        CourseViewVipInformationTabBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).root

    override fun bindView(view: View?, item: ServeInfo?, position: Int) {
        if (view == null)
            return

        val binding = CourseViewVipInformationTabBinding.bind(view)
        binding.text.text = item?.serviceName ?: ""

        view.setOnClickListener {
            if (!view.isSelected) {
                itemBinder.onResult(item?.serviceName ?: "")
            }
        }
    }
}
