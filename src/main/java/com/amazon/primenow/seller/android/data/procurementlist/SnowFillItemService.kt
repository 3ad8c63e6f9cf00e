/*
 * Adapts the ItemService contract to the SnowFill endpoints by wrapping domain items and
 * procurement-list identities in SnowFill request models and posting them through the injected
 * NetworkClient. Results come back in two styles. The suspend functions bridge the client's
 * success and error lambdas into a coroutine with suspendCoroutine. The callback functions forward
 * to ServiceCallback objects through the SnowCoreNetworkClient handler helpers. Identity checks
 * run before any request: creates reject items that already carry a fulfillmentItemIdentity, while
 * removes and updates reject items without one.
 */
package com.amazon.primenow.seller.android.data.procurementlist

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItemIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillAddItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillAddShortItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchCreateFulfillmentItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchCreateFulfillmentItemResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchUnpickFulfillmentItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillCreateFulfillmentItemResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillCreateShortedItemResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillFulfillmentItem
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillFulfillmentItemWithIdentity
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillRemoveItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillShortedItem
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillUpdateItemRequestModel
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state besides the client, so each call builds its own request and depends on no earlier
 * call.
 */
class SnowFillItemService(private val client: NetworkClient) : ItemService {
    override suspend fun addItem(
        fulfillmentItem: FulfillmentItem,
        procurementListId: ProcurementListIdentity
    ): FulfillmentItemIdentity =
        suspendCoroutine { continuation ->
            if (fulfillmentItem.fulfillmentItemIdentity != null) {
                // Resumes with a thrown ErrorResponse before any request is made, so the caller of
                // addItem sees an exception rather than a result. The else branch keeps post from
                // running on this path, which matters because resuming the same continuation twice
                // throws IllegalStateException.
                continuation.resumeWithException(ErrorResponse(message = "Cannot add item with identity"))
            } else {
                val snowFillFulfillmentItem = SnowFillFulfillmentItem(fulfillmentItem)
                val snowFillProcurementListIdentity = SnowFillProcurementListIdentity(procurementListId)
                // On success the response's identity is converted with transform() and becomes
                // addItem's return value. Errors are passed to the lambda built by onErrorHandler
                // and rethrown in the suspended caller.
                client.post(
                    SnowFillEndpoints.createFulfillmentItem,
                    mapOf(),
                    SnowFillAddItemRequestModel(
                        snowFillFulfillmentItem,
                        snowFillProcurementListIdentity
                    ),
                    responseType = SnowFillCreateFulfillmentItemResponse::class.java,
                    errorResponseType = SnowCoreErrorResponse::class.java,
                    onSuccess = { result: SnowFillCreateFulfillmentItemResponse ->
                        continuation.resume(result.fulfillmentItemIdentity.transform())
                    },
                    onError = SnowCoreNetworkClient.onErrorHandler { e: ErrorResponse ->
                        continuation.resumeWithException(e)
                    }
                )
            }
        }

