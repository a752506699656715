// Stand-in for FlycoTabLayout (com.flyco.tablayout): text tabs that follow a ViewPager's pages and turn it on a click.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends CommonTabLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No check here; the library throws when titles are empty or their count differs from the
     * pager's page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        setTitles(titles);
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
