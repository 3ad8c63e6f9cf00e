/*
 * Declares how to load a container's digital invoice as a stream through success and error
 * callbacks, and how to suspend until the merchant for invoice access is returned.
 */
package com.amazon.primenow.seller.android.core.digitalinvoice

import com.amazon.primenow.seller.android.core.digitalinvoice.model.MerchantForDigitalInvoiceAccess
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import java.io.InputStream

interface DigitalInvoiceService {
    /**
     * Fetches the digital invoice for the container identified by containerId
     * @param containerId
     */
    fun fetchDigitalInvoice(
        containerId: String,
        onSuccess: (InputStream) -> Unit,
        onError: (ErrorResponse) -> Unit = {},
        bypassAuthenticationExceptionHandler: Boolean = false
    )

    /**
     * Suspends instead of taking callbacks, so it must be called from a coroutine.
     */
    suspend fun getMerchantIdForDigitalInvoiceAccess(): MerchantForDigitalInvoiceAccess

}
