/*
 * Forwards a tap on a recycler row's action button to the adapter's goLock callback, which was
 * fixed at construction. It passes the course and position captured at bind time. The callback
 * runs between the NBS enter and exit calls, and SensorsData records the click afterward.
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
class RecyclerGoLockClickListener(private val course: ICourse, private val adapter: HomeLiveRecyclerAdapter, binding: CourseItemHomeLivingBinding, private val position: Int, private val goLookView: CusShapeTextView) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // The position passed on is the one captured when this row was bound, not one looked up at
        // tap time.
        adapter.goLock.invoke(course, position)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
