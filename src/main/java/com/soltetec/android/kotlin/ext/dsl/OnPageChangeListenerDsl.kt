/*
 * Adapts ViewPager's page-change callbacks to Kotlin lambdas: a caller registers lambdas through
 * the three configuration functions, and each overridden callback forwards its arguments to the
 * matching lambda when one is set. Page selection is additionally wrapped in instrumentation enter
 * and exit calls.
 */
package com.soltetec.android.kotlin.ext.dsl

import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class OnPageChangeListenerDsl : ViewPager.OnPageChangeListener {

    /**
     * Each slot holds at most one lambda, so registering again replaces the earlier one, and an
     * unset slot makes its callback do nothing.
     */
    private var onPageScrollStateChangedListener: ((state: Int) -> Unit)? = null
    private var onPageScrolledListener: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? =
        null
    private var onPageSelectedListener: ((position: Int) -> Unit)? = null

    fun onPageScrollStateChanged(listener: (state: Int) -> Unit) {
        onPageScrollStateChangedListener = listener
    }

    fun onPageScrolled(listener: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
        onPageScrolledListener = listener
    }

    fun onPageSelected(listener: (position: Int) -> Unit) {
        onPageSelectedListener = listener
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChangedListener?.invoke(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        onPageScrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {

        // Enter and exit bracket the forwarded lambda, so the selection is reported around the
        // caller's handling.
        NBSActionInstrumentation.onPageSelectedEnter(position,this);

        onPageSelectedListener?.invoke(position)
        NBSActionInstrumentation.onPageSelectedExit();
    }
}
