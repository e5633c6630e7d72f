/*
 * Supplies a TitleBarFragment that only inflates fragment_vod_set_num; initView and initData do
 * nothing, so the layout is shown without bound views or data.
 */
package com.jalrilio.duanju.ui.home.dialog

import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.TitleBarFragment

class VodSetNumFragment : TitleBarFragment<AppActivity>() {
    companion object {

        fun newInstance(): VodSetNumFragment {
            return VodSetNumFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vod_set_num
    }

    override fun initView() {

    }

    override fun initData() {
    }
}
