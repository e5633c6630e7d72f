/*
 * Renders watch-history rows from LookHistoryEntry into the same item_vod_one layout as the main
 * video list: checkbox, title, episode progress, view count, hot/new tag, local marker, thumbnail
 * and up to three theme tags. The rank badge is hidden on every bind here. Tags are built by
 * bindHistoryTags, which reads the shared CollectionFragment.selectable flag at bind time: while
 * it is true the tags are plain labels, otherwise tapping one opens ContainerActivity with
 * SingleRankFragment for that tag's text.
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
import androidx.appcompat.widget.AppCompatCheckBox
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.database.table.LookHistoryEntry
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowLayout
import com.hjq.shape.view.ShapeTextView

class ItemVodOneHistoryAdapter(mContext: Context) : AppAdapter<LookHistoryEntry>(mContext) {

    var appContext:Context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * Rebuilds the tag row from the comma-separated theme string; removeAllViews runs first
     * because the FlowLayout belongs to a recycled holder and would otherwise keep the previous
     * entry's tags, and an empty theme leaves the row empty.
     */
    fun bindHistoryTags(data:LookHistoryEntry, flowLayout: FlowLayout?) {

        flowLayout?.removeAllViews()

        if (!TextUtils.isEmpty(data.theme)) {
            val tagsStr = data.theme

            // split keeps empty pieces, so a theme such as "a,,b" yields a blank middle tag.
            val arr = tagsStr.split(",")
            var i = 0
            for(item in arr){
                // i counts the tags already added, so with theme "a,b,c,d" the loop adds a, b and
                // c and stops before d, capping the row at three tags.
                if(i>2){
                    break;
                }
                val view: View = LayoutInflater.from(currentContext()).inflate(R.layout.vod_tag_item, flowLayout, false)
                val tvTag = view.findViewById<ShapeTextView>(R.id.tv_tags)
                tvTag.isSelected = false
                tvTag.text = item
                // Selection mode is read once per bind: a row bound while selecting gets no click
                // listener and keeps none after selection ends until it is bound again.
                if(!CollectionFragment.selectable) {
                    tvTag.setOnClickListener{
                        //跳转视频分类
                        val intent = Intent(currentContext(), ContainerActivity::class.java)
                        // The extras carry the tag text both as the title and as topic_name, with
                        // topic_id 0, and name the fragment class by its canonical name.
                        intent.putExtra("acvitity_title", tvTag.text.toString())
                        intent.putExtra("fragment", SingleRankFragment::class.java.canonicalName)
                        val bundle = Bundle()
                        bundle.putString("topic_name", tvTag.text.toString())
                        bundle.putInt("topic_id", 0)
                        intent.putExtra("bundle", bundle)
                        currentContext().startActivity(intent)

                        MLog.debug("===========>>> "+tvTag.text)
                    }
                }

                    // Adds tvTag itself rather than the inflated root, which works only when
                    // tv_tags is the root of vod_tag_item; a nested view would already have a
                    // parent and addView would throw.
                    flowLayout?.addView(tvTag)


                i++;
            }

        }

    }

    /**
     * Views are found lazily and cached per holder; unlike the holder in ItemVodOneAdapter, every
     * accessor here is private.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_vod_one) {

        private val selectable by lazy { findViewById<AppCompatCheckBox>(R.id.acb_selectable) }
        private val thumb by lazy { findViewById<ImageView>(R.id.iv_thumb) }
        private val tag by lazy { findViewById<TextView>(R.id.tv_tag) }
        private val title by lazy { findViewById<TextView>(R.id.tv_title) }
        private val info by lazy { findViewById<TextView>(R.id.tv_info) }
        private val count by lazy { findViewById<TextView>(R.id.tv_count) }
        private val local by lazy { findViewById<TextView>(R.id.tv_local) }
        private val rankPosition by lazy { findViewById<TextView>(R.id.tv_rank_position) }
        private val flowLayout by lazy { findViewById<FlowLayout>(R.id.flow_layout) }

        private fun selectableView() = selectable
        private fun titleView() = title
        private fun thumbView() = thumb
        private fun infoView() = info
        private fun countView() = count
        private fun tagView() = tag
        private fun flowLayoutView() = flowLayout
        private fun localView() = local
        private fun rankView() = rankPosition

        override fun onBindView(position: Int) {
            val item = getItem(position)

            //是否开启选择
            if (item.selectable) {
                selectableView()?.visibility = View.VISIBLE
                selectableView()?.isChecked = item.isselectState
            } else {
                selectableView()?.visibility = View.GONE
            }

            // Titles are set as plain text; this adapter has no keyword highlighting.
            titleView()?.text = item.vod_name

            //计算共*集
            if (item.vod_isend == 2){
                // Both branches build the same text: the episode label before collection_name, a
                // slash, then the label before vod_total, for example label + "3 / " + label +
                // "20", so vod_isend does not change the output.
                infoView()?.text = appContext.getString(R.string.text_home_detail_ji_ep)+item.collection_name+" / "+
                        appContext.getString(R.string.text_home_detail_ji_ep)+item.vod_total
            }else{
                infoView()?.text = appContext.getString(R.string.text_home_detail_ji_ep)+item.collection_name+" / "+
                        appContext.getString(R.string.text_home_detail_ji_ep)+item.vod_total
            }
            countView()?.text = FunUtil.formatCount(item.view_count)
            // Same mapping as the main list: 0 hides the tag, 1 and 2 set hot or new text and
            // background, and other values change only the background.
            if(item.icon_type == 0){
                tagView()?.visibility = View.GONE
            }else{
                tagView()?.visibility = View.VISIBLE
                if(item.icon_type == 1){
                    tagView()?.text = appContext.getString(R.string.vod_tag_hot);
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_1)
                }else if(item.icon_type == 2){
                    tagView()?.text = appContext.getString(R.string.vod_tag_new);
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_2)
                }else{
                    tagView()?.setBackgroundResource(R.drawable.shape_video_tag_3)
                }

            }

            // History rows never show a rank, so the badge is hidden on every bind.
            rankView()?.visibility = View.GONE;

            // Values 0 and 2 also set a background and a dub or captions label; each listed case
            // sets the view INVISIBLE, and other values leave the view unchanged from its previous
            // bind.
            when (item.`is_local`) {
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

            // Throws if the layout has no iv_thumb view, because the loader is given a non-null
            // ImageView.
            FunUtil.loadImage(appContext,item.vod_pic,thumbView()!!)

            //绑定 tags
            bindHistoryTags(item, flowLayoutView())
        }

    }

}
