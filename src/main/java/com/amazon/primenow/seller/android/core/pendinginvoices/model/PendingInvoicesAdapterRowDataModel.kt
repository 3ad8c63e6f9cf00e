/*
 * Row data for a pending-invoices list, sorted newest first.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices.model

import java.util.Date

data class PendingInvoicesAdapterRowDataModel(
    val orderId: String,
    val dateAndTime: Date): Comparable<PendingInvoicesAdapterRowDataModel> {
    override fun compareTo(other: PendingInvoicesAdapterRowDataModel): Int {
        // This compares other's date against this one, which reverses the natural order. Sorting
        // then puts later dates first, and equal dates give 0.
        return other.dateAndTime.compareTo(this.dateAndTime)
    }
}
