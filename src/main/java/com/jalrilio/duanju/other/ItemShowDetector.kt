/*
 * Reports each adapter position of a RecyclerView once, when its view becomes visible past a
 * percentage threshold, by calling onShow with a batch of newly shown positions. A BooleanArray
 * indexed by position records what has been reported. An adapter data observer resizes, shifts or
 * clears that array as the data changes. Scroll callbacks, data changes, reset and the initial
 * post all end in notifyVisibleItems, which gets the visible position range from the layout
 * manager, checks each unreported view's visible rect, marks it and fires one callback. Optionally
 * it also follows an enclosing RecyclerView's scrolling and clears flags of views as they detach,
 * so they can be reported again.
 */
package com.jalrilio.duanju.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalrilio.duanju.other.MLog
import kotlin.ranges.IntProgression

/**
 * Item显示监听器
 * @param observeParentScroll 是否监听父RecyclerView的滚动, 并在ItemView移除时重置已显示的状态
 * @param onShow item显示回调, 返回[RecyclerView.getChildLayoutPosition]
 */
class ItemShowDetector(val recyclerView: RecyclerView,
                       val observeParentScroll: Boolean = false, val onShow: (List<Int>) -> Unit) : RecyclerView.OnScrollListener() {
    /**
     * RecyclerView的adapter
     */
    private val adapter: RecyclerView.Adapter<*>
    /**
     * Item可见的阈值，百分比
     */
    var visiblePercent = 50
    /**
     * 是否在滑动完成后才检测
     */
    var checkOnScroll = true
    /**
     * 已经显示检测后的Item
     */
    var reportedItems = BooleanArray(0)
    /**
     * 当ItemView从window中移除时重置已显示的状态
     */
    var isResetOnDetach = false
    /**
     * 是否拖动中
     */
    private var dragging = false

    /**
     * The adapter must be set before construction; otherwise this throws, and later adapter swaps
     * are not followed.
     */
    init {
        if (recyclerView.adapter == null) {
            throw RuntimeException("recyclerview未设置adapter")
        }
        adapter = recyclerView.adapter!!
        recyclerView.addOnScrollListener(this)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                if (isResetOnDetach) {
                    // A detached view may have no layout position (-1); the indices check skips
                    // it, as it does any position outside the array.
                    val position = recyclerView.getChildLayoutPosition(view)
                    if (position in reportedItems.indices) {
                        reportedItems[position] = false
                    }
                }
            }
        })
        // The default follows observeParentScroll, but the field stays writable, and the detach
        // listener reads it on each call.
        isResetOnDetach = observeParentScroll
        if (observeParentScroll) {
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // 父布局监听滚动变化
                    var parent: View = recyclerView
                    // This requires some ancestor's parent to be a RecyclerView, since the walk
                    // continues until it finds one.
                    while (parent.parent !is RecyclerView) {
                        parent = parent.parent as View
                    }
                    (parent.parent as RecyclerView).addOnScrollListener(this@ItemShowDetector)
                }
                override fun onViewDetachedFromWindow(view: View) {
                    try {
                        var parent: View = recyclerView
                        // Unlike the attach walk, this one stops when the parent chain ends, so
                        // having no enclosing RecyclerView just exits the loop.
                        while (parent.parent != null) {
                            if (parent.parent is RecyclerView) {
                                (parent.parent as RecyclerView).removeOnScrollListener(this@ItemShowDetector)
                                break
                            }
                            parent = parent.parent as View
                        }
                    }catch (ex: java.lang.Exception){
                        MLog.error("==========>>>> ",ex.message)
                    }
                }
            })
        }
        adapter.registerAdapterDataObserver(DataObserver())
        // Posted so the array is sized and the first check runs after the pending layout, when
        // findViewByPosition can return views.
        recyclerView.post { resetChecked(this@ItemShowDetector) }
    }

    /**
     * A new array replaces the old one, so its size matches the current itemCount and all flags
     * start false.
     */
    private fun resetChecked(itemShowDetector: ItemShowDetector) {
        itemShowDetector.reportedItems = BooleanArray(itemShowDetector.adapter.itemCount)
        notifyVisibleItems()
    }

    /**
     * items数据监听器
     */
    inner class DataObserver: RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            reportedItems = BooleanArray(adapter.itemCount)
            notifyVisibleItems()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // Both bounds are clamped to the array size, so a range past the end clears only the
            // overlap; with size 5, start 3 and count 4, indices 3 and 4 are cleared.
            reportedItems.fill(false, positionStart.coerceAtMost(reportedItems.size),
                    (positionStart + itemCount).coerceAtMost(reportedItems.size))
            notifyVisibleItems()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // New slots start unreported and later flags shift right; for example [T,F,T] with 2
            // inserted at 1 becomes [T,F,F,F,T].
            if (positionStart > reportedItems.size) return
            val newArray = BooleanArray(reportedItems.size + itemCount)
            System.arraycopy(reportedItems, 0, newArray, 0, positionStart)
            System.arraycopy(reportedItems, positionStart, newArray, positionStart + itemCount,
                    reportedItems.size - positionStart)
            reportedItems = newArray
            notifyVisibleItems()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Successive adjacent swaps carry the flag at fromPosition to toPosition and shift the
            // flags between by one; moving 1 to 3 turns [a,b,c,d] into [a,c,d,b].
            if (fromPosition == toPosition || maxOf(fromPosition, toPosition) >= reportedItems.size) return
            var i = fromPosition
            for (j in IntProgression.fromClosedRange(fromPosition, toPosition, if (toPosition >= fromPosition) 1 else -1)) {
                val temp = reportedItems[i]
                reportedItems[i] = reportedItems[j]
                reportedItems[j] = temp
                i = j
            }
            notifyVisibleItems()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // The removed flags are dropped and later ones shift left; removing 2 at 1 from
            // [a,b,c,d,e] gives [a,d,e].
            if (positionStart + itemCount > reportedItems.size) return
            val newArray = BooleanArray(reportedItems.size - itemCount)
            System.arraycopy(reportedItems, 0, newArray, 0, positionStart)
            System.arraycopy(reportedItems, positionStart + itemCount, newArray, positionStart,
                    reportedItems.size - positionStart - itemCount)
            reportedItems = newArray
            notifyVisibleItems()
        }
    }

    /**
     * Item显示百分比是否达到阈值
     */
    fun isVisibleEnough(view: View?): Boolean {
        if (view == null) return false
        val r = Rect()
        // getLocalVisibleRect returns false when no part of the view is visible, which counts as
        // not visible enough.
        if (view.getLocalVisibleRect(r)) {
            val height = view.height.toDouble()
            val width = view.width.toDouble()
            // Only the first clipped edge decides, checked in the order left, right, top, bottom;
            // with width 200, left 0 and right 80 the ratio is 0.4, and 40 is below the default
            // 50.
            val percent = if (r.left == 0) {
                if (r.right == width.toInt()) {
                    if (r.top == 0) {
                        if (r.bottom == height.toInt()) {
                            1.0
                        } else {
                            r.bottom / height
                        }
                    } else {
                        (height - r.top) / height
                    }
                } else {
                    r.right / width
                }
            } else {
                (width - r.left) / width
            }
            val per = percent * 100
            return per >= visiblePercent
        }
        return false
    }

    /**
     * 通知Item可见状态
     */
    fun notifyVisibleItems() {
        val layoutManager = recyclerView.layoutManager ?: return
        val range = visibleRange(layoutManager)
        val list = ArrayList<Int>()
        // The range can be (-1,-1) or extend past the array, so the bounds check below skips such
        // indices.
        for (index in range.first..range.second) {
            if (index < 0 || index >= reportedItems.size) continue
            if (reportedItems[index]) continue
            if (isVisibleEnough(layoutManager.findViewByPosition(index))) {
                reportedItems[index] = true
                list.add(index);
            }
        }
        // The callback fires only when at least one position is newly shown, never with an empty
        // list.
        if (list.isNotEmpty()) {
            onShow(list)
        }
    }

    /**
     * 当前可见item的position范围
     */
    fun visibleRange(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        var startIndex: Int
        var endIndex: Int
        when (layoutManager) {
            is LinearLayoutManager -> {
                startIndex = layoutManager.findFirstVisibleItemPosition()
                endIndex = layoutManager.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                startIndex = layoutManager.findFirstVisibleItemPosition()
                endIndex = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one first and one last position per span; the minimum
                // first and maximum last are used, so firsts [4,3] and lasts [9,10] give (3,10).
                val spanCount = layoutManager.spanCount 
                val firstPositions = IntArray(spanCount)
                val lastPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstPositions)
                layoutManager.findLastVisibleItemPositions(lastPositions)
                startIndex = firstPositions[0]
                endIndex = lastPositions[0]
                for (i in 1 until spanCount) {
                    if (startIndex > firstPositions[i]) startIndex = firstPositions[i]
                }
                for (i in 1 until layoutManager.spanCount) {
                    if (endIndex < lastPositions[i]) endIndex = lastPositions[i]
                }
            }
            else -> {
                // Any other layout manager yields (-1,-1), so notifyVisibleItems only visits -1
                // and reports nothing.
                startIndex = -1
                endIndex = -1
            }
        }
        return Pair(startIndex, endIndex)
    }

    /**
     * 重置已检测的item
     */
    fun reset() {
        // The size is kept, so every current position can be reported again by the following
        // check.
        reportedItems.fill(false)
        notifyVisibleItems()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a finger drag sets this; fling, settle and idle states clear it.
        dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With checkOnScroll true, checks run only while dragging, and the idle state covers the
        // end of a fling; when false, every scroll step runs a check.
        if (!checkOnScroll || dragging) {
            notifyVisibleItems()
        }
    }
}
