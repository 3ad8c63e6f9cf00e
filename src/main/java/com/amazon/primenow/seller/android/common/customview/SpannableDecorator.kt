package com.amazon.primenow.seller.android.common.customview

import android.text.Spanned

/**
 * Turns a plain string into styled Spanned text for display.
 */
interface SpannableDecorator {
    fun decorate(string:String): Spanned
}
