/*
 * Downloads invoice documents and looks up merchant access details through the injected
 * NetworkClient. The invoice download hands the caller a raw InputStream and turns every failure
 * into an ErrorResponse before calling onError. The merchant lookup wraps a callback-based get in
 * a suspending call that returns the transformed result or throws. The two methods share only the
 * client and need no call order.
 */
package com.amazon.primenow.seller.android.data.digitalinvoice

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService
import com.amazon.primenow.seller.android.core.digitalinvoice.model.MerchantForDigitalInvoiceAccess
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.digitalinvoice.model.SnowCentralMerchantForDigitalInvoice
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import com.amazon.primenow.seller.android.data.validation.getErrorResponse
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralDigitalInvoiceService(private val client: NetworkClient) : DigitalInvoiceService {

    override fun fetchDigitalInvoice(
        containerId: String,
        onSuccess: (InputStream) -> Unit,
        onError: (ErrorResponse) -> Unit,
        bypassAuthenticationExceptionHandler: Boolean
    ) {
        // The stream goes to onSuccess unparsed, and the bypass flag is passed on to the client
        // unchanged.
        client.getAsInputStream(
            endpoint = SnowCentralEndpoints.getInvoiceByContainerId(containerId),
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = onSuccess,
            onError = { error, e ->
                val errorResponse = error?.transform() ?: if (e != null) {
                    // There is no parsed error body, so the ErrorResponse is derived from the
                    // exception instead.
                    e.getErrorResponse()
                } else {
                    // With neither an error body nor an exception, an empty ErrorResponse still
                    // gives onError a non-null value.
                    ErrorResponse()
                }
                onError(errorResponse)
            },
            bypassAuthenticationExceptionHandler = bypassAuthenticationExceptionHandler
        )
    }

    override suspend fun getMerchantIdForDigitalInvoiceAccess(): MerchantForDigitalInvoiceAccess {
        // The coroutine stays suspended until a handler resumes it, and errors surface as an
        // exception thrown from this call. Resuming twice would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            client.get(
                endpoint = SnowCentralEndpoints.getMerchantIDForDigitalInvoiceAccess,
                responseType = SnowCentralMerchantForDigitalInvoice::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { continuation.resume(it.transform()) },
                onError = SnowCoreNetworkClient.onErrorHandler { continuation.resumeWithException(it) }
            )
        }
    }
}
