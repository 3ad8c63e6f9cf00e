/*
 * Puts a clear icon at the end of a text field and empties the field when the icon is tapped. The
 * icon is installed as the right compound drawable on attach, then shown or hidden as the text or
 * the window focus changes. onTouchEvent checks each finger release against the icon's area and
 * clears the text instead of passing that touch on.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

import com.amazon.primenow.seller.android.R

import kotlin.math.roundToInt

/**
 * Edit text view with ability to click a clear button and clear the current text.
 */
open class ClearableEditText : EditText {

    private val clearTextDrawable: Drawable? = context.getDrawable(R.drawable.ic_clear)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setCompoundDrawablesWithIntrinsicBounds(null, null, clearTextDrawable, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable. While it is hidden (null), every touch goes to the
        // superclass.
        compoundDrawables[2]?.let { drawable ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit area is the icon's width just inside the right padding, over the full
                // padded height. For example, with width 400, paddingRight 16 and icon width 48, x
                // runs from 336 to 384.
                val clearTextRect = Rect(
                    width - paddingRight - drawable.bounds.width(),
                    paddingTop,
                    width - paddingRight,
                    height - paddingBottom)

                if (clearTextRect.contains(event.x.roundToInt(), event.y.roundToInt())) {
                    this.text = null
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // The icon shows only while the window has focus and the text is non-empty.
        setClearTextVisible(hasWindowFocus && text != null && text!!.isNotEmpty())
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        setClearTextVisible(text.isNotEmpty())
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    private fun setClearTextVisible(visible: Boolean) {
        // Unlike the intrinsic-bounds call used on attach, setCompoundDrawables keeps whatever
        // bounds the drawable already has.
        super.setCompoundDrawables(null, null, if (visible) clearTextDrawable else null, null)
    }
}
