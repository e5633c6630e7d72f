/*
 * Passes a segment URL to hls(0).exec, with "ps" as the first argument and an empty third
 * argument, but only when the application port is above zero.
 */
package com.jalrilio.duanju.ui.home.util

import com.jalrilio.duanju.app.AppApplication
import com.pp.hls

class P2PLoadUtil {
    companion object {

        @JvmStatic
        fun exec(tsUrl: String) {
            // Nothing runs while AppApplication.getPort() is zero or below.
            if (AppApplication.getPort() > 0) {
                hls(0).exec(
                    "ps",
                    tsUrl,
                    ""
                )
            }
        }
    }

}
