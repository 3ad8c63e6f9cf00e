/*
 * Wraps the list of invoice-status entries and transforms each one into PendingInvoicesDetails,
 * keeping their order. A missing list throws SnowFillMissingPropertyException, an empty list gives
 * an empty result, and the first entry that fails its transform aborts the whole mapping.
 */
package com.amazon.primenow.seller.android.data.pendingInvoices.model

import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesDetails
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowCentralInvoicesStatusServiceResponse(
    val invoicesStatus: List<SnowCentralInvoicesStatus>? = null,
) : Transformable<List<PendingInvoicesDetails>> {
    override fun transform(): List<PendingInvoicesDetails> {
        return invoicesStatus?.map { it.transform() }
            ?: throw SnowFillMissingPropertyException("pendingInvoices")
    }
}
