/*
 * Implements MediaUrlService by posting file, SKU and order identifiers to the central upload-URL
 * endpoint. The reply is parsed as UploadURLResponse, and its transformed String is delivered to
 * the callback by SnowCoreNetworkClient's success handler. Error bodies are decoded as the core
 * error type and passed to the same callback.
 */
package com.amazon.primenow.seller.android.data.media

import com.amazon.primenow.seller.android.core.media.MediaUrlService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.media.model.UploadURLRequest
import com.amazon.primenow.seller.android.data.media.model.UploadURLResponse
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralMediaUrlService (private val networkClient: NetworkClient) : MediaUrlService {
    /**
     * scanId may be null and is forwarded as-is inside the request metadata.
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
        // run only makes the client the receiver for post, and callback is the sole way the
        // outcome is reported.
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
