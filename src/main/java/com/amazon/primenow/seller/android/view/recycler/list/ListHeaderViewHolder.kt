/*
 * Shows a header's text and collapses the header view when there is nothing to show.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R

class ListHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val header: TextView = view.findViewById(R.id.table_header)

    fun setText(text: String) {
        // Empty text, which is ListHeader's default, gives GONE, so the header takes no space. Any
        // non-empty string, even " ", keeps it visible.
        header.visibility = if (TextUtils.isEmpty(text)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        header.text = text
    }
}
