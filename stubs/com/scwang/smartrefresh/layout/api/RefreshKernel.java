// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout's inner controls handed to a header or footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
