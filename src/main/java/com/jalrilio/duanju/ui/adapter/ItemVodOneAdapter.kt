/*
 * Fills each row of a video list from a VodDataBean: a selection checkbox, a title that may be
 * highlighted, the blurb, a formatted view count, a hot/new tag, an optional rank badge, a local
 * marker, the thumbnail and genre tags. The adapter holds two settings that all its holders share,
 * keyword and showRank, and onBindView reads both on every bind, so changing them affects only
 * rows bound afterwards unless the list is rebound. The checkbox, tag and rank views get an
 * explicit visibility in every branch because holders are recycled and would otherwise keep the
 * previous row's state.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.HighlightUtil
import com.jalrilio.duanju.widget.FlowLayout

/**
 * Binds VodDataBean rows into item_vod_one. Keyword highlighting and rank badges are turned on
 * through setKeyword and enableRankBadges, and they apply to every row bound after that.
 */
class ItemVodOneAdapter(mContext: Context) : AppAdapter<VodDataBean>(mContext) {
    /**
     * The same Context handed to the superclass, kept to load strings and images for every row.
     */
    var appContext:Context = mContext
    var showRank = false // 是否显示排名
    /**
     * Empty by default, so titles stay plain until setKeyword supplies text.
     */
    private var keyword:String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * An empty string turns highlighting off, and onBindView then sets the title as plain text.
     */
    fun setKeyword(keyword: String){
        this.keyword = keyword
    }

    //开启视频排名
    fun enableRankBadges(){
        // enableRankBadges only ever sets this to true, so once called, every row bound afterwards shows a
        // rank badge.
        showRank = true
    }

    /**
     * Each view is found lazily once per holder and then reused across binds; the accessors return
     * those cached lookups and are called with ?. so a missing view is skipped, except the
     * thumbnail.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one) {

        private val selectable by lazy { findViewById<AppCompatCheckBox>(R.id.acb_selectable) }
        private val thumb by lazy { findViewById<ImageView>(R.id.iv_thumb) }
        private val title by lazy { findViewById<TextView>(R.id.tv_title) }
        private val info by lazy { findViewById<TextView>(R.id.tv_info) }
        private val count by lazy { findViewById<TextView>(R.id.tv_count) }
        private val tag by lazy { findViewById<TextView>(R.id.tv_tag) }
        private val local by lazy { findViewById<TextView>(R.id.tv_local) }
        private val rankPosition by lazy { findViewById<TextView>(R.id.tv_rank_position) }
        private val flowLayout by lazy { findViewById<FlowLayout>(R.id.flow_layout) }

        fun selectableView() = selectable
        private fun titleView() = title
        private fun thumbView() = thumb
        fun infoView() = info
        fun countView() = count
        fun tagView() = tag
        fun flowLayoutView() = flowLayout
        fun localView() = local
        fun rankView() = rankPosition

        override fun onBindView(position: Int) {
           val vodItem = getItem(position)

            //是否开启选择
            if (vodItem.selectable) {
                // The checked state is restored only when the checkbox is shown; in the GONE
                // branch it keeps whatever the recycled holder last had.
                selectableView()?.visibility = View.VISIBLE
                selectableView()?.isChecked = vodItem.isselectState
            } else {
                selectableView()?.visibility = View.GONE
            }

            // HighlightUtil colours matches of keyword in red inside vod_name; with an empty
            // keyword the plain name is set instead, which also replaces any highlighted text left
            // in a recycled title.
            if (!TextUtils.isEmpty(keyword)){
                //高亮显示 keyword
                HighlightUtil.highlight(
                        titleView(),
                        vodItem.vod_name,
                        keyword,
                        Color.RED
                );
            }else{
                titleView()?.text = vodItem.vod_name
            }

            infoView()?.text = vodItem.vod_blurb
            countView()?.text = FunUtil.formatCount(vodItem.view_count)
            // icon_type 0 hides the tag, 1 and 2 pick the hot and new labels with their own
            // backgrounds, and any other value sets only the third background and leaves the text
            // the view already held.
            if(vodItem.icon_type == 0){
                tagView()?.visibility = View.GONE
            }else{
                tagView()?.visibility = View.VISIBLE
                if(vodItem.icon_type == 1){
                    tagView()?.text = appContext.getString(R.string.vod_tag_hot);
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_1)
                }else if(vodItem.icon_type == 2){
                    tagView()?.text = appContext.getString(R.string.vod_tag_new);
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_2)
                }else{
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_3)
                }

            }

            if(showRank) {
                rankView()?.visibility = View.VISIBLE;
                // layoutPosition is zero-based, so the first row shows 1; for example
                // layoutPosition 4 shows 5 on the icon_rankitem_other background, while positions
                // 0, 1 and 2 get the three top badges.
                rankView()?.text = (layoutPosition + 1).toString()
                //设置颜色
                when(layoutPosition){
                    0 -> rankView()?.setBackgroundResource(R.drawable.icon_rankitem_one)
                    1 -> rankView()?.setBackgroundResource(R.drawable.icon_rankitem_two)
                    2 -> rankView()?.setBackgroundResource(R.drawable.icon_rankitem_three)
                    else -> rankView()?.setBackgroundResource(R.drawable.icon_rankitem_other)
                }
            }else {
                rankView()?.visibility = View.GONE
            }

            // Values 0 and 2 also set the background and a dub or captions label; each listed case
            // sets the view INVISIBLE, and any other value leaves the view unchanged from its
            // previous bind.
            when (vodItem.`is_local`) {
                0 -> {
                    localView()?.visibility =  View.INVISIBLE
                    localView()?.setBackgroundResource(R.drawable.shape_video_local)
                    localView()?.text = appContext.getString(R.string.vod_local_dub)
                }
                1 -> {
                    localView()?.visibility =  View.INVISIBLE
                }
                2 -> {
                    localView()?.visibility =  View.INVISIBLE
                    localView()?.setBackgroundResource(R.drawable.shape_video_local)
                    localView()?.text = appContext.getString(R.string.vod_local_captions)
                }
                else -> {
                }
            }

            // The non-null assertion throws if the layout has no iv_thumb view, since the loader
            // is given a non-null ImageView.
            FunUtil.loadImage(appContext,vodItem.vod_pic,thumbView()!!)

           //绑定 tags
            bindTags(vodItem, flowLayoutView())
        }

    }

}
