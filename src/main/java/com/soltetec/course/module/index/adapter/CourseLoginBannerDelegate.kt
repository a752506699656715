/*
 * Shows a login prompt banner as a single vlayout section that stays in the adapter at all times.
 * The host sets loggedIn and loginClickEvent. Binding reads loggedIn and hides and collapses the
 * banner for signed-in users, and a tap on the banner card calls loginClickEvent through the
 * holder.
 */
package com.soltetec.course.module.index.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.soltetec.course.databinding.CourseLoginBannerItemBinding
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.onClick
import app.stock.common.ext.view.visible

class CourseLoginBannerDelegate : DelegateAdapter.Adapter<CourseLoginBannerDelegate.CourseLoginBannerViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a new value shows only when the row is bound again.
     */
    var loggedIn: Boolean = false
    /**
     * Must be assigned before the first holder is created, since onCreateViewHolder reads it and
     * reading an unset lateinit throws.
     */
    lateinit var loginClickEvent: () -> Unit

    override fun onBindViewHolder(holder: CourseLoginBannerViewHolder, position: Int) {
        holder.applyBannerState(loggedIn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseLoginBannerViewHolder {
        return CourseLoginBannerViewHolder(
            CourseLoginBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            loginClickEvent
        )
    }

    /**
     * The row is counted even when the user is logged in; it is then collapsed to zero height
     * rather than removed.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    class CourseLoginBannerViewHolder(
        private val viewBinding: CourseLoginBannerItemBinding,
        private val loginEvent: () -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun applyBannerState(loggedIn: Boolean) {
            val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            if (loggedIn) {
                viewBinding.root.gone()
                // Besides hiding the root, the height is forced to zero so the row takes no space
                // in the list.
                layoutParams.height = 0
            } else {
                viewBinding.root.visible()
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            }
            viewBinding.root.layoutParams = layoutParams

            viewBinding.rlLoginBannerCard.onClick {
                loginEvent.invoke()
            }
        }
    }
}
