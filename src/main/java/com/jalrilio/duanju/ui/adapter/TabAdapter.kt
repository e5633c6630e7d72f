/*
 * Extends AppAdapter over tab titles, with one view type per adapter, so every row uses the layout
 * chosen by type. The adapter is its own click listener and also watches its own data. When fixed,
 * the observer sets the grid's span count to the tab count, reaching the grid through the
 * RecyclerView captured on attach. Selection lives in selectedPosition: setSelectedPosition
 * rebinds the old and new rows, and each TabViewHolder reads the field to select its title and
 * show or hide its line.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.hjq.base.BaseAdapter

/**
 * A strip of text tabs. type picks the item layout (see the TAB_TYPE_ constants); fixed spreads
 * the tabs evenly over one row instead of letting them scroll sideways. A tap asks the listener
 * first and selects the tab only when the listener accepts it.
 */
class TabAdapter(context: Context, private val type: Int = TAB_TYPE_HOME, private val fixed: Boolean = true) :
    AppAdapter<String>(context), BaseAdapter.OnItemClickListener {

    companion object {
        const val TAB_TYPE_HOME = 1
        const val TAB_TYPE_SLIDING = 2
        const val TAB_TYPE_DESIGN = 3
        const val TAB_TYPE_HOTTEST = 4
        const val TAB_TYPE_FILTER = 5
    }

    private var selectedPosition = 0

    var listener: OnTabListener? = null

    /**
     * Another name the vod dialogs use for [listener].
     */
    var historic: OnTabListener?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * The strip this adapter is attached to, for re-spanning a fixed strip.
     */
    private var tabRecyclerView: RecyclerView? = null

    init {
        setOnItemClickListener(this)
        registerAdapterDataObserver(TabAdapterDataObserver())
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the adapter's type, so a strip never mixes layouts. An unknown type
        // falls through to the home layout in onCreateViewHolder.
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return when (viewType) {
            TAB_TYPE_SLIDING -> TabViewHolder(R.layout.tab_item_sliding, R.id.tv_tab_sliding_title, R.id.v_tab_sliding_line)
            TAB_TYPE_DESIGN -> TabViewHolder(R.layout.tab_item_design, R.id.tv_tab_design_title, R.id.v_tab_design_line)
            // Types without a line pass View.NO_ID, which TabViewHolder turns into a null line
            // view.
            TAB_TYPE_HOTTEST -> TabViewHolder(R.layout.tab_item_hottest, R.id.tv_tab_hottest_title, View.NO_ID)
            TAB_TYPE_FILTER -> TabViewHolder(R.layout.tab_item_filter, R.id.tv_tab_filter_title, View.NO_ID)
            else -> TabViewHolder(R.layout.tab_item_home, R.id.tv_tab_home_title, View.NO_ID)
        }
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        if (fixed) {
            // An empty strip gets one span, because GridLayoutManager needs at least one; the
            // observer widens the grid once tabs arrive.
            val count = if (size() > 0) size() else 1
            return GridLayoutManager(context, count, RecyclerView.VERTICAL, false)
        }
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the data observer can reach the layout manager. It is cleared on detach so that
        // no RecyclerView is held after that.
        tabRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        tabRecyclerView = null
    }

    fun getCount(): Int {
        return size()
    }

    /**
     * Replaces all tabs and selects the first.
     */
    override fun setData(list: MutableList<String>?) {
        // The selection resets before the items change, so rows bound from the new data already
        // mark tab 0.
        selectedPosition = 0
        replaceItems(list)
    }

    /**
     * Adds one tab at the end.
     */
    fun addTab(text: String) {
        addItem(text)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) {
            return
        }
        // The old row is notified before the field changes and the new one after. Both rebind on
        // the next layout and read the new value, so the old row loses the selection and the new
        // one gains it.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    /**
     * Another name the vod dialogs use for [setSelectedPosition].
     */
    fun magnificent(position: Int) {
        setSelectedPosition(position)
    }

    /**
     * [BaseAdapter.OnItemClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A tap on the selected tab does nothing.
        if (selectedPosition == position) {
            return
        }
        if (listener == null) {
            setSelectedPosition(position)
            return
        }
        // The listener gets the tapped RecyclerView and position; false leaves the old tab
        // selected.
        if (listener!!.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position)
        }
    }

    inner class TabViewHolder(layoutId: Int, private val titleId: Int, private val lineId: Int) :
        AppViewHolder(layoutId) {

        private val titleView: TextView? by lazy { findViewById(titleId) }
        /**
         * Types without a line get a null view here, so onBindView skips the visibility update for
         * them.
         */
        private val lineView: View? by lazy { if (lineId == View.NO_ID) null else findViewById<View>(lineId) }

        override fun onBindView(position: Int) {
            val selected = selectedPosition == position
            titleView?.text = getItem(position)
            titleView?.isSelected = selected
            // INVISIBLE, not GONE, keeps the line's space, so the title does not shift when the
            // selection moves.
            lineView?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A fixed strip keeps one column per tab, so the span count follows the item count.
     */
    private inner class TabAdapterDataObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Full changes, inserts and removals all run the span update again.
         */
        override fun onChanged() {
            refreshLayoutManager()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        private fun refreshLayoutManager() {
            if (!fixed) {
                return
            }
            val layoutManager = tabRecyclerView?.layoutManager
            // Only a grid is re-spanned, and never to 0. Removing the last tab keeps the previous
            // span count, while adding a third tab to two sets it to 3.
            if (layoutManager is GridLayoutManager && size() > 0) {
                layoutManager.spanCount = size()
            }
        }
    }

    interface OnTabListener {
        /**
         * Returns true when the tab may be selected.
         */
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
    }
}
