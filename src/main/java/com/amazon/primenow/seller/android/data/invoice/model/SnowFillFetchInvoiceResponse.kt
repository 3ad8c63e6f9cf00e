/*
 * Converts the fetched invoice list into core Invoice objects. A null list throws, an empty list
 * gives an empty result, and any invoice that fails to convert aborts the whole result.
 */
package com.amazon.primenow.seller.android.data.invoice.model

import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal class SnowFillFetchInvoiceResponse(
    val invoices: List<SnowFillInvoice>? = null
) : Transformable<List<Invoice>> {
    override fun transform(): List<Invoice> =
            (invoices ?: throw SnowFillMissingPropertyException("invoices"))
                    .map { it.transform() }
}
