/*
 * Shows the wallet screen: the user's coin and gift-coin balances, an auto-play switch, and
 * buttons for topping up or opening one of three record lists. The switch state lives in SPUtils
 * under the key "auto_play". initData reads that key into the switch, and onCheckedChanged writes
 * every later toggle back to it. onClick sends top-up to GoodsActivity. Each record button opens
 * WalletRecordFragment in a container activity, passing a title and a record-type id. onResume
 * copies the balances from AppApplication into the two text views.
 */
package com.jalrilio.duanju.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.ui.fragment.WalletRecordFragment
import com.hjq.widget.view.SwitchButton

class WalletActivity: AppActivity(), SwitchButton.OnCheckedChangeListener{
    /**
     * Each view is looked up on first access only, so these must not be read before the layout
     * from getLayoutId is set.
     */
    private val tvCoinView: TextView? by lazy { findViewById(R.id.tv_coin) }
    private val tvGiveCoinView: TextView? by lazy { findViewById(R.id.tv_give_coin) }
    private val autoSwitchView: SwitchButton? by lazy { findViewById(R.id.sb_auto_play) }
    override fun getLayoutId(): Int {
        return R.layout.wallet_activity
    }

    override fun initView() {
        // The listener is attached in initView, before initData sets the stored value.
        autoSwitchView?.setOnCheckedChangeListener(this)
        setOnClickListener(R.id.sb_now_charge, R.id.sb_charge_record, R.id.sb_give_coin,R.id.sb_consume_record)
    }

    override fun initData() {
        // With no stored value yet, the switch starts checked, because the default passed here is
        // true.
        autoSwitchView?.setChecked(SPUtils.getInstance().getBoolean("auto_play", true), true)
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        // The false argument makes SPUtils save with apply rather than commit, so the write does
        // not block the click.
        SPUtils.getInstance().put("auto_play", checked,false)
    }

    @SingleClick
    override fun onClick(view: View) {
        when(view.id) {
            R.id.sb_now_charge -> {
                GoodsActivity.start(this)
            }
            R.id.sb_charge_record -> {
                // All three record branches differ only in the string resource and record id. One
                // fragment class serves every list, and it tells them apart by WALLET_RECORDID.
                val bundle = Bundle()
                bundle.putString(WalletRecordFragment.WALLET_NAME, getString(R.string.wallet_charge_record))
                bundle.putInt(WalletRecordFragment.WALLET_RECORDID, WalletRecordFragment.WALLET_CHARGE_RECORD)
                startContainerActivity(getString(R.string.wallet_charge_record), WalletRecordFragment::class.java.canonicalName, bundle)

            }
            R.id.sb_give_coin -> {
                val bundle = Bundle()
                bundle.putString(WalletRecordFragment.WALLET_NAME, getString(R.string.wallet_give_coin))
                bundle.putInt(WalletRecordFragment.WALLET_RECORDID, WalletRecordFragment.WALLET_GIVE_RECORD)
                startContainerActivity(getString(R.string.wallet_give_coin), WalletRecordFragment::class.java.canonicalName, bundle)
            }
            R.id.sb_consume_record -> {
                val bundle = Bundle()
                bundle.putString(WalletRecordFragment.WALLET_NAME, getString(R.string.wallet_consume_record))
                bundle.putInt(WalletRecordFragment.WALLET_RECORDID, WalletRecordFragment.WALLET_CONSUME_RECORD)
                startContainerActivity(getString(R.string.wallet_consume_record), WalletRecordFragment::class.java.canonicalName, bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (tvCoinView != null) {
            // Balances are refreshed on every resume rather than once in initData, so values
            // changed while another screen was on top appear when the user returns.
            tvCoinView?.text = AppApplication.goldCoin.toString()
        }
        if (tvGiveCoinView != null) {
            tvGiveCoinView?.text = AppApplication.getGiveCoin().toString()
        }

    }
}
