/*
 * Fetches item data for a list of ASINs with a POST to the item data endpoint and turns the
 * client's callbacks into a suspending call. The request body carries the ASINs and the optional
 * ASIN-to-SKU map, and the marketplace id goes in as a query. Each response element is transformed
 * into core ItemData before the coroutine resumes, and network errors and transform failures both
 * resume it with an exception.
 */
package com.amazon.primenow.seller.android.data.item.data

import com.amazon.primenow.seller.android.core.item.data.ItemDataService
import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.item.data.model.SnowFillItemData
import com.amazon.primenow.seller.android.data.item.data.model.SnowFillItemDataRequestModel
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowFillItemDataService(private val client: NetworkClient) : ItemDataService {
    /**
     * The caller stays suspended until the client calls either onError or onSuccess, which resume
     * the continuation.
     */
    override suspend fun fetchItemData(asins: List<String>, asinToSkuMap: Map<String, String>?, marketplaceId: String?): List<ItemData> =
        suspendCoroutine { continuation ->
            client.post<Array<SnowFillItemData>, SnowCoreErrorResponse>(
                endpoint = SnowFillEndpoints.itemData,
                body = SnowFillItemDataRequestModel(asins, asinToSkuMap),
                responseType = Array<SnowFillItemData>::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onError = SnowCoreNetworkClient.onErrorHandler { error -> continuation.resumeWithException(error) },
                onSuccess = { snowFillItemDataResponse ->
                    // A failing transform is reported as an error response instead of escaping the callback
                    try {
                        continuation.resume(snowFillItemDataResponse.map { it.transform() })
                    } catch (e: Exception) {
                        continuation.resumeWithException(ErrorResponse(e))
                    }
                },
                queries = listOf(marketplaceId).filterNotNull().let { mapOf("marketplaceId" to it) })
        }
}
