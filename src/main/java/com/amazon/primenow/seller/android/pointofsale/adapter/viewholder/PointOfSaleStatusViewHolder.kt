/*
 * Holds the header row of the point-of-sale list. Its statusMessage property reads and writes the
 * header TextView's text directly, with no separate stored value.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R

class PointOfSaleStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val statusView = view.findViewById<TextView>(R.id.point_of_sale_status_header)

    var statusMessage: String
        get() = statusView.text.toString()
        set(message) {
            statusView.text = message
        }
}
