/*
 * Binds VodDataBean rows into the item_vod_one_half cell, which has a multi-line FlowLayout. It
 * fills the title, the formatted count, the icon_type tag, the is_local label text and the
 * thumbnail. It then passes the item and the flow layout to bindTags. The tag and label choices
 * match the one-third adapter, but no label background is set here.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.widget.FlowLayout

/**
 * The row views are found lazily through AppViewHolder, and each bind reads its item by position
 * through getItem.
 */
class ItemVodOneTwoAdapter (var mContext: Context) : AppAdapter<VodDataBean>(mContext) {

    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one_half) {

        private val thumb: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        private val local: TextView? by lazy { findViewById(R.id.tv_local) }
        private val tag: TextView? by lazy { findViewById(R.id.tv_tag) }
        private val count: TextView? by lazy { findViewById(R.id.tv_count) }
        private val title: TextView? by lazy { findViewById(R.id.tv_title) }

        private val flowLayout: FlowLayout? by lazy { findViewById(R.id.flow_layout) }

        override fun onBindView(position: Int) {
            val item: VodDataBean = getItem(position)

            countView()?.text = FunUtil.formatCount(item.view_count)
            titleView()?.text = item.vod_name
            // Values other than 1 or 2 show the tag with the third background and leave its text
            // unchanged.
            if (item.icon_type ==0){
                tagView()?.visibility = View.GONE
            }else{
                tagView()?.visibility = View.VISIBLE
                if (item.icon_type == 1){
                    tagView()?.text = mContext.getString(R.string.vod_tag_hot)
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_1)
                }else if(item.icon_type == 2){
                    tagView()?.text = mContext.getString(R.string.vod_tag_new)
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_2)
                }
                else {
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_3)
                }
            }

            // The label stays INVISIBLE in every listed case, so it keeps its space, and only its
            // text depends on is_local (0 for dub, 2 for captions).
            when(item.is_local){
                0->{
                   localView()?.visibility = View.INVISIBLE
                    localView()?.text = mContext.getString(R.string.vod_local_dub)
                }
                1->{
                    localView()?.visibility = View.INVISIBLE
                }
                2->{
                    localView()?.visibility = View.INVISIBLE
                    localView()?.text = mContext.getString(R.string.vod_local_captions)
                }
                else->{
                }
            }

            // The !! makes iv_thumb required; a layout without it throws during binding.
            FunUtil.loadImage(mContext, item.vod_pic, thumbView()!!)
            // bindTags is called on the outer adapter, not the holder, and receives the nullable
            // flow layout as it stands.
            bindTags(item, flowLayoutView())
        }

        private fun thumbView():ImageView ? = thumb
        private fun titleView():TextView ? = title
        private fun countView():TextView ? = count
        private fun localView():TextView ? = local
        private fun tagView():TextView ? = tag
        private fun flowLayoutView():FlowLayout ? = flowLayout

}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder()
}

}
