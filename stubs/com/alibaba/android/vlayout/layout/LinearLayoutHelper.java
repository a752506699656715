// Stand-in for Alibaba vlayout: LinearLayoutHelper, laid out as a plain list.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
