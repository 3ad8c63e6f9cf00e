/*
 * Holds a date header row's single text view and sets the already formatted header text on each
 * bind.
 */
package com.amazon.primenow.seller.android.pendinginvoices.adapter

import android.view.View
import android.widget.TextView
import com.amazon.primenow.seller.android.R

class PendingInvoicesHeaderViewHolder(view: View) : PendingInvoicesViewHolder(view) {
    private val headerView = view.findViewById<TextView>(R.id.pending_invoices_header)
    fun bindData(header: String) {
        headerView.text = header
    }
}
