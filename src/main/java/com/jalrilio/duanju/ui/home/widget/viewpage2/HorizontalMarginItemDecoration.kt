/*
 * Gives horizontally laid out items half a spacing on each inner side, so neighbours end up one
 * spacing apart, and a full spacing at the outer ends when includeEdge is set. The secondary
 * constructor reads spacing from a dimension resource and falls back to 16dp when the resource is
 * missing.
 */
package com.jalrilio.duanju.ui.home.widget.viewpage2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

// 1. HorizontalMarginItemDecoration（控制item之间的间距）
// 第一个item右边距为spacing/2，左侧为边缘间距（如果包含边缘）
// 中间item左右边距都为spacing/2
// 最后一个item左边距为spacing/2，右侧为边缘间距（如果包含边缘）
class HorizontalMarginItemDecoration(
    private val spacing: Int,  // 间距（px）
    private val includeEdge: Boolean = true  // 是否包含边缘（第一个和最后一个）
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes spacingRes: Int) : this(
        spacing = spacingOf(context, spacingRes)
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter itemCount is 0 and lastPosition is -1.
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastPosition = itemCount - 1

        // when checks its branches in order, so a lone item matches 0 and gets spacing/2 on the
        // right and spacing on the left.
        when (position) {
            0 -> {
                // 第一个item：右边距spacing/2，左边有边缘间距（如果包含边缘）
                outRect.right = spacing / 2
                if (includeEdge) {
                    outRect.left = spacing
                }
            }
            // The last item mirrors the first: half spacing inward, full spacing outward when
            // includeEdge is set.
            lastPosition -> {
                // 最后一个item：左边距spacing/2，右边有边缘间距（如果包含边缘）
                outRect.left = spacing / 2
                if (includeEdge) {
                    outRect.right = spacing
                }
            }
            else -> {
                // 中间item：左右都为spacing/2
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
    }

    companion object {
        private fun spacingOf(context: Context, @DimenRes spacingRes: Int): Int {
            return try {
                // getDimensionPixelSize rounds the dimension to whole pixels.
                context.resources.getDimensionPixelSize(spacingRes)
            } catch (e: Resources.NotFoundException) {
                // 维度资源不存在，使用默认值（16dp）
                (16 * context.resources.displayMetrics.density).toInt()
            }
        }
    }
}
