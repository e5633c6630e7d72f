/*
 * Extends the app's AppAdapter with a selected position, which drives the selected state of each
 * row's icon and title. The adapter is its own item click listener: taps go through
 * OnNavigationListener and end in selectItem, which rebinds the old and new rows. The host can
 * call selectItem directly, and that path skips the listener.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.hjq.base.BaseAdapter

/**
 * The bottom bar of the home screen: one icon and title per page, laid out in one row. A tap asks
 * the listener first; the item is selected only when the listener accepts it.
 */
class NavigationAdapter(context: Context) : AppAdapter<NavigationAdapter.MenuItem>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * The selected item; 0 until another item is selected.
     */
    private var selectedPosition: Int = 0

    private var listener: OnNavigationListener? = null

    init {
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    // One column per item, so every page has a slot in a single row.
    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The span count is the item count when the layout manager is made, so four items give
        // four columns.
        return GridLayoutManager(context, size(), RecyclerView.VERTICAL, false)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun selectItem(position: Int) {
        // Reselecting the current item does nothing, so no rows rebind.
        if (selectedPosition == position) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both rows rebind: the old one loses its selected state and the new one gains it. Moving
        // from 0 to 2 changes rows 0 and 2.
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        this.listener = listener
    }

    /**
     * [BaseAdapter.OnItemClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A tap on the selected item neither asks the listener nor rebinds anything.
        if (selectedPosition == position) {
            return
        }
        if (listener == null) {
            // Without a listener, every tap selects at once.
            selectItem(position)
            return
        }
        // When the listener returns false, the old item stays selected.
        if (listener!!.onNavigationItemSelected(position)) {
            selectItem(position)
        }
    }

    inner class ViewHolder : AppViewHolder(R.layout.home_navigation_item) {
        private val iconView: ImageView? by lazy { findViewById(R.id.iv_home_navigation_icon) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_home_navigation_title) }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            iconView?.setImageDrawable(item.drawable)
            titleView?.text = item.text
            // The selector drawables and text colours follow the selected state.
            iconView?.isSelected = selectedPosition == position
            titleView?.isSelected = selectedPosition == position
        }
    }

    class MenuItem(val text: String?, val drawable: Drawable?)

    interface OnNavigationListener {
        /**
         * Returns true when the page was switched, which selects the item.
         */
        fun onNavigationItemSelected(position: Int): Boolean
    }
}
