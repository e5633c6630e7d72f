/*
 * Glide listener that reduces one load to a Boolean for onLoad and never consumes the event.
 */
package com.jalrilio.duanju.other

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Tells whether one preloaded image arrived: true when it is ready, false when it failed. Glide
 * goes on as usual either way.
 */
class ImagePreloadListener(private val onLoad: (Boolean) -> Unit) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        onLoad.invoke(false)
        // False leaves the event unhandled here, so Glide still delivers the error to the target
        // and shows any error drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide still put the image on the target after onLoad has run.
        onLoad.invoke(true)
        return false
    }
}
