/*
 * Retry handler for the invite record error view that reloads the fragment's record list from page
 * one.
 */
package com.jalrilio.duanju.ui.fragment

import com.jalrilio.duanju.widget.StatusLayout

internal class WalletInviteRetryListener(private val fragment: WalletRecordFragment): StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        // 调用请求接口
        fragment.apiRecord(true)
    }

}
