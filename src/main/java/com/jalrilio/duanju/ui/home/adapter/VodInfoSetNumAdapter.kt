/*
 * Renders episode numbers on the video detail screen, highlighting the episode whose isSCheck flag
 * is set and marking locked ones. The selected episode gets the highlighted background, primary
 * text color and play icon, and its lock icon is hidden whatever is_locked holds. The others get
 * the normal background and show a lock only when is_locked == 1. updateSelection sets the flags
 * and redraws the list, and taps go to listener.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean

class VodInfoSetNumAdapter(
    var mContext: Context,
    var list: List<VodCollectionBean>
) : RecyclerView.Adapter<VodInfoSetNumAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vod_info_set_num, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each branch sets text, background, text color and both icons, so a recycled holder keeps
        // nothing from the row it showed before.
        if (list.get(position).isSCheck) {
            holder.setNumText.text = (list.get(position).collection_order).toString()
            holder.playIcon.visibility = View.VISIBLE
            holder.lockIcon.visibility = View.GONE
            holder.setNumText
                .setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_item_vod_set_num))
            holder.setNumText.setTextColor(mContext.getResources().getColor(R.color.common_text_primary))
        } else {
            holder.setNumText
                .setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_info_item_vod_set_num_normal))
            holder.setNumText.text = (list.get(position).collection_order).toString()
            holder.setNumText.setTextColor(mContext.getResources().getColor(R.color.common_text_color))
            holder.playIcon.visibility = View.GONE
            // Only the value 1 shows the lock; 0 or any other value hides it.
            if (list.get(position).is_locked == 1) {//为1只为未解锁，未解锁显示锁定
                holder.lockIcon.visibility = View.VISIBLE
            } else {//为0只为已解锁，隐藏锁定图标
                holder.lockIcon.visibility = View.GONE
            }
        }
        // The position comes from bind time, and the bean is looked up in list when the tap
        // happens.
        holder.setNumText.setOnClickListener { v: View ->
            listener?.onItemClick(list.get(position), position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(list: List<VodCollectionBean>, position: Int) {
        this.list = list
        // With position 1 on three episodes, the flags become false, true, false. A negative
        // position leaves the flags unchanged, so only the list is swapped and redrawn.
        if (position >= 0) {
            for ((index, value) in list.withIndex()) {
                if (position == index) {
                    list.get(index).isSCheck = true
                } else {
                    list.get(index).isSCheck = false
                }
            }
        }
        // A full rebind is needed because both the newly selected row and the previously selected
        // row change their look.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val setNumText: TextView
        val playIcon: ImageView
        val lockIcon: ImageView

        init {
            setNumText = itemView.findViewById(R.id.tv_set_num)
            playIcon = itemView.findViewById(R.id.iv_is_play)
            lockIcon = itemView.findViewById(R.id.iv_is_lock)
        }
    }

    var listener: onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(data: VodCollectionBean, position: Int)
    }
}
