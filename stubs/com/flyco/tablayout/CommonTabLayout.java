// Stand-in for FlycoTabLayout (com.flyco.tablayout): a row of text tabs from the titles given; the selected one is bold, and a click selects a tab and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.ArrayList;

/**
 * Tabs are bare TextViews with no icons, indicator or colours, and the selected one is bolded,
 * where the library styles tabs from its attributes.
 */
public class CommonTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int currentTab;
    private boolean tabSpaceEqual = true;
    private float tabWidthDp;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list just gives no tabs here; the library throws IllegalStateException on a null or
     * empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        String[] titles = new String[tabEntities.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabEntities.get(i).getTabTitle();
        setTitles(titles);
    }

    void setTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab);
        }
        layoutTabs();
        setCurrentTab(Math.min(currentTab, Math.max(titles.length - 1, 0)));
    }

    /** Equal tabs share the width; otherwise each tab is tabWidth dp wide, or as wide as its title. */
    private void layoutTabs() {
        int width = tabSpaceEqual ? 0 : tabWidthDp > 0 ? (int) (tabWidthDp * getResources().getDisplayMetrics().density) : LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT, tabSpaceEqual ? 1f : 0f));
        }
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        layoutTabs();
    }

    public void setTabWidth(float tabWidthDp) {
        this.tabWidthDp = tabWidthDp;
        layoutTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == currentTab);
            tab.setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public TextView getTitleView(int tab) {
        return (TextView) getChildAt(tab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
