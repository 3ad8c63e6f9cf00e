package com.amazon.primenow.seller.android.core.productsearch

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.productsearch.model.TeamMemberCode

/**
 * Results come back through callbacks. Both search methods also return a CancelableRequest, so a
 * search still in progress can be stopped. In searchProduct, isPriceRequired and
 * isQuantityRequired default to false. The parameters after them have no defaults, so leaving
 * those two out needs named arguments.
 */
interface ProductService {

    /**
     * Passes the scanned team member code along with the merchant SKU; the callback gets no
     * response body.
     */
    fun verifyItemNotFound(merchantSku: String, scannedCode: TeamMemberCode, callback: ServiceCallbackNoContent)

    /***
     * Searches for products matching the given query.
     */
    fun searchProduct(query: String,
                      isPriceRequired : Boolean = false,
                      isQuantityRequired: Boolean = false,
                      scanType: String,
                      marketplaceId: String?,
                      orderId: String?,
                      callback: ServiceCallbackWithResponse<in List<Product>>) : CancelableRequest

    /***
     * Sets the available quantity of the product with the given merchant SKU.
     */

    fun setProductAvailability(merchantSku: String, quantity: Int, callback: ServiceCallbackNoContent)

    /***
     * Searches for replacement products matching the given query.
     */

    fun searchReplacement(
        query: String,
        scanIdType: ExternalIdentifier.ScanId.Type,
        asin: String,
        orderId: String,
        orderIdType: String,
        callback: ServiceCallbackWithResponse<List<Product>>): CancelableRequest

    /***
     * Asks whether marking the item with the given merchant SKU as not found needs verification.
     */
    fun shouldVerifyItemNotFound(merchantSku: String, callback: ServiceCallbackWithResponse<Boolean>)
}
