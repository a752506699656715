package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import g.g.a.a
import g.g.a.b

/**
 * Description:
 * RecyclerView骨架屏
 */
fun RecyclerView.showWithRecycleView(@LayoutRes layout: Int, itemCount: Int = 3): a {
    // Reads the adapter at call time, so attach it first. itemCount defaults to 3.
    return b.a(this)//绑定recyclerview
            .j(this.adapter)//加载适配器
            .p(false)
            .k(20)
            .n(true)
            .m(1200)
            .l(itemCount)//设置条目数量
            .o(layout)
            .q()
}
