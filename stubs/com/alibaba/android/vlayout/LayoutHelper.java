// Stand-in for Alibaba vlayout: how one delegate adapter's rows are laid out (all as a plain list here).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
