/*
 * A ConstraintLayout whose background is a rounded drawable chosen by a FILL or OUTLINE type. The
 * type is read from the meridianBoxType XML attribute in the constructor, or set later through
 * setType, which data binding calls for that attribute. Each change rebuilds the background
 * through MeridianBoxShape.
 */
package com.amazon.meridian.box

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R

@BindingMethods(
    BindingMethod(
        type = MeridianBox::class,
        attribute = "meridianBoxType",
        method = "setType")
)
class MeridianBox : ConstraintLayout {

    enum class Type(val value: Int) { FILL(0), OUTLINE(1)
    }

    private val mDefaultType = Type.FILL
    private var mType: Type = mDefaultType

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context, attrs, R.attr.meridianBoxStyle) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MeridianBox
        ).run {
            // first throws NoSuchElementException if the attribute holds a value other than 0 or
            // 1. An absent attribute falls back to FILL.
            mType = Type.values().first {
                it.value ==
                    getInt(
                        R.styleable.MeridianBox_meridianBoxType,
                        mDefaultType.value
                    )
            }
            recycle()
            updateType()
        }
    }

    fun setType(type: Type) {
        mType = type
        updateType()
        requestLayout()
        invalidate()
    }

    private fun updateType() {
        background = MeridianBoxShape.backgroundDrawable(context, mType)
    }
}
