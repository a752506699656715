/*
 * Covers a RecyclerView with skeleton placeholder rows built from the given item layout, and
 * returns the SkeletonScreen handle that controls them.
 */
package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Description:
 * RecyclerView骨架屏
 */
fun RecyclerView.showWithRecycleView(@LayoutRes layout: Int, itemCount: Int = 3): SkeletonScreen {
    // Wraps the view's current adapter, so the real adapter must be set before the call; shows
    // itemCount rows (3 by default) without shimmer.
    return Skeleton.bind(this)//绑定recyclerview
            .adapter(this.adapter)//加载适配器
            .shimmer(false)
            .angle(20)
            .frozen(true)
            .duration(1200)
            .count(itemCount)//设置条目数量
            .load(layout)
            .show()
}
