/*
 * Query parameters for fetching pending invoices, all passed as plain strings rather than enum
 * values.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices.model

class PendingInvoicesRequest(
    val invoiceGenerationStatus: String,
    val statusList: List<String>,
    val taskTypes: List<String>
)
