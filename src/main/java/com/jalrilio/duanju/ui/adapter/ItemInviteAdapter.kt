/*
 * Binds invite records into wallet-style rows with a fixed coin icon, the coins earned, the
 * record's nickname and a time. Every field is set on each bind, so a reused holder shows only the
 * current record.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.InviteRecordApi

class ItemInviteAdapter (mContext: Context) : AppAdapter<InviteRecordApi.Bean>(mContext) {

    var itemContext = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder:AppViewHolder(R.layout.item_wallet_record) {

        /**
         * Each view is looked up once, on first use. A missing view leaves its field null, and the
         * ?. calls skip it.
         */
        private val iconView by lazy { findViewById<ImageView>(R.id.iv_icontag) }
        private val coin by lazy { findViewById<TextView>(R.id.tv_coin) }
        private val subTitle by lazy { findViewById<TextView>(R.id.tv_sub_title) }
        private val time by lazy { findViewById<TextView>(R.id.tv_time) }


        override fun onBindView(position: Int) {
            val item = getItem(position)
            // The icon is the same for every row, but it is still set here on each bind.
            iconView?.setImageResource(R.drawable.icon_task_coin)
            // Shown as a gain, e.g. 50 becomes "+50".
            coin?.text = "+${item.gold_coin}"
            // Long multiplication so large create_at values don't overflow an Int.
            time?.text = TimeUtils.millis2String(item.create_at * 1000L)
            subTitle?.text = item.nickname
        }
    }
}
