/*
 * Draws the source through a clamped BitmapShader into a pooled bitmap of the same size. The image
 * is drawn first as one rounded rectangle, then square patches go over the corners that should
 * stay sharp. The cache key, equals and hashCode all come from the radius and the four flags, so
 * results are shared only between identical settings.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of an image by [radius] pixels; a corner whose
 * flag is false (tl, tr, bl, br: top left … bottom right) stays square.
 */
class RoundedCornersTransform(
    context: Context,
    private val radius: Float,
    private val tl: Boolean = true,
    private val tr: Boolean = true,
    private val bl: Boolean = true,
    private val br: Boolean = true
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's width and height, and ARGB_8888 leaves room for the
        // transparent corners.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // 把不需要圆角的角补成直角
        val w = width.toFloat()
        val h = height.toFloat()
        // Each patch is a radius-sized square painted with the same shader, so it refills that
        // corner with image: with radius 20 and tl false, (0,0)-(20,20) is repainted and the top
        // left becomes square.
        if (!tl) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (!tr) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (!bl) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (!br) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Any setting left out of this key would let Glide's disk cache return an image made with
        // other settings.
        messageDigest.update("$ID$radius$tl$tr$bl$br".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius &&
                other.tl == tl && other.tr == tr && other.bl == bl && other.br == br

    override fun hashCode(): Int = "$ID$radius$tl$tr$bl$br".hashCode()

    private companion object {
        const val ID = "com.jalrilio.duanju.other.RoundedCornersTransform"
    }
}