    /**
     * Unlike the other operations there is no identity precondition here; shortedQuantity and the
     * nullable containerId travel inside SnowFillShortedItem.
     */
    override fun addShortedItem(
        shortedItem: ShortedItem,
        shortedQuantity: Int,
        procurementListId: ProcurementListIdentity,
        containerId: String?,
        callback: ServiceCallbackWithResponse<ShortedItemIdentity>
    ) {
        val snowFillShortedItem = SnowFillShortedItem(shortedItem, shortedQuantity, containerId)
        val snowFillProcurementListIdentity = SnowFillProcurementListIdentity(procurementListId)
        // The success lambda maps shortedItemIdentity through transform() into the domain
        // ShortedItemIdentity. onErrorHandler is given the callback itself instead of a lambda.
        client.post(
            SnowFillEndpoints.addShortItem,
            mapOf(),
            SnowFillAddShortItemRequestModel(
                snowFillShortedItem,
                snowFillProcurementListIdentity
            ),
            responseType = SnowFillCreateShortedItemResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = { result: SnowFillCreateShortedItemResponse ->
                callback.onSuccess(result.shortedItemIdentity.transform())
            },
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun removeItem(fulfillmentItem: FulfillmentItem, callback: ServiceCallbackNoContent) {
        // A missing identity is reported through callback.onError synchronously, and the return
        // keeps the unpick request from being sent.
        if (fulfillmentItem.fulfillmentItemIdentity == null) {
            callback.onError(ErrorResponse(message = "Cannot remove item without identity"))
            return
        }
        // Removal goes to the unpick endpoint and wraps the item in the plain
        // SnowFillFulfillmentItem, whereas update uses the WithIdentity model. Declaring
        // responseType as Any means the response body carries nothing the callback needs;
        // onSuccessHandler only signals completion.
        client.post(
            SnowFillEndpoints.unpickFulfillmentItem,
            mapOf(),
            SnowFillRemoveItemRequestModel(
                SnowFillFulfillmentItem(fulfillmentItem)
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Callback counterpart of the suspend updateItem below; both post the same request model to
     * the same endpoint.
     */
    override fun updateItem(fulfillmentItem: FulfillmentItem, callback: ServiceCallbackNoContent) {
        if (fulfillmentItem.fulfillmentItemIdentity == null) {
            callback.onError(ErrorResponse(message = "Cannot update item without identity"))
            return
        }

        // The item is wrapped in SnowFillFulfillmentItemWithIdentity, the model that carries the
        // identity checked just above.
        client.post(
            SnowFillEndpoints.updateFulfillmentItem,
            mapOf(),
            SnowFillUpdateItemRequestModel(
                SnowFillFulfillmentItemWithIdentity(fulfillmentItem)
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override suspend fun updateItem(fulfillmentItem: FulfillmentItem): Unit =
        suspendCoroutine { continuation ->
            if (fulfillmentItem.fulfillmentItemIdentity == null) {
                // Without the return@suspendCoroutine that follows, the post would still run and
                // could resume this continuation a second time.
                continuation.resumeWithException(ErrorResponse(message = "Cannot update item without identity"))
                return@suspendCoroutine
            }

            client.post(
                SnowFillEndpoints.updateFulfillmentItem,
                mapOf(),
                SnowFillUpdateItemRequestModel(
                    SnowFillFulfillmentItemWithIdentity(fulfillmentItem)
                ),
                responseType = Any::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = {
                    continuation.resume(Unit)
                },
                onError = SnowCoreNetworkClient.onErrorHandler { e: ErrorResponse ->
                    continuation.resumeWithException(e)
                }
            )
        }

    override fun batchAddItem(
        fulfillmentItems: List<FulfillmentItem>,
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackWithResponse<List<FulfillmentItemIdentity>>
    ) {
        // One item with an identity rejects the whole batch. For example, with three items of
        // which the second already has an identity, no request is sent and callback.onError fires
        // once. An empty list passes this check, because any returns false, and is posted as an
        // empty batch.
        if (fulfillmentItems.any { it.fulfillmentItemIdentity != null }) {
            callback.onError(ErrorResponse(message = "Cannot add items with identity"))
            return
        }
        val snowFillFulfillmentItems =
            fulfillmentItems.map { fulfillmentItem -> SnowFillFulfillmentItem(fulfillmentItem) }
        val snowFillProcurementListIdentity = SnowFillProcurementListIdentity(procurementListId)
        // The explicit function type fixes the generic helper's response type to the batch
        // response, matching the responseType passed to post.
        val onSuccess: (SnowFillBatchCreateFulfillmentItemResponse) -> Unit =
            SnowCoreNetworkClient.onSuccessHandler(callback)
        client.post(
            SnowFillEndpoints.batchCreateFulfillmentItem,
            mapOf(),
            SnowFillBatchCreateFulfillmentItemRequestModel(
                snowFillFulfillmentItems,
                snowFillProcurementListIdentity
            ),
            responseType = SnowFillBatchCreateFulfillmentItemResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess,
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun batchRemoveItem(
        fulfillmentItems: List<FulfillmentItem>,
        callback: ServiceCallbackNoContent
    ) {
        // The whole batch is rejected if any single item lacks an identity. An empty list passes,
        // because any returns false on no elements.
        if (fulfillmentItems.any { it.fulfillmentItemIdentity == null }) {
            callback.onError(ErrorResponse(message = "Cannot remove items without identity"))
            return
        }
        val snowFillFulfillmentItems =
            fulfillmentItems.map { fulfillmentItem -> SnowFillFulfillmentItem(fulfillmentItem) }
        // All items go out in one unpick request, so the callback gets a single success or error
        // for the whole batch rather than one per item.
        client.post(
            SnowFillEndpoints.batchUnpickFulfillmentItem,
            mapOf(),
            SnowFillBatchUnpickFulfillmentItemRequestModel(
                snowFillFulfillmentItems
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
