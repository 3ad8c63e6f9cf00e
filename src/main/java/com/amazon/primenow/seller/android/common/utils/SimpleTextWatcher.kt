/*
 * Adapts TextWatcher to a single lambda: each onTextChanged passes the text as a String along with
 * its start, replaced-length and inserted-length values. The other two callbacks do nothing.
 */
package com.amazon.primenow.seller.android.common.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val onTextUpdated: (String, Int, Int, Int) -> Unit) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextUpdated(s.toString(), start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
