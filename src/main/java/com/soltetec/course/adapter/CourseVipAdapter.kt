/*
 * Shows each InformationBySubItem as a row in a load-more list, with the status listener passed to
 * the base adapter. Each bind attaches a click listener that forwards the item to the constructor
 * callback, loads the image, and fills in the read count, title and duration.
 */
package com.soltetec.course.adapter

import android.view.View
import app.course.callback.CourseListener
import app.ui.util.NumberUtils
import app.stock.common.ext.view.setGone
import live.room.util.formatCount
import app.stock.image.loader.ImageLoader
import app.util.date.TimeFormatter
import com.nortevio.arch.recyclerview.viewbinding.LoadMoreViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseVipRecyclerItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CourseVipAdapter(
    status: CourseListener,
    val callback : (InformationBySubItem, View) -> Unit
) :
    LoadMoreViewBindingAdapter<InformationBySubItem, BaseViewHolder, CourseVipRecyclerItemBinding>(
        R.layout.course_vip_recycler_item,
        status
    ) {

    /**
     * Forwards a row click to the adapter's callback with the bound item and the row root, wrapped
     * in instrumentation calls.
     */
    @NBSInstrumented
    class ItemClickListener(
        private val binding: CourseVipRecyclerItemBinding,
        private val adapter: CourseVipAdapter,
        private val item: InformationBySubItem
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The callback runs between the enter and exit calls, so the instrumented span covers
            // it; the view click is tracked afterwards.
            NBSActionInstrumentation.onClickEventEnter(view, this)
            adapter.callback(item, binding.root)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: InformationBySubItem):
            CourseVipRecyclerItemBinding {
        return CourseVipRecyclerItemBinding.bind(helper.itemView)
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: InformationBySubItem,
        binding: CourseVipRecyclerItemBinding
    ) {
        // A new listener is set on each bind, so a recycled row reports the item now bound rather
        // than an earlier one.
        binding.root.setOnClickListener(CourseVipAdapter.ItemClickListener(binding, this, item))
        ImageLoader.loadImage(
            item.attributes?.imageUrl,
            binding.image,
            placeholderResId = R.drawable.placeholder_img_small_write,
            errorResId = R.drawable.placeholder_img_small_write
        )
        // The read count shown is the sum of both counts, e.g. 120 and 30 give 150.
        val readCount = NumberUtils.toLong(item.hitCount) + NumberUtils.toLong(item.baseHitCount)
        binding.hitCount.text = readCount.formatCount()
        // Hides the count when the sum is zero or negative.
        binding.hitCount.setGone(readCount <= 0)
        binding.introduction.text = item.title
        // A missing duration is passed as an empty string rather than null.
        binding.videoTime.text = TimeFormatter.formatDuration(item.attributes?.videoDuration ?: "")

    }
}
