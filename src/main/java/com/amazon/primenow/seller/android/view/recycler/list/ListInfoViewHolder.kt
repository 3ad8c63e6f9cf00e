/*
 * Holds the info row's text view; setText replaces its text on each bind.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R

class ListInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val info: TextView = view.findViewById(R.id.table_info)

    fun setText(text: String) {
        info.text = text
    }
}
