/*
 * Keeps a mutable list of video items for a RecyclerView and inflates each row from a layout that
 * holds a FrameLayout container. setItems replaces the data and appendItems extends it; each one
 * notifies the adapter, so the row count, which is read from the list size, stays in step with the
 * list.
 */
package com.jalrilio.duanju.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.ui.bean.VideoItem

class HomeListAdapter(private val onVideoActionListener: OnVideoActionListener) : RecyclerView.Adapter<HomeListAdapter.VideoViewHolder>() {

    var videoList: MutableList<VideoItem> = mutableListOf()
    interface OnVideoActionListener {
        fun onItemClick(item: VideoItem, position: Int)
        fun onLikeClick(item: VideoItem, position: Int)
        fun onCommentClick(item: VideoItem, position: Int)
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container:FrameLayout
        init {
            // Storing the holder as the row's tag lets code that holds only the row view get back
            // its holder.
            itemView.tag = this
            container = itemView.findViewById<FrameLayout>(R.id.container)
        }
    }

    fun setItems(newVideoItems: List<VideoItem>) {
        videoList.clear()
        videoList.addAll(newVideoItems)
        notifyDataSetChanged()
    }

    /** 追加数据到列表末尾 */
    fun appendItems(newVideoItems: List<VideoItem>) {
        // The size is read before adding. With 10 items and 5 new ones, the insert is reported at
        // position 10 for 5 rows.
        val start = videoList.size
        videoList.addAll(newVideoItems)
        notifyItemRangeInserted(start, newVideoItems.size)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_mini_list, parent, false)
        return VideoViewHolder(view)
    }

}
