/*
 * Draws a divider as a plain View filled with a theme color, with its height picked from four size
 * dimensions. The size comes from XML attributes at construction, or later from setSize, which
 * data binding reaches through meridianDividerSize; onMeasure turns it into pixels on each layout
 * pass.
 */
package com.amazon.meridian.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

@BindingMethods(BindingMethod(type = MeridianDivider::class, attribute = "meridianDividerSize", method = "setSize"))
class MeridianDivider @JvmOverloads constructor(context: Context,
                      attrs: AttributeSet? = null) : View(context, attrs, R.attr.meridianDividerStyle) {

    private val mDefaultSize = Size.SMALL
    private var mSize: Size = mDefaultSize

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MeridianDivider, R.attr.meridianDividerStyle, 0)

        // Maps the attribute integer to an enum entry, so 2 yields LARGE; a value outside 0 to 3
        // makes first throw.
        mSize = Size.values().first {
            it.value == ta.getInt(R.styleable.MeridianDivider_meridianDividerSize,
                    mDefaultSize.value)
        }

        ta.recycle()

        setBackgroundColor(context.themeColor(R.attr.meridianDivider))
    }

    enum class Size(val value: Int) {
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
        XLARGE(3)
    }

    fun setSize(size: Size) {
        mSize = size

        requestLayout()

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dividerSize = resources.getDimensionPixelSize(
                when (mSize) {
                    Size.SMALL -> R.dimen.meridianDividerSizeSmall
                    Size.MEDIUM -> R.dimen.meridianDividerSizeMedium
                    Size.LARGE -> R.dimen.meridianDividerSizeLarge
                    Size.XLARGE -> R.dimen.meridianDividerSizeXlarge
                })

        // Width is whatever the width spec offers, while the height spec is ignored so the divider
        // keeps its fixed thickness.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dividerSize)
    }
}
