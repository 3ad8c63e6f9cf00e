/*
 * Requests an upload URL for a media file tied to an item and an order; the URL string is
 * delivered through the callback.
 */
package com.amazon.primenow.seller.android.core.media

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface MediaService {
    fun uploadURL(fileExtension: String, merchantSku: String, asin: String, orderAggregationId: String,
                  customerOrderId: String, scanId: String? = null, callback: ServiceCallbackWithResponse<in String>)
}
