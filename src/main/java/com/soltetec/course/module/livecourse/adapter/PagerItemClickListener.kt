/*
 * Forwards a tap anywhere on a pager card to the adapter's itemClick callback. It passes the
 * course and position captured when the page was built. The callback runs between the NBS enter
 * and exit calls, and SensorsData records the click afterward.
 */
package com.soltetec.course.module.livecourse.adapter

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.databinding.CourseItemHomeLivingBinding
import com.soltetec.widget.text.CusShapeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
class PagerItemClickListener(private val course: ICourse, private val adapter: HomeLivePagerAdapter, binding: CourseItemHomeLivingBinding, private val position: Int, private val goLookView: CusShapeTextView) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // itemClick is read at tap time, so the most recently assigned callback runs, and a
        // never-assigned lateinit throws here.
        adapter.itemClick.invoke(course, position)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
