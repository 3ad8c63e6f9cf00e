/*
 * Sends item feedback to the feedback endpoint as a single POST. It flattens each core
 * ItemFeedback into the wire model, then wraps those entries with the identifiers of the item,
 * order and store. It reports the outcome through the no-content callback. The response body is
 * requested as Any and is never read, so only success or failure reaches the caller.
 */
package com.amazon.primenow.seller.android.data.item.feedback

import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService
import com.amazon.primenow.seller.android.core.item.feedback.model.ItemFeedback
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.item.feedback.model.SnowFillItemFeedback
import com.amazon.primenow.seller.android.data.item.feedback.model.SnowFillItemFeedbackRequestModel
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

internal class SnowFillItemFeedbackService(
    private val client: NetworkClient
) : ItemFeedbackService {

    override fun submitItemFeedback(
        asin: String,
        sku: String,
        aggregateProcurementListId: ProcurementListIdentity,
        orderId: String,
        marketplaceId: String,
        physicalStoreId: String,
        brandId: String,
        feedback: List<ItemFeedback>,
        callback: ServiceCallbackNoContent
    ) {
        // The request carries this aggregation id as its taskId, not the whole identity object.
        val aggregatedTaskId = aggregateProcurementListId.aggregationId

        // Attribute and feedback type are sent as their name strings, while value and userInput
        // pass through unchanged and may be null.
        val itemFeedback = feedback.map {
            SnowFillItemFeedback(
                it.attribute.name,
                it.attribute.feedbackType.name,
                it.value,
                it.userInput
            )
        }

        // The arguments are positional, so their order must match the fields of
        // SnowFillItemFeedbackRequestModel. Because most of them are Strings, swapping two fields
        // there would compile and silently send the wrong values.
        val body = SnowFillItemFeedbackRequestModel(
            asin,
            sku,
            aggregatedTaskId,
            orderId,
            marketplaceId,
            physicalStoreId,
            brandId,
            itemFeedback
        )

        // Error bodies are parsed as SnowCoreErrorResponse, and both handlers are built from the
        // same callback.
        client.post(
            endpoint = SnowFillEndpoints.itemFeedback,
            body = body,
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
