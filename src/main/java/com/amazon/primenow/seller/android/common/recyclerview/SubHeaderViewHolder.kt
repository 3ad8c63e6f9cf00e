/*
 * Holds the sub-header text view and sets it from literal text, falling back to a string resource,
 * or to empty text when both are null.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class SubHeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val subHeader = view.findViewById<TextView>(R.id.subheader)

    fun setText(text: String?, @StringRes stringResId: Int?){
        subHeader.text = text ?: stringResId?.let { subHeader.context.getString(it) }.orEmpty()
    }
}
