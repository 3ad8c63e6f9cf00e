/*
 * Sets the header label from a literal string, else a string resource, else an empty string, so
 * every call replaces the previous text.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val header: TextView = view.findViewById(R.id.about_header)

    fun setText(text: String?, stringResId: Int?) {
        header.text = text ?: stringResId?.let { header.context.getString(it) } ?: ""
    }
}
