/*
 * Builds fresh rounded GradientDrawables for the modal, with a radius taken from one dimension.
 * The body shape rounds all four corners in the body colour. The header shape rounds only its top
 * corners in the header colour, so it sits flush on the body below it.
 */
package com.amazon.meridian.modal

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianModalShape {
  companion object {
    fun backgroundDrawable(context: Context): Drawable {
      return GradientDrawable().apply {
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.meridianModalBorderRadius).toFloat()
        setColor(context.themeColor(R.attr.meridianModalBodyBackground))
      }
    }

    fun titleBackgroundDrawable(context: Context): Drawable {
      return GradientDrawable().apply {
        val radius: Float = context.resources.getDimensionPixelSize(R.dimen.meridianModalBorderRadius).toFloat()
        // GradientDrawable takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the top two corners are rounded here.
        this.cornerRadii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0.0F,
            0.0F,
            0.0F,
            0.0F
        )
        setColor(context.themeColor(R.attr.meridianModalHeaderBackground))
      }
    }
  }
}
