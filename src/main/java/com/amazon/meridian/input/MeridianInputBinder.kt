/*
 * Data-binding adapters for two-way android:text on MeridianInput. One pushes model text into the
 * field. The other signals binding after every edit, so that it reads the text back through the
 * getter named in MeridianInput's InverseBindingMethods.
 */
package com.amazon.meridian.input

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

class MeridianInputBinder {
    companion object {
        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(input: MeridianInput, text: String?) {
            // Skipping equal text breaks the loop in which setting text fires the watcher, then
            // onChange, then this setter again. A null value is ignored, so binding null never
            // clears the field.
            if (text != null && text != input.text) {
                input.text = text
            }
        }

        @BindingAdapter("android:textAttrChanged")
        @JvmStatic
        fun setListener(input: MeridianInput, listener: InverseBindingListener?) {
            // Each non-null listener adds one more watcher and none is ever removed. A null
            // listener adds nothing.
            listener?.let {
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable) {
                        listener.onChange()
                    }
                }
                input.addTextChangedListener(textWatcher)
            }
        }
    }
}
