/*
 * Shows two tabs over a ViewPager, each holding a CommonCourseChildFragment: courseType 1 first
 * and courseType 2 second, in the same order as tabTitles. The adapter is built lazily on first
 * use in initView, from createFragments. Each tab selection is logged with its index.
 */
package com.soltetec.home.main.ui.fragment

import androidx.fragment.app.Fragment
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.home.data.track.HomeTrackPoint
import com.soltetec.home.databinding.HomeFragmentCommonCourseBinding
import com.soltetec.home.main.ui.viewmodel.CommonCourseViewModel

/**
 * 课程计划、课程回放两个标签页
 */
class CommonCourseFragment : BaseMVVMFragment<CommonCourseViewModel, HomeFragmentCommonCourseBinding>() {

    /**
     * Lazy, so childFragmentManager is not touched until initView first reads the adapter.
     */
    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(childFragmentManager, createFragments())
    }
    private val tabTitles = arrayOf("课程计划", "课程回放")
    private val fragments = mutableListOf<Fragment>()
    override fun initViewModel() {

    }

    override fun initView() {
        val binding = viewBinding
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        // Marks tab 0 as selected to match the pager's starting page.
        binding.tabLayout.onPageSelected(0)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                HomeTrackPoint.clickSwitchTabEvent(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun createFragments(): MutableList<Fragment> {
        // Clearing first means the shared list holds exactly two children, whose indices must line
        // up with tabTitles.
        fragments.clear()
        fragments.add(CommonCourseChildFragment().apply {
            courseType = 1
        })
        fragments.add(CommonCourseChildFragment().apply {
            courseType = 2
        })
        return fragments
    }
}
