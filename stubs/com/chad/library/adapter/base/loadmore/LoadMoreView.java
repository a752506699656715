// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the load-more row: a subclass names its layout and the views shown while loading, after a failure and at the end.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Concrete here, with every id defaulting to 0; the library's LoadMoreView is abstract.
 */
public class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return getLoadEndViewId() == 0 || mLoadMoreEndGone;
    }

    public void convert(BaseViewHolder holder) {
        // Shows the loading view on STATUS_DEFAULT too, where the library hides all three views
        // then.
        show(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING || mLoadMoreStatus == STATUS_DEFAULT);
        show(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int viewId, boolean visible) {
        View view = viewId == 0 ? null : holder.getView(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** 0 gives an empty row. */
    public int getLayoutId() {
        return 0;
    }

    protected int getLoadingViewId() {
        return 0;
    }

    protected int getLoadFailViewId() {
        return 0;
    }

    protected int getLoadEndViewId() {
        return 0;
    }
}
