/*
 * Feeds a RecyclerView-based pager with recommendation images that seem to loop without end.
 * Whenever the list is non-empty, getItemCount reports Int.MAX_VALUE, and each bound position is
 * folded back onto realImageList by modulo. Callers should start at getStartPosition() so there is
 * room to scroll both ways, and set listener to receive image taps.
 */
package com.jalrilio.duanju.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrilio.duanju.R
import com.jalrilio.duanju.databinding.ItemImageBinding
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean

class ImagePagerAdapter(
    val mContext: Context,
    private val realImageList: List<VodRecommendBean> // 使用真实数据
) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    // 伪无限滚动（RecyclerView 虽无内置无限滚动，但可用大范围 position 模拟）
    private val loopCount = Int.MAX_VALUE

    private fun getRealCount(): Int = realImageList.size

    /**
     * For a non-empty list this returns 1073741823, so the first visible image is
     * realImageList[1073741823 % size]: index 0 for three images, but index 3 for four.
     */
    fun getStartPosition(): Int {
        // 从中间开始，避免一开始就滑到边界
        return if (realImageList.size == 0) 0 else loopCount / 2
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // This only runs when getItemCount is non-zero, so size is at least 1. For example,
        // position 1073741825 with three images binds index 2.
        val realPosition = position % realImageList.size // 关键：循环取模，下标不越界
        holder.bind(realImageList[realPosition])
    }

    override fun getItemCount() = if (realImageList.size == 0) 0 else loopCount

    inner class ImageViewHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VodRecommendBean) {
            Glide.with(itemView.context).load(data.vod_pic)
                .placeholder(R.drawable.bg_home_detail_recommend_img)
                .error(R.drawable.bg_home_detail_recommend_img)
                .into(binding.ivImage)

            // listener is read at tap time, so a listener assigned after binding still receives
            // clicks.
            binding.ivImage.setOnClickListener {
                listener?.onItemClick(data)
            }
        }
    }

    var listener: onItemClickListener? = null
    interface onItemClickListener {
        fun onItemClick(bean: VodRecommendBean)
    }
}
