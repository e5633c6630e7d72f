/*
 * Binds coin consumption records into rows that show a thumbnail, an episode title, the show name,
 * a time and a cost. Each bind sets every field again, including the tip's visibility in both
 * branches, so a reused holder never carries values from another record.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.CoinConsumeRecordApi
import com.jalrilio.duanju.http.glide.GlideApp

class ItemConsumeAdapter (mContext: Context) : AppAdapter<CoinConsumeRecordApi.Bean>(mContext) {

    /**
     * Kept because the constructor parameter is not a property; the holder uses it for strings,
     * dimensions and Glide.
     */
    var itemContext = mContext
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder:AppViewHolder(R.layout.item_consume_record) {

        private val thumb by lazy { findViewById<ImageView>(R.id.iv_thumb) }
        private val title by lazy { findViewById<TextView>(R.id.tv_title) }
        private val subtitle by lazy { findViewById<TextView>(R.id.tv_subtitle) }
        private val time by lazy { findViewById<TextView>(R.id.tv_time) }
        private val coin by lazy { findViewById<TextView>(R.id.tv_coin) }
        private val tip by lazy { findViewById<TextView>(R.id.tv_tip) }


        override fun onBindView(position: Int) {
            val item = getItem(position)
            title?.text = itemContext.getString(R.string.text_home_detail_ji_ep) + item.collection
            subtitle?.text = item.vod_name
            // create_time is treated as seconds and scaled to milliseconds, so 60 becomes 60000.
            time?.text = TimeUtils.millis2String(item.create_time * 1000L)
            // Type 2 records show AD in place of a cost and hide the tip. Any other type shows a
            // negative cost, so a gold_coin of 30 shows as "-30".
            if (item.type == 2) {
                coin?.text = "AD"
                tip?.visibility = View.GONE
            } else {
                coin?.text = "-"+item.gold_coin.toString()
                tip?.visibility = View.VISIBLE
            }

            // The image is center-cropped first, then its corners are rounded by the dp_10
            // dimension in pixels, truncated to an Int. If loading fails, the login icon is shown.
            // A missing thumbnail view throws at the !! call.
            GlideApp.with(itemContext)
                .load(item.vod_pic)
                .error(R.drawable.icon_login)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            itemContext.resources.getDimension(com.hjq.base.R.dimen.dp_10).toInt()
                        )
                    )
                ).into(thumb!!)
        }
    }
}
