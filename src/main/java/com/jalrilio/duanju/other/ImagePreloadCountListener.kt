/*
 * Glide listener that treats success and failure alike, so a broken image still counts toward its
 * batch and cannot stall it.
 */
package com.jalrilio.duanju.other

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * One image of a batch preload: when it ends, loaded or failed, [onCount] counts it and then
 * [onCheck] looks whether the whole batch is done.
 */
class ImagePreloadCountListener(
    private val onCount: () -> Unit,
    private val onCheck: () -> Unit
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Counting comes before the check, so the check already sees this image.
        onCount.invoke()
        onCheck.invoke()
        // Returning false lets Glide go on and hand the error to the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onCount.invoke()
        onCheck.invoke()
        return false
    }
}
