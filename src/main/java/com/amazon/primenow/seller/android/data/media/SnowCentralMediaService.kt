/*
 * Asks the central endpoint for an upload URL for a barcode-scanning image, posting the item and
 * order identifiers. The reply is parsed as UploadURLResponse and turned into a String for the
 * callback by SnowCoreNetworkClient's success handler. Failures are decoded as the core error type
 * and reach the same callback through the error handler.
 */
package com.amazon.primenow.seller.android.data.media

import com.amazon.primenow.seller.android.core.media.MediaService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.media.model.UploadURLRequest
import com.amazon.primenow.seller.android.data.media.model.UploadURLResponse
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralMediaService(private val networkClient: NetworkClient) : MediaService {

    /**
     * A null scanId is accepted and passed into the request metadata unchanged.
     */
    override fun uploadURL(
        fileExtension: String,
        merchantSku: String,
        asin: String,
        orderAggregationId: String,
        customerOrderId: String,
        scanId: String?,
        callback: ServiceCallbackWithResponse<in String>
    ) {
        // The result reaches the caller only through callback, never as a return value.
        networkClient.run {
            post(
                endpoint = SnowCentralEndpoints.uploadURL,
                body = UploadURLRequest(fileExtension, merchantSku, asin, orderAggregationId, customerOrderId, scanId),
                responseType = UploadURLResponse::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback),
            )
        }
    }
}
