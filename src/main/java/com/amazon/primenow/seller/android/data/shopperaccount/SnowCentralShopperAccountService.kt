/*
 * Talks to the shopper account endpoints through a NetworkClient: it loads the shopper with
 * available merchants, fetches an account migration token, and submits a shopper rights migration.
 * Every request sends empty queries and headers and decodes failures as SnowCoreErrorResponse.
 * getShopper turns the client's callbacks into a suspending result, while the other two calls pass
 * results to the caller's callback through SnowCoreNetworkClient handlers.
 */
package com.amazon.primenow.seller.android.data.shopperaccount

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AvailableMerchantsEvent
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.merchantselection.model.SnowFillShopper
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.shopperaccount.model.SnowCentralAccountMigrationToken
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The country is fixed at construction and only selects the available merchants endpoint.
 */
class SnowCentralShopperAccountService(
    private val client: NetworkClient,
    private val country: Country
) : ShopperAccountService {

    /**
     * The continuation must be resumed exactly once; each branch resumes it once, after logging,
     * and if the client never calls back the caller stays suspended.
     */
    override suspend fun getShopper(): Shopper = suspendCoroutine { continuation ->
        client.get(
            endpoint = SnowCentralEndpoints.availableMerchants(country.countryCode),
            queries = mapOf(),
            headers = mapOf(),
            responseType = SnowFillShopper::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = {
                val shopper = it.transform()
                Logger.log(AvailableMerchantsEvent(shopper.merchants))
                continuation.resume(shopper)
            },
            onError = SnowCoreNetworkClient.onErrorHandler {
                // The same error value is logged as an AvailableMerchantsEvent and is then thrown
                // from getShopper in the caller's coroutine.
                Logger.log(AvailableMerchantsEvent(it))
                continuation.resumeWithException(it)
            }
        )
    }

    override fun retrieveAccountMigrationToken(callback: ServiceCallbackWithResponse<in AccountMigrationToken>) {
        client.get(
            endpoint = SnowCentralEndpoints.accountMigrationToken,
            queries = mapOf(),
            headers = mapOf(),
            responseType = SnowCentralAccountMigrationToken::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Wraps the token and flag into a request body and sends it with PUT; on success the callback
     * gets no payload.
     */
    override fun migrateShopperRights(
        token: String,
        federatedMigration: Boolean,
        callback: ServiceCallbackNoContent
    ) {
        // Any is used as the response type because success carries no content that the callback
        // needs.
        client.put(
            endpoint = SnowCentralEndpoints.migrateShopperAccount,
            body = SnowCentralMigrateShopperRightsRequest(token, federatedMigration),
            headers = mapOf(),
            queries = mapOf(),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * The federatedMigration argument from migrateShopperRights is carried here as
     * isMigrationForFederatedAuth.
     */
    private data class SnowCentralMigrateShopperRightsRequest(
        private val token: String,
        private val isMigrationForFederatedAuth: Boolean
    )
}
