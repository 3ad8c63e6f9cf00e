/*
 * Has the same upload-URL request shape as MediaService: the String result arrives through the
 * callback, and scanId may be left out.
 */
package com.amazon.primenow.seller.android.core.media

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface MediaUrlService {
    fun uploadURL(fileExtension: String, merchantSku: String, asin: String, orderAggregationId: String,
                  customerOrderId: String, scanId: String? = null, callback: ServiceCallbackWithResponse<in String>)
}
