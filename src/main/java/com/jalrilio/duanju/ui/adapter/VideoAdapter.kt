/*
 * Fills a RecyclerView of full-screen video pages from a mutable list of VideoItem, setting text
 * and Glide images each time a holder is bound. Every bind records the holder in a map keyed by
 * position. updateSelected uses that map to switch off the previously current page, and clear uses
 * it to release holders. Taps are forwarded to the optional listener with the item and the
 * position captured at bind time. appendVideos, replaceVideos and clear change the list and then
 * notify RecyclerView, so list changes should go through them.
 */
package com.jalrilio.duanju.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilio.duanju.databinding.ItemVideoFullscreenBinding
import com.jalrilio.duanju.ui.bean.VideoItem

/**
 *    desc   :  短视频 Adapter
 */
class VideoAdapter(
    private val listener: OnVideoActionListener?
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * Index i in this list is adapter position i for both getItemCount and onBindViewHolder.
     */
    var videos = mutableListOf<VideoItem>()
    /**
     * -1 means no page is selected yet, and only updateSelected can change it.
     */
    var currentPosition = -1
        private set
    /**
     * Entries are overwritten when a position is rebound and removed only by release or clear, so
     * a recycled holder can stay under an old key.
     */
    private val holders = mutableMapOf<Int, VideoViewHolder>()

    interface OnVideoActionListener {
        fun onVideoClick(item: VideoItem, position: Int)
        fun onAvatarClick(item: VideoItem, position: Int)
        fun onShareClick(item: VideoItem, position: Int)
        fun onLikeClick(item: VideoItem, position: Int)
        fun onCommentClick(item: VideoItem, position: Int)
    }

    override fun getItemCount(): Int = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoFullscreenBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position], position)
    }

    fun updateSelected(position: Int) {
        Log.i("devuser","位置："+position+"---"+currentPosition)
        // Selecting the same page again does nothing, so the current holder is not switched off.
        if (position == currentPosition) return

        // On the first call nothing is stored under -1, so the safe call skips.
        holders[currentPosition]?.setHighlighted(false)
        currentPosition = position
    }

    fun appendVideos(newVideoItems: List<VideoItem>) {
        // The start is read before addAll: with 10 videos and 5 new ones, this notifies the
        // insertion of 5 items at position 10.
        val startPosition = videos.size
        videos.addAll(newVideoItems)
        notifyItemRangeInserted(startPosition, newVideoItems.size)
    }

    fun replaceVideos(newVideoItems: List<VideoItem>) {
        videos.clear()
        videos.addAll(newVideoItems)
        notifyDataSetChanged()
    }

    fun clear() {
        // A copy is iterated because release removes entries from holders during the loop.
        holders.values.toList().forEach { it.release() }
        holders.clear()
        videos.clear()
        notifyDataSetChanged()
    }

    inner class VideoViewHolder(
        val binding: ItemVideoFullscreenBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoItem: VideoItem, position: Int) {
            // 设置视频信息

            binding.titleText.text = videoItem.title  //标题
            binding.authorText.text = videoItem.author //名字
            binding.musicText.text = videoItem.musicName  //音乐名
            binding.likeCount.text = formatCount(videoItem.likes)  //点赞
            binding.commentCount.text = formatCount(videoItem.comments) //评论
            binding.shareCount.text = formatCount(videoItem.shares)

            // 加载封面图
            Glide.with(binding.root)
                .load(videoItem.coverUrl)
                .into(binding.coverImage)

            // 加载头像
            Glide.with(binding.root)
                .load(videoItem.avatarUrl)
                .circleCrop()
                .into(binding.avatarImage)

            // 点击事件
            binding.root.setOnClickListener { dispatchVideoClick(videoItem, position) }
            binding.avatarImage.setOnClickListener { dispatchAvatarClick(videoItem, position) }
            binding.likeButton.setOnClickListener { dispatchLikeClick(videoItem, position) }
            binding.commentButton.setOnClickListener { dispatchCommentClick(videoItem, position) }
            binding.musicText.setOnClickListener { dispatchShareClick(videoItem, position) }

            // Makes this holder reachable by position for updateSelected and clear.
            holders[position] = this
        }

        fun setHighlighted(highlighted: Boolean) {
            // 目前不做高亮处理
        }

        private fun dispatchVideoClick(item: VideoItem, position: Int) =
            listener?.onVideoClick(item, position)

        private fun dispatchAvatarClick(item: VideoItem, position: Int) =
            listener?.onAvatarClick(item, position)

        private fun dispatchLikeClick(item: VideoItem, position: Int) =
            listener?.onLikeClick(item, position)

        private fun dispatchCommentClick(item: VideoItem, position: Int) =
            listener?.onCommentClick(item, position)

        private fun dispatchShareClick(item: VideoItem, position: Int) =
            listener?.onShareClick(item, position)

        fun release() {
            // The key here is the holder's current binding position, which need not be the key
            // that bind stored.
            holders.remove(bindingAdapterPosition)
        }
    }

    /**
     * Integer division drops the remainder, so 1,500,000 becomes "1M" and 2,999 becomes "2K".
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 1000000 -> "${count / 1000000}M"
            count >= 1000 -> "${count / 1000}K"
            else -> count.toString()
        }
    }
}
