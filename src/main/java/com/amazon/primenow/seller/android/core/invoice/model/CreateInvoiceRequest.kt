package com.amazon.primenow.seller.android.core.invoice.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price

/**
 * Holds three separate amounts, original, fulfilled and invoiced; none is derived from another
 * here.
 */
class CreateInvoiceRequest(

        /** The ID of the order on which the invoice is based */
        val orderId: String,

        /** The ID of the invoice being created */
        val invoiceId: String,

        val originalOrderAmount: Price,

        /** Price of the order as fulfilled. */
        val fulfilledOrderAmount: Price,

        val invoiceAmount: Price,

        /** Optional information provided for the invoice. */
        val comments: String?
)
