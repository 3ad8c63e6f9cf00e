/*
 * Declares the operations behind inventory audits: reading audit items by status, changing an
 * item's status or quantity, searching products, listing and loading audit lists, and completing a
 * list. Results come back through success and error lambdas, except for search, which uses a typed
 * service callback and returns a CancelableRequest so the caller can abandon it.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditList
import com.amazon.primenow.seller.android.core.logging.events.UpdateProductAvailabilityEvent
import com.amazon.primenow.seller.android.core.networkclient.CancelableRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface InventoryAuditInteractable {

    fun items(status: AuditStatus, onSuccess: (List<ProductAuditItem>) -> Unit, onError: (ErrorResponse) -> Unit)

    /**
     * Both update methods carry an UpdateProductAvailabilityEvent.InputMethod and a list id that
     * may be null.
     */
    fun updateStatus(item: ProductAuditItem, status: AuditStatus, inputMethod: UpdateProductAvailabilityEvent.InputMethod, listId: String?, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)

    fun updateQuantity(item: ProductAuditItem, quantity: Int, inputMethod: UpdateProductAvailabilityEvent.InputMethod, listId: String?, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)

    /**
     * The callback is declared with in, so a callback accepting a wider list type, such as
     * List<Any>, also fits; the price and quantity flags default to false, while scanType has no
     * default.
     */
    fun searchProduct(query: String, isPriceRequired: Boolean = false, isQuantityRequired: Boolean = false, scanType: String, callback: ServiceCallbackWithResponse<in List<ProductAuditItem>>): CancelableRequest

    fun complete(listId: String, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)

    fun lists(forceRefresh: Boolean, onSuccess: (List<AuditListIdentity>) -> Unit, onError: (ErrorResponse) -> Unit)

    fun list(listIdentity: AuditListIdentity, forceRefresh: Boolean, onSuccess: (ProductAuditList) -> Unit, onError: (ErrorResponse) -> Unit)
}
