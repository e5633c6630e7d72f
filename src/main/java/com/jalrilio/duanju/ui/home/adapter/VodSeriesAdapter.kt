/*
 * Binds a list of VodSeriesItemBean entries to item_vod_series rows, each showing a cover image, a
 * name and an optional theme label. The caller sets the items list and the listener as public
 * vars. A tap on a row's rl_content passes only the row position to listener, so the caller must
 * look the bean up in its own list.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.home.bean.VodSeriesItemBean
import com.jalrilio.duanju.ui.home.widget.RoundedImageView

class VodSeriesAdapter(var context: Context, var items: List<VodSeriesItemBean>) : RecyclerView.Adapter<VodSeriesAdapter.ViewHolder>() {
    /**
     * Null until the caller assigns one; because the call uses ?., taps do nothing while it is
     * null.
     */
    public var listener:onItemSeriesClickListener? = null
    interface onItemSeriesClickListener {
        fun onItemClick(position: Int )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VodSeriesAdapter.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_vod_series, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When StringUtils.isEmpty is true for vod_pic, no load is started.
        if (!StringUtils.isEmpty(items.get(position).vod_pic)) {
            Glide.with(context).load(items.get(position).vod_pic).into(holder.iv_cover)
        } else {
            // Holders are reused, so without this clear a row with no vod_pic could keep showing
            // the cover loaded for an earlier item.
            Glide.with(context).clear(holder.iv_cover)
        }
        holder.tv_name.setText(items.get(position).vod_name)
        if (StringUtils.isEmpty(items.get(position).theme)) {
            // INVISIBLE rather than GONE keeps the label's space reserved in the row.
            holder.tv_label.setVisibility(View.INVISIBLE)
        } else {
            holder.tv_label.setVisibility(View.VISIBLE)
            holder.tv_label.setText(items.get(position).theme)
        }
        // The lambda captures the position given to this bind. Every bind sets a new listener, so
        // a reused holder reports the row it was last bound to.
        holder.rl_content.setOnClickListener { listener?.onItemClick(position) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_content: RelativeLayout = itemView.findViewById(R.id.rl_content)
        var iv_cover: RoundedImageView = itemView.findViewById(R.id.iv_cover)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_label: TextView = itemView.findViewById(R.id.tv_label)

    }
}
