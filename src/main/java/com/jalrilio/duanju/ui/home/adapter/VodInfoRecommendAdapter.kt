/*
 * Shows recommended videos on the playback detail screen as cards with a cover, name, formatted
 * view count, collected or uncollected icon and an optional tag. Each bind reads the bean at its
 * position and picks resources from its is_collect and icon_type values. updateItems swaps the
 * whole list and redraws every card. listener has two callbacks: onItemClick for a card tap and
 * onCollectClick for a tap on the collection icon.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean

/**
 * 播放详情推荐视频适配器
 */
class VodInfoRecommendAdapter(
    var mContext: Context,
    var list: List<VodRecommendBean>
) : RecyclerView.Adapter<VodInfoRecommendAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameText.text = list.get(position).vod_name
        FunUtil.loadImage(mContext, list.get(position).vod_pic, holder.coverImage)
        // Only is_collect == 1 shows the collected icon; 0 or any other value shows the
        // uncollected one.
        if (list.get(position).is_collect == 1) {
            holder.collectionIcon.setImageResource(R.drawable.ic_home_detail_info_collection)
        } else {
            holder.collectionIcon.setImageResource(R.drawable.ic_home_detail_info_uncollection)
        }
        holder.countText.text = FunUtil.formatCount(list.get(position).view_count)
        // Every branch sets the tag's visibility, so a recycled holder never keeps a tag from an
        // earlier row whose icon_type was non-zero.
        if (list.get(position).icon_type == 0) {//0无标签，1热播，2新片
            holder.tagText.visibility = View.GONE
        } else {
            holder.tagText.visibility = View.VISIBLE
            if (list.get(position).icon_type == 1) {
                holder.tagText.text = mContext.getString(R.string.vod_tag_hot)
                holder.tagText.setBackgroundResource(R.drawable.shape_video_tag_1)
            } else if (list.get(position).icon_type == 2) {
                holder.tagText.text = mContext.getString(R.string.vod_tag_new)
                holder.tagText.setBackgroundResource(R.drawable.shape_video_tag_2)
            } else {
                // A non-zero icon_type other than 1 or 2 keeps the tag visible with the third
                // background.
                holder.tagText.setBackgroundResource(R.drawable.shape_video_tag_3)
            }
        }
        // Both click lambdas keep the position from bind time and look the bean up from list when
        // tapped.
        holder.contentLayout.setOnClickListener{ v:View ->
            listener?.onItemClick(list.get(position), position)
        }
        // The collection icon view is handed over so the receiver can swap its drawable in place
        // after toggling, without calling updateItems.
        holder.collectionIcon.setOnClickListener{v:View ->
            listener?.onCollectClick(list.get(position), position, holder.collectionIcon)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vod_info_recommend, viewGroup, false))
    }

    /**
     * The list reference is replaced without diffing, and notifyDataSetChanged rebinds all visible
     * cards.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<VodRecommendBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: RelativeLayout
        val coverImage: ImageView
        val collectionIcon: ImageView
        val nameText: TextView
        val tagText: TextView
        val countText: TextView
        val localText: TextView

        init {
            contentLayout = itemView.findViewById(R.id.rl_content)
            coverImage = itemView.findViewById(R.id.iv_cover)
            collectionIcon = itemView.findViewById(R.id.iv_collection)
            nameText = itemView.findViewById(R.id.tv_name)
            tagText = itemView.findViewById(R.id.tv_tag)
            countText = itemView.findViewById(R.id.tv_count)
            localText = itemView.findViewById(R.id.tv_local)
        }
    }

    var listener: onItemClickListener? = null

    /**
     * onItemClick and onCollectClick receive the same bean and position, and onCollectClick also
     * gets the icon view to update.
     */
    interface onItemClickListener {
        fun onItemClick(data: VodRecommendBean, position: Int)
        fun onCollectClick(data: VodRecommendBean, position: Int, collectIcon: ImageView)
    }
}
