package app.stock.support.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.showWithRecycleView
import com.ethanhua.skeleton.SkeletonScreen

/** Shows itemCount placeholder rows of the given layout in this list until the screen is hidden. */
fun RecyclerView.showSkeleton(@LayoutRes layout: Int, itemCount: Int = 3): SkeletonScreen = showWithRecycleView(layout, itemCount)
