/*
 * Holds the option text view and fills it with either literal text or a string resource, wiring a
 * click action that is logged only when a label is given.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener

class OptionViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val option = view.findViewById<TextView>(R.id.option)

    fun setText(text: String?, @StringRes stringResId: Int?, logLabel: String? = null, onClick: () -> Unit = { }){
        // Literal text wins over the resource, and when both are null the text becomes empty.
        option.text = text ?: stringResId?.let { option.context.getString(it) }.orEmpty()
        logLabel?.let {
            option.setLoggableOnClickListener(logLabel = it) {
                onClick()
            }
        }?: option.setOnClickListener { onClick() }
    }
}
