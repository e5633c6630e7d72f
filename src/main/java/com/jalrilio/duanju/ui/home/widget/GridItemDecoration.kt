/*
 * Adds spacing between the cells of a grid of spanCount columns, splitting each horizontal gap
 * between neighbours so every column gives up the same width. The column comes from the adapter
 * position modulo spanCount, which assumes each item takes one span.
 */
package com.jalrilio.duanju.ui.home.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 2. GridItemDecoration（网格间距）
class GridItemDecoration(
    private val spanCount: Int, // 每行列数
    private val spacing: Int, // 间距（px）
    private val includeEdge: Boolean = false // 是否包含边缘间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Example: spanCount 3, spacing 30 gives left/right of 30/10, 20/20 and 10/30, so each
            // inner gap and each outer edge is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets a top offset; every row gets a bottom offset.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Example: spanCount 3, spacing 30 gives left/right of 0/20, 10/10 and 20/0, so inner
            // gaps are 30 with no outer edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Vertical gaps go above every row but the first, leaving no spacing at the grid's top
            // or bottom.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
