/*
 * Sets alpha, scale and horizontal shift of each ViewPager2 page from its position relative to the
 * current page, where 0 is current and -1 and 1 are its neighbours. Pages fade toward 0.7 alpha
 * and shift up to 40 px in the direction of their position as they move away; pages more than one
 * page off are hidden.
 */
package com.jalrilio.duanju.ui.home.widget.viewpage2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Gallery 3D 效果 PageTransformer
 * 效果：中间页全屏展示，两侧页有透明和位移效果
 */
class Gallery3DPageTransformer : ViewPager2.PageTransformer {
    
    // 中间页缩放比例
    private val minScale = 1f
    /**
     * Shift in pixels at a full page's distance; pages beyond one page are pinned to it.
     */
    private val maxTranslation = 40f // 最大位移像素
    
    override fun transformPage(page: View, position: Float) {
        when {
            // Fully transparent, so a page waiting beyond the left neighbour is not seen.
            position < -1 -> {
                // 屏幕左侧不可见区域
                page.alpha = 0f
                page.scaleX = minScale
                page.scaleY = minScale
                page.translationX = -maxTranslation
            }
            // Example: position -0.5 gives alpha 0.85 and translationX -20.
            position <= 0 -> {
                // 中间页到当前页
                page.alpha = 1 - abs(position) * 0.3f
                
                // 当前页：缩放为1，透明度为1
                val scale = minScale + (1 - minScale) * (1 - abs(position))
                // With minScale at 1 the formula yields 1 for any position, so pages keep their
                // size; a smaller minScale would shrink pages toward it as they reach a full page
                // away.
                page.scaleX = scale
                page.scaleY = scale
                
                page.translationX = maxTranslation * position
            }
            position <= 1 -> {
                // 当前页到下一页
                page.alpha = 1 - abs(position) * 0.3f
                
                // position is between 0 and 1 here, so it stands in for abs(position).
                val scale = minScale + (1 - minScale) * (1 - position)
                page.scaleX = scale
                page.scaleY = scale
                
                page.translationX = maxTranslation * position
            }
            else -> {
                // 屏幕右侧不可见区域
                page.alpha = 0f
                page.scaleX = minScale
                page.scaleY = minScale
                page.translationX = maxTranslation
            }
        }
    }
}
