/*
 * Holds one order-id row's two text views, found once when the holder is created, and sets the
 * order id and the already formatted time on each bind.
 */
package com.amazon.primenow.seller.android.pendinginvoices.adapter

import android.view.View
import android.widget.TextView
import com.amazon.primenow.seller.android.R

class PendingInvoicesDataViewHolder(view: View) : PendingInvoicesViewHolder(view) {
    private val orderIdView = view.findViewById<TextView>(R.id.text_orderId)
    private val timeView = view.findViewById<TextView>(R.id.text_time)
    fun bindData(orderId: String, time: String) {
        orderIdView.text = orderId
        timeView.text = time
    }
}
