/*
 * Maps one fetched invoice into the core Invoice. The client invoice id and the amount are
 * required, and either one missing throws SnowFillMissingPropertyException. The amount goes
 * through SnowFillPrice.transform, and missing comments become an empty string.
 */
package com.amazon.primenow.seller.android.data.invoice.model

import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillPrice
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.snowFillDate
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal class SnowFillInvoice(
    val clientInvoiceId: String? = null,
    val invoiceAmount: SnowFillPrice? = null,
    val comments: String? = null,
    val modifiedOn: Double = 0.0
) : Transformable<Invoice> {
    override fun transform(): Invoice {
        // modifiedOn defaults to 0.0 when absent, so it is passed to snowFillDate as that value
        // instead of being rejected.
        return Invoice(
            invoiceId = this.clientInvoiceId ?: throw SnowFillMissingPropertyException("clientInvoiceId"),
            invoiceAmount = this.invoiceAmount?.transform() ?: throw SnowFillMissingPropertyException("invoiceAmount"),
            comments = this.comments ?: "",
            modifiedOn = this.modifiedOn.snowFillDate()
        )
    }
}
