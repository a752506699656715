/*
 * Pages the emoji grids in a ViewPager. Each position maps straight to a GridView from the given
 * list, and that GridView is both the child added to the pager and the page's key.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Shows the emoji pages, one grid each. */
public class EmotionPagerAdapter extends PagerAdapter {
    private final List<GridView> pages;

    public EmotionPagerAdapter(List<GridView> pages) {
        // The list is kept as given, not copied, so getCount follows its size.
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
