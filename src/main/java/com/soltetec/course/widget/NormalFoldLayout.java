/*
 * Extends FlowListView with a fold-up view that collapses the list, a fold-down view that expands
 * it, and tab selection over bound ServeInfo items. bindItemView records each ServeInfo as a
 * VipTabViewBean in tabViews and reapplies selectedId through selectTab. A user fold reported by
 * the parent moves the fold-up view to the index from computeInsertIndex and stores the position
 * before it in foldPosition. A non-user fold appends a fold-down view after a short delay.
 * selectTab compares the matched tab's position with foldPosition to set the fold-up view's
 * selected state.
 */
package com.soltetec.course.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.soltetec.course.R;
import com.soltetec.course.repository.data.ServeInfo;
import com.soltetec.course.repository.data.VipTabViewBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.widget.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NormalFoldLayout extends FlowListView {

    /**
     * Cleared on each refreshViews and refilled by bindItemView in binding order; selectTab and
     * indexOfId work on positions in this list.
     */
    public List<VipTabViewBean> tabViews = new ArrayList<>();
    public View foldUpView;
    public View foldDownView;
    /**
     * Starts at 0 and becomes one less than the fold-up view's insert index; selectTab treats tabs
     * at positions above it as past the fold.
     */
    public Integer foldPosition = 0;
    /**
     * Last id matched by selectTab, replayed on every bindItemView so newly bound tabs pick up the
     * selection.
     */
    public String selectedId;

    public NormalFoldLayout(Context context) {
        this(context, null);
    }

    public NormalFoldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalFoldLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        foldUpView = LayoutInflater.from(context).inflate(R.layout.course_view_item_fold_up, this, false);
        // Collapsing clears the expanded flag inherited from FlowListView and notifies its
        // listener.
        foldUpView.setOnClickListener(v -> {
            expanded = false;
            listener.onChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only folded callbacks act here. Example for a user fold: computeInsertIndex returns 4,
        // so foldPosition becomes 3 and the fold-up view is added as child 4.
        setOnFoldChangedListener((isFolded, isUser, foldItemIndex, childCount) -> {
            if (isFolded) {
                if (isUser) {
                    // The single fold-up view is reused on each user fold, and addView needs a
                    // view with no parent, hence the detach before re-adding.
                    ViewHelper.detachView(foldUpView);
                    int index = computeInsertIndex(foldItemIndex, childCount);
                    foldPosition = index - 1;
                    NormalFoldLayout.this.addView(foldUpView, index);
                } else {
                    // Posted 10 ms later on a Handler bound to the calling thread's looper; each
                    // such call inflates and appends a new fold-down view.
                    new Handler().postDelayed(() -> addFoldDownView(), 10);
                }
            }
        });
    }

    @Override
    public void bindItemView(View view, Object item) {
        super.bindItemView(view, item);
        // Only ServeInfo items become tabs, named by their service name; other items are bound by
        // the parent but cannot be selected.
        if (item instanceof ServeInfo) {
            tabViews.add(new VipTabViewBean(((ServeInfo) item).getServiceName(), view));
        }
        // Reapplied after every bind because the tab for selectedId may only just have been added.
        selectTab(selectedId);
    }

    @Override
    public void refreshViews() {
        // Cleared before the parent rebuilds, so tabViews keeps no beans for views bound in an
        // earlier pass.
        tabViews.clear();
        super.refreshViews();
    }

    public final void addFoldDownView() {
        // Inflated without attaching, then appended after all children already present.
        foldDownView = LayoutInflater.from(getContext()).inflate(R.layout.course_view_item_fold_down, this, false);
        this.addView(foldDownView);
        foldDownView.setOnClickListener(view -> {
            // Expanding sets the inherited expanded flag and notifies the same listener as the
            // fold-up click.
            expanded = true;
            listener.onChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    // Walks back from the given child until the skipped children free enough room for the fold-up view
    public final int computeInsertIndex(int index, int childCount) {
        // Example: fold-up height 40 and childCount 10, so the walk runs; from index 5, a child 5
        // of height 30 leaves 10 and a child 4 of height 30 leaves -20, so 4 is returned. If the
        // walk passes child 0 without covering the height, the original index is returned.
        int foldUp = ViewHelper.measureHeight(foldUpView);
        int past = foldUp;

        if (childCount < past) {
            for (int i = index; i >= 0; i--) {
                past -= ViewHelper.measureHeight(NormalFoldLayout.this.getChildAt(i));
                if (past <= 0) {
                    return i;
                }
            }
        } else {
            // When childCount is not below the fold-up height there is no walk; the view goes
            // right after the given child, so index 5 gives 6.
            index = index + 1;
        }

        return index;
    }

    public final void updateFoldState(boolean isFold) {
        if (foldUpView != null) {
            foldUpView.setSelected(isFold);
            // The layout must contain R.id.arrow, since the lookup result is used without a null
            // check.
            foldUpView.findViewById(R.id.arrow).setSelected(isFold);
        }
    }

    public void selectTab(String id) {
        if (id == null) {
            return;
        }
        // Each matching tab is selected and every other cleared, so with duplicate ids the last
        // match decides the fold state.
        for (int i = 0; i < tabViews.size(); i++) {
            if (id != null && tabViews.get(i).getId().equals(id)) {
                tabViews.get(i).getView().setSelected(true);
                selectedId = tabViews.get(i).getId();
                // True when the match sits past the fold, e.g. foldPosition 3 and a match at 4.
                updateFoldState(i > foldPosition);
            } else {
                tabViews.get(i).getView().setSelected(false);
            }
        }
    }

    /**
     * Returns the first matching position in tabViews, or -1 for a null id or no match.
     */
    public int indexOfId(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            if (id != null && tabViews.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
