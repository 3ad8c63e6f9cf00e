/*
 * Contract for checking whether delivery associates may access digital invoices, by a given or
 * looked-up merchant id.
 */
package com.amazon.primenow.seller.android.core.digitalinvoice

interface DigitalInvoiceAccessInteractor {
    suspend fun isDigitalInvoiceAccessEnabledForDeliveryAssociate(merchantId: String): Boolean
    suspend fun isDigitalInvoiceAccessEnabledForDeliveryAssociate(): Boolean
    suspend fun getMerchantIdForDigitalInvoiceAccess(): String?
}
