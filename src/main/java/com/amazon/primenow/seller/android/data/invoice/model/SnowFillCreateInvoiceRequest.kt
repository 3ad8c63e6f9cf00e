/*
 * Builds the request body for invoice creation from the core CreateInvoiceRequest. It copies the
 * order id and comments unchanged, puts invoiceId into clientInvoiceId, and converts each of the
 * three amounts into a SnowFillPrice.
 */
package com.amazon.primenow.seller.android.data.invoice.model

import com.amazon.primenow.seller.android.core.invoice.model.CreateInvoiceRequest
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillPrice

internal class SnowFillCreateInvoiceRequest(
    val orderId: String,
    val clientInvoiceId: String,
    val originalOrderAmount: SnowFillPrice,
    val fulfilledOrderAmount: SnowFillPrice,
    val invoiceAmount: SnowFillPrice,
    val comments: String?
) {
    /**
     * The invoice service builds its body through this constructor, while the primary constructor
     * takes already converted fields.
     */
    constructor(createInvoiceRequest: CreateInvoiceRequest) : this(
        orderId = createInvoiceRequest.orderId,
        clientInvoiceId = createInvoiceRequest.invoiceId,
        originalOrderAmount = SnowFillPrice(createInvoiceRequest.originalOrderAmount),
        fulfilledOrderAmount = SnowFillPrice(createInvoiceRequest.fulfilledOrderAmount),
        invoiceAmount = SnowFillPrice(createInvoiceRequest.invoiceAmount),
        comments = createInvoiceRequest.comments
    )
}
