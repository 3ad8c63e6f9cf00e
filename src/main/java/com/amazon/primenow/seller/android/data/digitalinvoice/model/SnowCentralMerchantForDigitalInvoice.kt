/*
 * Turns a response object holding a possibly null merchant id into the core
 * MerchantForDigitalInvoiceAccess model, and fails when the id is absent.
 */
package com.amazon.primenow.seller.android.data.digitalinvoice.model

import com.amazon.primenow.seller.android.core.digitalinvoice.model.MerchantForDigitalInvoiceAccess
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralMerchantForDigitalInvoice(
    private val merchantId: String?
) : Transformable<MerchantForDigitalInvoiceAccess>{
    /**
     * A null id throws with the property name instead of producing a partial model; inside let the
     * id is already known to be non-null.
     */
    override fun transform(): MerchantForDigitalInvoiceAccess =
        merchantId?.let { MerchantForDigitalInvoiceAccess(merchantId) } ?: throw SnowFillMissingPropertyException("MerchantIdForDigitalInvoiceAccess")
}
