/*
 * Row of indicator views that mirrors a ViewPager. bindViewPager registers this view as the page
 * listener and adds a DataSetObserver on the adapter, then inflates one child per page from
 * indicatorLayoutId and marks the child at the current item as selected. Page selections and
 * adapter changes both lead to updateSelection, and a change in page count rebuilds the children.
 * A pager with fewer than two pages gets no indicators.
 */
package com.soltetec.widget.viewpager

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.util.DensityUtil
import com.soltetec.widget.R

class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var pagerAdapter: PagerAdapter? = null
    private var indicatorLayoutId = 0
    /**
     * Pixel gap after each indicator; it falls back to DensityUtil.dp2px(3) when the attribute is
     * absent.
     */
    private val indicatorRightMargin: Int
    /**
     * Remembered so the previously selected child can be unselected when the page changes.
     */
    private var selectedIndicator: View? = null

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator)
        // This is 0 when the attribute is missing, so a nonzero layout must come from here or from
        // bindViewPager before any indicator is inflated.
        indicatorLayoutId = array.getResourceId(
            R.styleable.BannerIndicator_indicator_layoutId,
            0
        )
        indicatorRightMargin = array.getDimensionPixelSize(
            R.styleable.BannerIndicator_indicator_rightMargin,
            DensityUtil.dp2px(3)
        )
        array.recycle()
    }

    /**
     * 绑定ViewPager
     *
     * @param viewPager
     */
    fun bindViewPager(viewPager: ViewPager, layoutId: Int = 0) {
        // Passing 0 keeps the layout from the XML attribute or from an earlier bind.
        if (layoutId != 0) {
            indicatorLayoutId = layoutId;
        }
        val currentViewPager: ViewPager? = this.viewPager
        // Rebinding detaches the listener and data observer from the previously bound pager
        // and clears its indicators. This stops stale callbacks from updating this view.
        if (currentViewPager != null) {
            currentViewPager.removeOnPageChangeListener(this)
            if (pagerAdapter != null) {
                pagerAdapter!!.unregisterDataSetObserver(dataObserver)
            }
            removeAllViews()
        }
        this.viewPager = viewPager
        // The pager must already have an adapter, because the !! below throws NullPointerException
        // otherwise.
        pagerAdapter = viewPager.adapter
        viewPager.addOnPageChangeListener(this)
        pagerAdapter!!.registerDataSetObserver(dataObserver)
        // Indicators are built first so that updateSelection can find a child at currentItem.
        populateIndicators()
        updateSelection()
    }

    /**
     * 根据ViewPager来增减子View的个数
     *
     */
    private fun populateIndicators() {
        val pagerAdapter = pagerAdapter!!
        // With 0 or 1 page nothing is inflated; getChildAt then returns null, so selectedIndicator
        // becomes null.
        if (pagerAdapter.count <= 1) {
            return
        }

        //更新个数
        var indicator: View
        val newIndicatorCount = pagerAdapter.count
        var params: LayoutParams
        var i = 0
        while (i < newIndicatorCount) {
            // The view is inflated with this as parent but not attached, so the XML layout params
            // become LinearLayout.LayoutParams, which the cast below relies on.
            indicator = LayoutInflater.from(context).inflate(indicatorLayoutId, this, false)
            params = indicator.layoutParams as LayoutParams
            params.rightMargin = indicatorRightMargin
            addView(indicator)
            i++
        }
    }

    /**
     * 更新当前指示器
     *
     */
    private fun updateSelection() {
        // This is a reference comparison: the selected flags change only when the child at
        // currentItem is a different view, for example after paging from 2 to 3 or after the
        // children are rebuilt.
        if (selectedIndicator !== getChildAt(viewPager!!.currentItem)) {
            selectedIndicator?.isSelected = false
            selectedIndicator = getChildAt(viewPager!!.currentItem)
            selectedIndicator?.isSelected = true
        }
        // Every indicator is asked to lay out again, whether or not its selection changed.
        for (i in 0 until childCount) {
            getChildAt(i).requestLayout()
        }
    }

    /**
     * 配合ViewPager使用
     * 数据集变化时，更新个数
     */
    private val dataObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            if (viewPager == null) {
                return
            }
            if (pagerAdapter == null) {
                return
            }
            // Only a count mismatch rebuilds. With 3 children and a count of 5, all three are
            // removed and five are inflated; if the count drops to 1, all are removed and none are
            // added.
            if (childCount != pagerAdapter!!.count) {
                removeAllViews()
                populateIndicators()
            }
            // This runs on every notification, so a new current item is shown even when the count
            // is unchanged.
            updateSelection()
        }
    }

    /**
     * Only page selection drives the indicators; the scroll callbacks are left empty.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        updateSelection()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
