/*
 * Makes a text field read-only by turning off focus and click handling.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.widget.EditText

fun EditText.setViewOnly() {
    isFocusableInTouchMode = false
    isFocusable = false
    isClickable = false
}
