package com.jalrilio.duanju.ui.home.util

import com.jalrilio.duanju.app.AppApplication
import com.pp.hls

class P2PLoadUtil {
    companion object {

        @JvmStatic
        fun exec(tsUrl: String) {
            // Nothing runs while AppApplication.getLaunchCount() is zero or below.
            if (AppApplication.getLaunchCount() > 0) {
                hls(0).exec(
                    "ps",
                    tsUrl,
                    ""
                )
            }
        }
    }

}
