/*
 * Binds coin charge records into wallet history rows. Each row shows an icon and an amount line
 * chosen by type, a subtitle looked up from a fixed type-to-string table, and the creation time
 * formatted by TimeUtils. Type 3 is the only type shown with the membership icon and a day unit.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.http.api.CoinChargeRecordApi

/**
 * The context is kept for string lookups, and rows are read by position from the AppAdapter list.
 */
class ItemWalletAdapter (var mContext: Context) : AppAdapter<CoinChargeRecordApi.Bean>(mContext) {

    inner class ViewHolder : AppViewHolder(R.layout.item_wallet_record) {

        private val iconView: ImageView? by lazy { findViewById(R.id.iv_icontag) }
        private val coin: TextView? by lazy { findViewById(R.id.tv_coin) }
        private val subTitle: TextView? by lazy { findViewById(R.id.tv_sub_title) }
        private val time: TextView? by lazy { findViewById(R.id.tv_time) }

        override fun onBindView(position: Int) {
            val item: CoinChargeRecordApi.Bean = getItem(position)

            // A membership record shows num as days, e.g. num 7 gives "+7" followed by the
            // task_day string; every other type shows just "+" and num, e.g. "+50".
            if (item.type == 3){ //会员
                getIcon()?.setImageResource(R.drawable.icon_vip_tag)
                coinView()?.text = "+"+item.num+mContext.getString(R.string.task_day)
            }else{ //金币
                getIcon()?.setImageResource(R.drawable.icon_task_coin)
                coinView()?.text = "+"+item.num
            }

            // create_time is in seconds; multiplying by 1000L makes the product a Long, so large
            // second values cannot overflow Int before they reach millis2String.
            timeView()?.text = TimeUtils.millis2String(item.create_time*1000L)

            // A type not listed below leaves ptStr empty, so the subtitle is blank. Every listed
            // branch assigns a non-null getString result, so the !! below cannot throw.
            var ptStr:String? = ""
            when(item.type){
                1 ->{ ptStr = mContext.getString(R.string.type_dict_1) }
                2 ->{ ptStr = mContext.getString(R.string.type_dict_2) }
                3 ->{ ptStr = mContext.getString(R.string.type_dict_3) }
                11 ->{ ptStr = mContext.getString(R.string.type_dict_11) }
                12 ->{ ptStr = mContext.getString(R.string.type_dict_12) }
                13 ->{ ptStr = mContext.getString(R.string.type_dict_13) }
                14 ->{ ptStr = mContext.getString(R.string.type_dict_14) }
                15 ->{ ptStr = mContext.getString(R.string.invite_title) } //邀请
            }

            subTitleView()?.text = ptStr!!

        }
        private fun getIcon():ImageView? = iconView
        private fun timeView():TextView ? = time
        private fun coinView():TextView ? = coin
        private fun subTitleView():TextView? = subTitle

}

/**
 * Every view type gets the same holder, since the adapter has a single row layout.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder()
}

}
