package com.amazon.primenow.seller.android.core.utils

interface DecimalTextInputChangedListener<T> {

    /**
     * Replaces the internal "." when building the displayed text.
     */
    val decimalString: String

    /**
     * This can be called at any time as the input for the text input in this state as [text] changes.
     * [valueReplacement] is true if this change was caused by setting the value directly and false if it
     * came from editing the input. The input may not parse into a decimal [value] yet.
     */
    fun onChange(value: T?, text: String, valueReplacement: Boolean)
}
