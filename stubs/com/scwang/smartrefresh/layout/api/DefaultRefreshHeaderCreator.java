// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): makes the header of every layout that is given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
