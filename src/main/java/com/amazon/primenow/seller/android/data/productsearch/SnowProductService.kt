/*
 * Implements ProductService over a NetworkClient against SnowCentralEndpoints: product search,
 * replacement search, setting availability, and checking or recording an item-not-found
 * verification. Each method builds query parameters or a request body and names the success type,
 * with SnowCoreErrorResponse as the error type. It then wraps the caller's callback with
 * SnowCoreNetworkClient.onSuccessHandler and onErrorHandler. The service keeps no state of its
 * own; only the two search methods return the CancelableRequest, and the other three discard it.
 */
package com.amazon.primenow.seller.android.data.productsearch

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId.Type
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.productsearch.model.TeamMemberCode
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.productsearch.model.SnowCentralProductSearchResponse
import com.amazon.primenow.seller.android.data.productsearch.model.SnowFillProductAvailabilityRequest
import com.amazon.primenow.seller.android.data.productsearch.model.SnowItemNotFoundVerificationRequest
import com.amazon.primenow.seller.android.data.productsearch.model.SnowItemNotFoundVerificationResponse
import com.amazon.primenow.seller.android.data.productsearch.model.SnowReplacementSearchRequest
import com.amazon.primenow.seller.android.data.productsearch.model.SnowReplacementSearchResponse
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowProductService(private val client: NetworkClient) : ProductService {

    override fun searchProduct(
        query: String,
        isPriceRequired: Boolean,
        isQuantityRequired: Boolean,
        scanType: String,
        marketplaceId: String?,
        orderId: String?,
        callback: ServiceCallbackWithResponse<in List<Product>>
    ): CancelableRequest {

        // Values are wrapped in lists to fit the client's query map, and booleans are sent as
        // "true" or "false".
        val queryParams = mutableMapOf(
            "q" to listOf(query),
            "type" to listOf(scanType),
            "isPriceRequired" to listOf(isPriceRequired.toString()),
            "isQuantityRequired" to listOf(isQuantityRequired.toString())
        )

        // Optional parameters are left out when null; e.g. marketplaceId null and orderId "42"
        // adds only customerOrderId=42 to the four fixed keys.
        marketplaceId?.let {
            queryParams["marketplaceId"] = listOf(it)
        }

        // The order id travels under the name customerOrderId.
        orderId?.let {
            queryParams["customerOrderId"] = listOf(it)
        }

        // Returning the CancelableRequest lets the caller abort an in-flight search.
        return client.get(
            SnowCentralEndpoints.searchProduct,
            queryParams,
            responseType = SnowCentralProductSearchResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun searchReplacement(
        query: String,
        scanIdType: ExternalIdentifier.ScanId.Type,
        asin: String,
        orderId: String,
        orderIdType: String,
        callback: ServiceCallbackWithResponse<in List<Product>>
    ): CancelableRequest {
        // Only barcode scan types send their canonicalName, and every non-barcode type collapses
        // to "ManualInput"; e.g. GENERATED and PRODUCT_LOOKUP_ASIN are both reported as
        // "ManualInput".
        val barcodeScanIdType = when {
            scanIdType.isBarcode() -> scanIdType.canonicalName
            else -> "ManualInput"
        }
        val request = SnowReplacementSearchRequest(query, barcodeScanIdType, asin, orderId, orderIdType)

        // Unlike searchProduct, the parameters go in a posted request body, and the success
        // payload is decoded as SnowReplacementSearchResponse.
        return client.post(
            SnowCentralEndpoints.searchReplacement,
            body = request,
            responseType = SnowReplacementSearchResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * The eight listed types are non-barcode; any other Type value, including one not named here,
     * counts as a barcode.
     */
    private fun Type.isBarcode(): Boolean = when (this) {
        Type.MANUAL_INPUT,
        Type.GENERATED,
        Type.SUGGESTED_PRODUCT,
        Type.PRODUCT_LOOKUP_MERCHANT_SKU,
        Type.PRODUCT_LOOKUP_ASIN,
        Type.OTHER,
        Type.UNKNOWN,
        Type.NONE -> false

        else -> true
    }

    override fun setProductAvailability(
        merchantSku: String,
        quantity: Int,
        callback: ServiceCallbackNoContent
    ) {
        // responseType Any asks for no specific success model, and the request is not returned, so
        // the caller cannot cancel it.
        client.post(
            SnowCentralEndpoints.setProductAvailability,
            body = SnowFillProductAvailabilityRequest(merchantSku, quantity),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * The Boolean handed to the callback is produced from SnowItemNotFoundVerificationResponse by
     * the success handler.
     */
    override fun shouldVerifyItemNotFound(
        merchantSku: String,
        callback: ServiceCallbackWithResponse<in Boolean>
    ) {
        client.get(
            SnowCentralEndpoints.itemNotFoundVerification,
            queries = mapOf("merchantSku" to listOf(merchantSku)),
            responseType = SnowItemNotFoundVerificationResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Shares the endpoint used by shouldVerifyItemNotFound but uses PUT. The scanned team member
     * code goes in the body and the SKU goes in the query.
     */
    override fun verifyItemNotFound(
        merchantSku: String,
        scannedCode: TeamMemberCode,
        callback: ServiceCallbackNoContent
    ) {
        // As with setProductAvailability, the request handle is dropped and only the callback
        // reports the outcome.
        client.put(
            SnowCentralEndpoints.itemNotFoundVerification,
            body = SnowItemNotFoundVerificationRequest(scannedCode),
            queries = mapOf("merchantSku" to listOf(merchantSku)),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
