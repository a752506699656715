// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): how a header or footer is placed; here it is always shown over the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    FixedFront
}
