/*
 * Marks a merchant as selected by sending a PUT to that merchant's Snow Central endpoint, built
 * from the configured country code and the merchant id, with the body and the response typed as
 * Any. Two entry points send the same request. A suspending one turns the client's callbacks into
 * a coroutine result, and a callback one passes success and failure to shared
 * SnowCoreNetworkClient handlers. Both parse errors as SnowCoreErrorResponse.
 */
package com.amazon.primenow.seller.android.data.merchantselection

import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantselection.MerchantSelectionService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Merchant select service that makes calls to merchant PUT endpoints in Snow Central
 * @param client NetworkClient
 * @param country Country
 * @see MerchantSelectionService
 */
internal class SnowCentralMerchantSelectionService(
    private val client: NetworkClient,
    private val country: Country,
) : MerchantSelectionService {

    /**
     * Suspends until the PUT finishes. Success resumes with Unit, and onErrorHandler converts an
     * error into an exception that is thrown at the caller's suspension point.
     */
    override suspend fun selectMerchant(merchant: Merchant) = suspendCoroutine<Unit> { cont ->
        client.put(
            endpoint = SnowCentralEndpoints.singleMerchant(country.countryCode, merchant.id),
            body = Any(),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = { _ -> cont.resume(Unit) },
            onError = SnowCoreNetworkClient.onErrorHandler { errorResponse -> cont.resumeWithException(errorResponse) }
        )
    }

    /**
     * Returns at once, and the callback gets the outcome later when the client calls the shared
     * handlers.
     */
    override fun selectMerchant(merchant: Merchant, callback: ServiceCallbackNoContent) {
        client.put(
            endpoint = SnowCentralEndpoints.singleMerchant(country.countryCode, merchant.id),
            body = Any(),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
