/*
 * Lists a series' episodes on a download screen. Each row shows the episode order and a status
 * icon chosen from the lock flag and from VideoCacheManager. Locked episodes show the lock icon.
 * Unlocked ones show a completed or downloading icon only when the cache has an entry for them,
 * and hide the icon otherwise. updateSelection swaps the list and marks one episode checked before
 * redrawing. Taps are passed to listener together with the row's icon view.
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
import com.jalrilio.duanju.ui.home.cache.cache3.VideoCacheManager
import com.jalrilio.duanju.widget.AppUtils

class VodDownloadSetNumAdapter(var mContext: Context, var list: List<VodCollectionBean>, var cacheManager: VideoCacheManager) :
    RecyclerView.Adapter<VodDownloadSetNumAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setNumText.text = (list.get(position).collection_order).toString()

        // Only is_locked == 1 counts as locked; any other value falls through to the cache checks.
        if (list.get(position).is_locked == 1) {//为1只为未解锁，未解锁显示锁定
            holder.lockIcon.visibility = View.VISIBLE
            holder.lockIcon.setImageResource(R.drawable.ic_home_vod_is_lock)
        } else {//已解锁，显示缓存状态
            // Visibility is set back to VISIBLE because a recycled holder may have been hidden by
            // an earlier bind. The uncached branch below hides it again.
            holder.lockIcon.visibility = View.VISIBLE
            // The cache is queried by the key cacheManager.cacheUrlOf derives from this episode's
            // m3u8_url.
            val cacheKey = cacheManager.cacheUrlOf(list.get(position).m3u8_url)
            //缓存数据
            val cacheSave: Boolean = cacheManager.isCached(cacheKey)
            if (cacheSave) {//已经下载过的，显示下载进度
                // isCompleted is consulted only for keys that isCached accepted, so an unfinished
                // entry shows the downloading icon and never the hidden state.
                val isComplete = cacheManager.isCompleted(cacheKey)
                if (isComplete) {//完成了，显示下载完成状态
                    holder.lockIcon.setImageResource(R.drawable.ic_check_complete)
                } else {//未完成，显示下载中图标
                    holder.lockIcon.setImageResource(R.drawable.ic_is_download)
                }
            } else {
                holder.lockIcon.visibility = View.GONE
            }
        }
        // The lambda keeps the position from bind time. It passes the holder's lockIcon so the
        // receiver can change that row's icon directly without a rebind.
        holder.setNumText.setOnClickListener { v: View ->
            listener?.onItemClick(list.get(position), position, holder.lockIcon)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vod_download_set_num, viewGroup, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(list: List<VodCollectionBean>, position: Int) {
        this.list = list
        // A negative position skips the loop, so existing isSCheck flags stay as they were while
        // the list is still swapped and redrawn. With position 2 on five episodes, only index 2
        // ends up true. The flags are written on the bean objects themselves, so anything else
        // holding the same beans sees them.
        if (position >= 0) {
            for ((index, value) in list.withIndex()) {
                if (position == index) {
                    list.get(index).isSCheck = true
                } else {
                    list.get(index).isSCheck = false
                }
            }
        }
        // Every row is rebound, so each row's cache status is queried again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val setNumText: TextView
        val lockIcon: ImageView
        init {
            setNumText = itemView.findViewById(R.id.tv_set_num)
            lockIcon = itemView.findViewById(R.id.iv_is_lock)
        }
    }

    var listener: onItemClickListener? = null

    interface onItemClickListener {
        fun onItemClick(data: VodCollectionBean, position: Int, lockIcon: ImageView)
    }
}
