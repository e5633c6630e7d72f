/*
 * initView wires the protocol text view to onClick. onClick builds the agreement address by
 * appending the protocol_private string to the website value read from SharedPreferences, then
 * hands that address to BrowserActivity.
 */
package com.jalrilio.duanju.ui.activity

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity

/**
 *    desc   : 关于界面
 *
 * The protocol line opens the privacy agreement, found under the stored website address. Without a
 * website address the line does nothing.
 */
class AboutActivity : AppActivity() {

    private val protocolView: TextView? by lazy { findViewById(R.id.tv_protocol) }

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun initView() {
        setOnClickListener(R.id.tv_protocol)
    }

    override fun initData() {}

    override fun onClick(view: View) {
        // Compared by identity with the lazily found view, the same one registered by id in
        // initView.
        if (view === protocolView) {
            val website = SPUtils.getInstance().getString("website")
            if (website.isNullOrEmpty()) {
                return
            }
            BrowserActivity.start(this, website + getString(R.string.protocol_private))
        }
    }
}
