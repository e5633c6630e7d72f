/*
 * Draws a bubble background: a filled rounded rectangle joined in one Path with a diamond whose
 * outer half pokes out of one edge as the arrow, with an optional blurred shadow behind it. The
 * Builder gathers the settings and is kept by the drawable. The drawable rebuilds the Path on
 * every bounds change, and draw only paints that Path. Call side before gravity; build rejects
 * either one being unset.
 */
package com.jalrilio.duanju.other

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.hjq.base.R
import kotlin.math.max
import kotlin.math.min

/**
 * Bubble background: a rounded rectangle with a diamond-shaped arrow on one side
 */
class ArrowDrawable private constructor(private val builder: Builder) : Drawable() {

    /**
     * Shared by the shadow pass and the fill pass, so draw resets its mask filter and color each
     * time.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path = Path()

    override fun draw(canvas: Canvas) {
        // OUTER blur paints only outside the shape, so the shadow shows around the bubble and the
        // fill drawn next covers the rest.
        if (builder.shadowRadius > 0) {
            paint.maskFilter = BlurMaskFilter(builder.shadowRadius.toFloat(), BlurMaskFilter.Blur.OUTER)
            paint.color = builder.shadowColor
            canvas.drawPath(path, paint)
        }
        // Cleared so the fill is sharp instead of keeping the shadow's blur.
        paint.maskFilter = null
        paint.color = builder.color
        canvas.drawPath(path, paint)
    }

    /**
     * The path is reset first because addRoundRect and addPath below append to it.
     */
    override fun onBoundsChange(viewRect: Rect) {
        path.reset()
        val rectF = RectF(viewRect)
        // Leaves shadowRadius of room on every side for the outward blur.
        rectF.inset(builder.shadowRadius.toFloat(), builder.shadowRadius.toFloat())
        val arrowPoint = PointF()
        val arrowSize = builder.arrowSize.toFloat()
        // Shrink the body on the arrow side to leave room for the arrow
        when (builder.arrowSide) {
            // Each side branch also puts the arrow center on the shrunk edge, so the diamond's tip
            // reaches arrowSize past it, back to the inset edge.
            Gravity.LEFT -> {
                rectF.left += arrowSize
                arrowPoint.x = rectF.left
            }
            Gravity.RIGHT -> {
                rectF.right -= arrowSize
                arrowPoint.x = rectF.right
            }
            Gravity.TOP -> {
                rectF.top += arrowSize
                arrowPoint.y = rectF.top
            }
            Gravity.BOTTOM -> {
                rectF.bottom -= arrowSize
                arrowPoint.y = rectF.bottom
            }
        }
        // Gravity sets the other coordinate: arrowSize in from the body's start or end edge, or
        // half the bounds' width or height for the centre values.
        when (builder.arrowGravity) {
            Gravity.LEFT -> {
                arrowPoint.x = rectF.left + arrowSize
            }
            Gravity.RIGHT -> {
                arrowPoint.x = rectF.right - arrowSize
            }
            Gravity.TOP -> {
                arrowPoint.y = rectF.top + arrowSize
            }
            Gravity.BOTTOM -> {
                arrowPoint.y = rectF.bottom - arrowSize
            }
            Gravity.CENTER_HORIZONTAL -> {
                arrowPoint.x = viewRect.width() / 2f
            }
            Gravity.CENTER_VERTICAL -> {
                arrowPoint.y = viewRect.height() / 2f
            }
        }
        arrowPoint.x += builder.offsetX
        val centerX = arrowPoint.x
        arrowPoint.y += builder.offsetY
        val centerY = arrowPoint.y
        val cornerRadius = builder.cornerRadius.toFloat()
        // Keep the arrow clear of the rounded corners
        when (builder.arrowGravity) {
            // Along the edge the center stays at least cornerRadius plus arrowSize from each end.
            // Example: body 0..100 wide, cornerRadius 4, arrowSize 6, gravity LEFT, offsetX -20
            // gives x = 6 - 20 = -14, raised to 10 (below the cap of 90), so the diamond spans
            // 4..16, just past the corner.
            Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL -> {
                arrowPoint.x = max(centerX, rectF.left + cornerRadius + arrowSize)
                arrowPoint.x = min(arrowPoint.x, rectF.right - cornerRadius - arrowSize)
            }
            Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER_VERTICAL -> {
                arrowPoint.y = max(centerY, rectF.top + cornerRadius + arrowSize)
                arrowPoint.y = min(arrowPoint.y, rectF.bottom - cornerRadius - arrowSize)
            }
        }
        // An offset across the edge is held between the body's own edges.
        when (builder.arrowSide) {
            Gravity.TOP, Gravity.BOTTOM -> {
                arrowPoint.y = max(arrowPoint.y, rectF.top)
                arrowPoint.y = min(arrowPoint.y, rectF.bottom)
            }
            Gravity.LEFT, Gravity.RIGHT -> {
                arrowPoint.x = max(arrowPoint.x, rectF.left)
                arrowPoint.x = min(arrowPoint.x, rectF.right)
            }
        }
        // Diamond corners lie arrowSize left, above, right and below the center; the half over the
        // body is hidden under the fill.
        val arrowPath = Path()
        arrowPath.moveTo(arrowPoint.x - arrowSize, arrowPoint.y)
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y - arrowSize)
        arrowPath.lineTo(arrowPoint.x + arrowSize, arrowPoint.y)
        arrowPath.lineTo(arrowPoint.x, arrowPoint.y + arrowSize)
        arrowPath.close()

        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        path.addPath(arrowPath)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because the area outside the rounded corners and arrow stays unpainted.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * build hands over this builder itself, so setters called later change an existing drawable at
     * its next bounds change or draw.
     */
    class Builder(private val context: Context) {

