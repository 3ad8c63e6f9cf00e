/*
 * Supplies two-way data binding for the text of a MeridianTextArea: one adapter pushes bound
 * strings into the view, and the other tells the binding after each edit so it can read the new
 * text back.
 */
package com.amazon.meridian.textarea

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

class MeridianTextAreaBinder {

    companion object {

        @BindingAdapter("android:textAttrChanged")
        @JvmStatic
        fun setListener(textArea: MeridianTextArea, listener: InverseBindingListener?) {
            // A null listener adds no watcher. Only afterTextChanged reports the change, once per
            // finished edit.
            listener?.let { textArea.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    it.onChange()
                }
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }
            })}
        }

        @BindingAdapter("android:text")
        @JvmStatic
        fun setText(textArea: MeridianTextArea, text: String?) {
            // Null is ignored. Equal text is skipped so a value that came from the view's own edit
            // does not reset it and fire the watcher again.
            text?.let { if (it != textArea.getText()) textArea.setText(it) }
        }
    }
}
