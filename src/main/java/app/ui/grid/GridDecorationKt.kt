/*
 * Copies divider size, spacing, edge spacing and the edge flag into a GridItemDecoration builder
 * and returns the built decoration; includeEdge defaults to false.
 */
package app.ui.grid

import android.content.Context
import com.soltetec.widget.divider.GridItemDecoration

/** 获取网格分隔线 */
inline fun createGridDecoration(
    context: Context,
    dividerSize: Int,
    spacing: Int,
    edgeSpacing: Int,
    includeEdge: Boolean = false
): GridItemDecoration {
    return GridItemDecoration.Builder(context).apply {
        setDividerSize(dividerSize)
        setSpacing(spacing)
        setEdgeSpacing(edgeSpacing)
        setIncludeEdge(includeEdge)
    }.build()
}
