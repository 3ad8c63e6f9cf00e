/*
 * Wraps the merchant ID that getMerchantIdForDigitalInvoiceAccess returns.
 */
package com.amazon.primenow.seller.android.core.digitalinvoice.model

data class MerchantForDigitalInvoiceAccess(
    val merchantId : String
)
