/*
 * Shows one numbered cell per VodCollectionBean, styled by two flags. isSCheck marks the checked
 * cell with a play icon and highlighted styling. On an unchecked cell, is_locked == 1 adds a lock
 * icon. The checked state lives on the beans themselves: updateSelection rewrites the flags and
 * redraws the whole list. Taps reach listener with both the bean and its position, so the caller
 * can decide whether to call updateSelection.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean

class VodSetNumAdapter(var context: Context, var items: List<VodCollectionBean>) : RecyclerView.Adapter<VodSetNumAdapter.ViewHolder>() {
    public var listener:onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(item: VodCollectionBean, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_vod_set_num, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // toString is needed because setText with an Int is read as a string resource id, not as
        // text.
        holder.tv_set_num.setText(items.get(position).collection_order.toString())
        // A checked cell always hides the lock icon, even when is_locked is 1.
        if (items.get(position).isSCheck) {
            holder.iv_is_play.setVisibility(View.VISIBLE)
            holder.iv_is_lock.setVisibility(View.GONE)
            holder.tv_set_num.setBackground(context.getResources().getDrawable(R.drawable.shape_home_item_vod_set_num))
            holder.tv_set_num.setTextColor(context.getResources().getColor(R.color.common_text_primary))
        } else {
            // Both branches set the background, the text colour and both icons' visibility, so a
            // recycled cell never keeps the previous item's style.
            holder.tv_set_num.setBackground(context.getResources().getDrawable(R.drawable.shape_home_item_vod_set_num_normal))
            holder.tv_set_num.setTextColor(context.getResources().getColor(R.color.common_text_color))
            holder.iv_is_play.setVisibility(View.GONE)
            // Only the value 1 shows the lock; any other value hides it.
            if (items.get(position).is_locked == 1) {
                holder.iv_is_lock.setVisibility(View.VISIBLE)
            } else {
                holder.iv_is_lock.setVisibility(View.GONE)
            }
        }
        holder.tv_set_num.setOnClickListener { listener?.onItemClick(items.get(position), position) }
    }

    // Replaces the list and marks only the item at the given position as checked
    fun updateSelection(list: List<VodCollectionBean>, position: Int) {
        items = list
        // A negative position leaves every isSCheck flag as it was, so the call only swaps the
        // list and redraws. A position at or past size clears every flag.
        if (position >= 0) {
            val size = list.size
            for (i in 0 until size) {
                if (position == i) {
                    // The flags are written onto the beans in the passed list, which are the same
                    // objects the caller holds. For example, with 5 items and position 2, index 2
                    // becomes true and indices 0, 1, 3 and 4 become false.
                    list[i].isSCheck = true
                } else {
                    list[i].isSCheck = false
                }
            }
        }
        // A full refresh is used because both the previously checked cell and the newly checked
        // cell change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_set_num: TextView = itemView.findViewById(R.id.tv_set_num)
        val iv_is_play: ImageView = itemView.findViewById(R.id.iv_is_play)
        val iv_is_lock: ImageView = itemView.findViewById(R.id.iv_is_lock)
    }
}
