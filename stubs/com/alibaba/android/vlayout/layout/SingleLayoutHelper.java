// Stand-in for Alibaba vlayout: SingleLayoutHelper, laid out as a plain list.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
