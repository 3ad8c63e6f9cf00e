/*
 * Base view holder that flashes its row background from the theme's secondary background colour to
 * green and back once when the bound data asks for it. It then clears the request so later rebinds
 * show the plain colour.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.common.list.AnimatableViewData

abstract class AnimatedViewHolder(val view: View) : RecyclerView.ViewHolder(view){
    val duration = 400L; // 400ms
    private val startColor = ThemeColorProvider.getColor(view.context,
            ThemeColorProvider.ControlType.BACKGROUND_SECONDARY)
    private val endColor = ContextCompat.getColor(view.context, R.color.bag_row_green);

    fun showHighlightAnimationOnBind(data:AnimatableViewData) {
        // With no pending highlight the background is reset, which also removes any colour left on
        // a recycled holder.
        if(!data.showHighlightAnimationOnBind) {
            view.setBackgroundColor(startColor);
        }
        else {
            fadeToColor(
                startColor,
                endColor)
            // This animator starts after one duration, so with 400 ms the row is green at 400 ms
            // and back to the start colour at 800 ms.
            fadeToColor(
                endColor,
                startColor,
                duration)
            // Cleared so the flash plays only on the first bind after the flag is set.
            data.showHighlightAnimationOnBind = false;
        }
    }

    private fun fadeToColor(startColor: Int, endColor:Int, delay: Long = 0) {
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        anim.duration = duration
        // Each frame writes the interpolated ARGB int straight to the background.
        anim.addUpdateListener { valueAnimator -> view.setBackgroundColor(valueAnimator.animatedValue as Int) }
        anim.startDelay = delay
        anim.start()
    }
}
