/*
 * Lists playback speed choices from VodSpeedBean entries. The entry whose selectors flag is true
 * gets a highlighted background and a selector icon. Taps pass only the position to listener.
 * updateSelection then rewrites selectors on the beans so at most one is true, and redraws every
 * row.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.bean.VodSpeedBean

class VodSpeedAdapter(var context: Context, var items: List<VodSpeedBean>) : RecyclerView.Adapter<VodSpeedAdapter.ViewHolder>() {
    public var listener:onItemSpeedClickListener? = null

    interface onItemSpeedClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_home_detail_vod_speed, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_name.setText(items.get(position).name)
        if (items.get(position).selectors) {
            holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.shape_home_detail_speed))
            holder.iv_selector.setVisibility(View.VISIBLE)
        } else {
            // A null background removes the highlight, which a reused row may still carry from a
            // selected entry.
            holder.rl_content.setBackground(null)
            holder.iv_selector.setVisibility(View.GONE)
        }
        // The position is captured at bind time, and the listener is replaced on each bind.
        holder.rl_content.setOnClickListener { listener?.onItemClick(position) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_content: RelativeLayout = itemView.findViewById(R.id.rl_content)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var iv_selector: ImageView = itemView.findViewById(R.id.iv_selector)

    }

    // Replaces the list and marks only the item at the given position as selected
    fun updateSelection(list: List<VodSpeedBean>, position: Int) {
        items = list

        // Unlike updateSelection in VodSetNumAdapter, position is not checked. A value of -1, or
        // any value at or past size, sets every selectors flag to false and leaves no speed
        // marked. For example, with 4 speeds and position 1, only index 1 becomes true.
        val size = list.size
        for (i in 0 until size) {
            if (position == i) {
                list[i].selectors = true
            } else {
                list[i].selectors = false
            }
        }

        // Every row is redrawn, because the old and new selected rows both change.
        notifyDataSetChanged()
    }
}
