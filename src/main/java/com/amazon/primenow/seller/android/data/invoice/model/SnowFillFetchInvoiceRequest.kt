/*
 * Request body for fetching invoices, whose orderId the service fills with an aggregation id.
 */
package com.amazon.primenow.seller.android.data.invoice.model

internal class SnowFillFetchInvoiceRequest(val orderId: String)
