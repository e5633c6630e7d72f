/*
 * Binds VodDataBean rows into the item_vod_one_third cell. Each ViewHolder fills the title and the
 * formatted view count, and shows a corner tag chosen by icon_type and a local label chosen by
 * is_local. It loads the thumbnail through FunUtil and then fills the one-line flow row. A
 * non-zero topic_id shows a single topic chip; otherwise up to three comma-separated theme tags
 * become chips. Chips and the topic view open ContainerActivity hosting SingleRankFragment with a
 * bundle of topic_name and topic_id. Click listeners are attached only while the shared flag
 * CollectionFragment.selectable is false when the row is bound.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowOneLineLayout
import com.hjq.shape.view.ShapeTextView

/**
 * mContext is kept for string lookups and image loading, and rows are read from the AppAdapter
 * list through getItem.
 */
class ItemVodOneThirdAdapter (var mContext: Context) : AppAdapter<VodDataBean>(mContext) {

    /**
     * Each view is looked up once, on first access, and cached. The nullable types let ?. calls
     * skip a view the layout does not contain.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one_third) {

        private val thumb: ImageView? by lazy { findViewById(R.id.iv_thumb) }
        private val tag: TextView? by lazy { findViewById(R.id.tv_tag) }
        private val local: TextView? by lazy { findViewById(R.id.tv_local) }
        private val count: TextView? by lazy { findViewById(R.id.tv_count) }
        private val title: TextView? by lazy { findViewById(R.id.tv_title) }

        private val flowLayout: FlowOneLineLayout? by lazy { findViewById(R.id.flow_layout) }
        private val topicTags: ShapeTextView? by lazy { findViewById(R.id.tv_tags_topic) }

        override fun onBindView(position: Int) {
            val item: VodDataBean = getItem(position)

            titleView()?.text = item.vod_name
            countView()?.text = FunUtil.formatCount(item.view_count)

            // icon_type 0 hides the tag, 1 and 2 set the hot or new text with its own background,
            // and any other value shows the tag with the third background and leaves its text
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

            // Cases 0 and 2 only prepare the label's background and text; every listed case leaves
            // it INVISIBLE, so it keeps its space in the layout, and values outside 0 to 2 leave
            // the view as it was.
            when(item.is_local){
                0->{
                    localView()?.visibility = View.INVISIBLE
                    localView()?.setBackgroundResource(R.drawable.shape_video_local)
                    localView()?.text = mContext.getString(R.string.vod_local_dub)
                }
                1->{
                    localView()?.visibility = View.INVISIBLE
                }
                2->{
                    localView()?.visibility = View.INVISIBLE
                    localView()?.setBackgroundResource(R.drawable.shape_video_local)
                    localView()?.text = mContext.getString(R.string.vod_local_captions)
                }
                else->{
                }
            }

            // The thumbnail is the only required view here: the !! throws if the layout has no
            // iv_thumb.
            FunUtil.loadImage(mContext, item.vod_pic, thumbView()!!)
            showTags(item, flowLayoutView())

        }

        /**
         * Rebuilds the tag row for one item; it is public and takes the layout as a parameter, so
         * a null layout just skips adding chips.
         */
        fun showTags(data: VodDataBean, layout: FlowOneLineLayout?) {
            // The holder is reused across positions, so chips from the previous item must be
            // cleared before adding new ones.
            layout?.removeAllViews()
            if (data.topic_id == 0) { //标签
                topicView()?.visibility = View.GONE
                if (!TextUtils.isEmpty(data.theme)) {
                    // Example: a theme of "a,b,c,d" splits into four parts, the break at index 3
                    // stops the loop, and chips a, b and c are shown.
                    val tags = data.theme.split(",")
                    for ((index, tag) in tags.withIndex()) {
                        if (index > 2) {
                            break
                        }
                        // Inflated without attaching to the parent, so it is added explicitly at
                        // the end of each loop pass.
                        val contentView: View = LayoutInflater.from(context)
                            .inflate(R.layout.vod_tag_item, layout, false)
                        val tagsView: ShapeTextView = contentView.findViewById(R.id.tv_tags)
                        tagsView.setSelected(false)
                        tagsView.text = tag
                        // The flag is read while binding, so chips built while selection is on get
                        // no click listener.
                        if (!CollectionFragment.selectable) {
                            tagsView.setOnClickListener {
                                val intent = Intent(context, ContainerActivity::class.java)
                                // Extra keys are plain strings, so the side that reads them must
                                // use exactly this spelling.
                                intent.putExtra("acvitity_title", tagsView.text.toString())
                                intent.putExtra(
                                    "fragment", SingleRankFragment::class.java.canonicalName
                                )
                                val bundle = Bundle()
                                bundle.putString("topic_name", tagsView.text.toString())
                                // topic_id is always 0 in this branch, so the rank screen receives
                                // the tag text as the topic name with id 0.
                                bundle.putInt("topic_id", data.topic_id)
                                intent.putExtra("bundle", bundle)
                                context.startActivity(intent)

                                MLog.debug("===========>>> " + tagsView.text)
                            }
                        }
                        layout?.addView(tagsView)
                    }
                }
            } else {
                // The topic chip is marked selected, while theme chips are marked unselected,
                // giving the two kinds different state styling.
                topicView()?.visibility = View.VISIBLE
                topicView()?.setSelected(true)
                topicView()?.text = data.topic_name
                if (!CollectionFragment.selectable) {
                    topicView()?.setOnClickListener {
                        // Checked again at click time, so turning selection on after binding stops
                        // navigation from this view.
                        if (!CollectionFragment.selectable) {
                            val intent = Intent(context, ContainerActivity::class.java)
                            // In the topic case the title and topic_name are empty strings, so
                            // only topic_id tells the rank screen which topic to load.
                            intent.putExtra(
                                "acvitity_title",
                                ""
                            )
                            intent.putExtra(
                                "fragment", SingleRankFragment::class.java.canonicalName
                            )
                            val bundle = Bundle()
                            bundle.putString("topic_name", "")
                            bundle.putInt("topic_id", data.topic_id)
                            intent.putExtra("bundle", bundle)
                            context.startActivity(intent)


                            MLog.debug("===========>>> " + topicView()?.text)
                        }
                    }
                }
            }
        }

        private fun thumbView():ImageView ? = thumb
        private fun titleView():TextView ? = title
        private fun countView():TextView ? = count
        private fun localView():TextView ? = local
        private fun tagView():TextView ? = tag
        /**
         * These two accessors are public, unlike the others, and feed showTags from onBindView.
         */
        fun flowLayoutView():FlowOneLineLayout ? = flowLayout
        fun topicView():ShapeTextView ? = topicTags

}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder()
}

}