        var color = ContextCompat.getColor(context, R.color.black)
        var shadowColor = ContextCompat.getColor(context, R.color.black20)
        var arrowSize = context.resources.getDimension(R.dimen.dp_6).toInt()
        var cornerRadius = context.resources.getDimension(R.dimen.dp_4).toInt()
        var shadowRadius = 0
        var offsetX = 0
        var offsetY = 0
        /**
         * Zero means unset; build throws while either is zero.
         */
        var arrowSide = 0
        var arrowGravity = 0

        fun color(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun shadowColor(@ColorInt shadowColor: Int): Builder {
            this.shadowColor = shadowColor
            return this
        }

        fun arrowSize(arrowSize: Int): Builder {
            this.arrowSize = arrowSize
            return this
        }

        fun offsetX(offsetX: Int): Builder {
            this.offsetX = offsetX
            return this
        }

        fun offsetY(offsetY: Int): Builder {
            this.offsetY = offsetY
            return this
        }

        fun cornerRadius(cornerRadius: Int): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        fun shadowRadius(shadowRadius: Int): Builder {
            this.shadowRadius = shadowRadius
            return this
        }

        fun side(side: Int): Builder {
            // START and END become LEFT or RIGHT for the layout direction; anything but one single
            // edge, such as top plus left, throws.
            var absoluteGravity = Gravity.getAbsoluteGravity(side, context.resources.configuration.layoutDirection)
            if (absoluteGravity != Gravity.LEFT && absoluteGravity != Gravity.RIGHT &&
                absoluteGravity != Gravity.TOP && absoluteGravity != Gravity.BOTTOM) {
                throw IllegalArgumentException("are you ok?")
            }
            arrowSide = absoluteGravity
            return this
        }

        fun gravity(gravity: Int): Builder {
            // Reads arrowSide, so call side first; with it unset, CENTER stays CENTER, reaches the
            // else branch and throws.
            var absoluteGravity = Gravity.getAbsoluteGravity(gravity, context.resources.configuration.layoutDirection)
            // CENTER becomes the middle of the arrow's edge: CENTER_HORIZONTAL for TOP or BOTTOM,
            // CENTER_VERTICAL for LEFT or RIGHT.
            if (absoluteGravity == Gravity.CENTER) {
                when (arrowSide) {
                    Gravity.LEFT, Gravity.RIGHT -> {
                        absoluteGravity = Gravity.CENTER_VERTICAL
                    }
                    Gravity.TOP, Gravity.BOTTOM -> {
                        absoluteGravity = Gravity.CENTER_HORIZONTAL
                    }
                }
            }
            // An edge gravity on the side's own axis, such as side LEFT with gravity RIGHT,
            // throws; the centre values are accepted as they are.
            when (absoluteGravity) {
                Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL -> {
                }
                Gravity.LEFT, Gravity.RIGHT -> {
                    if (arrowSide == Gravity.LEFT || arrowSide == Gravity.RIGHT) {
                        throw IllegalArgumentException("are you ok?")
                    }
                }
                Gravity.TOP, Gravity.BOTTOM -> {
                    if (arrowSide == Gravity.TOP || arrowSide == Gravity.BOTTOM) {
                        throw IllegalArgumentException("are you ok?")
                    }
                }
                else -> throw IllegalArgumentException("are you ok?")
            }
            arrowGravity = absoluteGravity
            return this
        }

        fun build(): Drawable {
            if (arrowSide == 0 || arrowGravity == 0) {
                throw IllegalArgumentException("are you ok?")
            }
            return ArrowDrawable(this)
        }

        /**
         * Padding is set only when the view has none on any side: shadowRadius all round, with
         * arrowSize added to the top alone.
         */
        fun applyTo(view: View) {
            view.background = build()
            if ((shadowRadius > 0 || arrowSize > 0) && view.paddingTop == 0 && view.paddingBottom == 0
                && view.paddingLeft == 0 && view.paddingRight == 0
            ) {
                view.setPadding(shadowRadius, arrowSize + shadowRadius, shadowRadius, shadowRadius)
            }
        }
    }
}
