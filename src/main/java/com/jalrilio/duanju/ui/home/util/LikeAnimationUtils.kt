/*
 * Runs short chained scale and rotation animations on a view and then calls an optional onFinish
 * callback. Each public method first cancels the view's current animation and then starts step
 * one; each step starts the next from its end action, so the steps run one after another on the
 * view's single ViewPropertyAnimator. The private helpers are only these chain links. Chain
 * lengths are 400 ms for animateLike, 650 ms or 350 ms for animateFavorite and 500 ms for
 * animatePulse.
 */
package com.jalrilio.duanju.ui.home.util

import android.view.View
import android.view.animation.OvershootInterpolator

class LikeAnimationUtils {

    companion object {

        /**
         * Both branches shrink to 0.6 in 200 ms and then return to 1.0 in 200 ms. isFirstLike only
         * picks which private chain runs the second step, so the visible result is the same either
         * way.
         */
        @JvmStatic
        fun animateLike(view: View, isFirstLike: Boolean, onFinish: (() -> Unit)? = null) {
            // A withEndAction runnable does not run when its animation is cancelled, so a new call
            // drops the previous chain and its onFinish.
            view.animate().cancel()
            if (isFirstLike) {
                view.animate()
                    .scaleX(0.6f)
                    .scaleY(0.6f)
                    .setDuration(200)
                    .withEndAction { shrinkBack(view, onFinish) }
                    .start()
            } else {
                view.animate()
                    .scaleX(0.6f)
                    .scaleY(0.6f)
                    .setDuration(200)
                    .withEndAction { restoreScale(view, onFinish) }
                    .start()
            }
        }

        private fun shrinkBack(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .withEndAction { cancelAndInvoke(view, onFinish) }
                .start()
        }

        /**
         * The scale has already reached 1.0 here, so the cancel stops nothing visible before the
         * callback runs.
         */
        private fun cancelAndInvoke(view: View, onFinish: (() -> Unit)?) {
            view.animate().cancel()
            onFinish?.invoke()
        }

        private fun restoreScale(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .withEndAction { cancelAndFinish(view, onFinish) }
                .start()
        }

        private fun cancelAndFinish(view: View, onFinish: (() -> Unit)?) {
            view.animate().cancel()
            onFinish?.invoke()
        }

        /**
         * A favorited view shrinks to 0.5 while spinning to 180 degrees and then overshoots back
         * up. An unfavorited view dips to 0.8 at -90 degrees and then eases straight back to 1.0
         * and 0 degrees.
         */
        fun animateFavorite(view: View, isFavorited: Boolean, onFinish: (() -> Unit)? = null) {
            view.animate().cancel()
            if (isFavorited) {
                view.animate()
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .rotation(180f)
                    .setDuration(200)
                    .withEndAction { bounceUp(view, onFinish) }
                    .start()
            } else {
                view.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .rotation(-90f)
                    .setDuration(200)
                    .withEndAction { rotateBack(view, onFinish) }
                    .start()
            }
        }

        /**
         * The scale rises to 1.2 and the rotation returns to 0 over 300 ms with an overshoot.
         * bounceDown then settles the scale at 1.0, so the favorited chain ends at normal size.
         */
        private fun bounceUp(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .rotation(0f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .withEndAction { bounceDown(view, onFinish) }
                .start()
        }

        private fun bounceDown(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .withEndAction { invokeOnEnd(onFinish) }
                .start()
        }

        private fun invokeOnEnd(onFinish: (() -> Unit)?) {
            onFinish?.invoke()
        }

        private fun rotateBack(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .rotation(0f)
                .setDuration(150)
                .withEndAction { invokeOnRotateEnd(onFinish) }
                .start()
        }

        private fun invokeOnRotateEnd(onFinish: (() -> Unit)?) {
            onFinish?.invoke()
        }


        /**
         * Scales 1.0 to 1.3 to 1.0 and then 1.2 to 1.0, a strong beat followed by a weaker one.
         * The steps take 150, 150, 100 and 100 ms, and onFinish runs after the last.
         */
        fun animatePulse(view: View, onFinish: (() -> Unit)? = null) {
            view.animate().cancel()
            view.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(150)
                .withEndAction { resetScale(view, onFinish) }
                .start()
        }

        private fun resetScale(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .withEndAction { pulseUp(view, onFinish) }
                .start()
        }

        private fun pulseUp(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(100)
                .withEndAction { pulseDown(view, onFinish) }
                .start()
        }

        private fun pulseDown(view: View, onFinish: (() -> Unit)?) {
            view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(100)
                .withEndAction { invokeCallback(onFinish) }
                .start()
        }

        private fun invokeCallback(onFinish: (() -> Unit)?) {
            onFinish?.invoke()
        }
    }
}
