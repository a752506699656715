// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout as its listeners, header and footer see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);
}
