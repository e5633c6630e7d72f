/*
 * Static helper that hands out Glide's request manager for a context, already cast to
 * GlideRequests.
 */
package com.jalrilio.duanju.http.glide

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Glide's entry point for the app: the request manager of a context, as GlideRequests.
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): GlideRequests = Glide.with(context) as GlideRequests
}
