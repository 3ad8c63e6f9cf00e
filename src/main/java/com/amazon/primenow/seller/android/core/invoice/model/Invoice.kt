/*
 * Models an invoice that sorts by modification date, so sorting a list of them puts the oldest
 * first.
 */
package com.amazon.primenow.seller.android.core.invoice.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price

import java.util.Date

class Invoice(
        val invoiceId: String,
        val invoiceAmount: Price,
        val comments : String,
        val modifiedOn: Date) : Comparable<Invoice> {

        override fun compareTo(other: Invoice): Int {
                // Only dates are compared, so two invoices with equal modifiedOn compare as 0.
                return this.modifiedOn.compareTo(other.modifiedOn)
        }
}
