/*
 * Implements the inventory audit service over an injected NetworkClient. Audit lists, one list and
 * items filtered by status are read with GET, and item updates and list completion are sent with
 * POST. Every call names a Snow response model and SnowCoreErrorResponse as the error body type.
 * It wraps the caller's callback with the SnowCoreNetworkClient success and error handlers, so
 * results reach the caller only through that callback. The class keeps no state of its own besides
 * the client, so the calls need no particular order.
 */
package com.amazon.primenow.seller.android.data.inventory

import com.amazon.primenow.seller.android.core.inventory.InventoryAuditService
import com.amazon.primenow.seller.android.core.inventory.model.AuditItem
import com.amazon.primenow.seller.android.core.inventory.model.AuditList
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.AuditStatus
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.inventory.model.SnowAuditItems
import com.amazon.primenow.seller.android.data.inventory.model.SnowAuditList
import com.amazon.primenow.seller.android.data.inventory.model.SnowAuditLists
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowInventoryAuditService (private val networkClient: NetworkClient) : InventoryAuditService {

    /**
     * Parses the response as SnowAuditLists and hands the caller a list of AuditListIdentity.
     */
    override fun lists(callback: ServiceCallbackWithResponse<List<AuditListIdentity>>) {
        networkClient.get(
                endpoint = SnowCentralEndpoints.inventoryAuditLists,
                responseType = SnowAuditLists::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * The list id goes into the endpoint itself through inventoryAuditList(listId), not into a
     * query or a body.
     */
    override fun list(listId: String, callback: ServiceCallbackWithResponse<AuditList>) {
        networkClient.get(
                endpoint = SnowCentralEndpoints.inventoryAuditList(listId),
                responseType = SnowAuditList::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * The status is sent as an auditStatus query holding a one-element list with the enum
     * constant's name, so a status named FOO becomes auditStatus=FOO.
     */
    override fun items(status: AuditStatus, callback: ServiceCallbackWithResponse<List<AuditItem>>) {
        networkClient.get(
                endpoint = SnowCentralEndpoints.inventoryAuditItems,
                queries = mapOf( Pair("auditStatus", listOf(status.name))),
                responseType = SnowAuditItems::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * Both update overloads post to the same endpoint. Only the body shape differs: this one
     * carries a quantity, the other an auditStatus.
     */
    override fun update(sku: String, asin: String, quantity: Int, listId: String?, callback: ServiceCallbackNoContent) {
        // Any is the response type because this call reports only success or failure through
        // ServiceCallbackNoContent. A null listId is passed into the body unchanged.
        networkClient.post(
                endpoint = SnowCentralEndpoints.inventoryAuditItem,
                body = SnowAuditItemQuantityUpdateRequest(sku, asin, quantity, listId),
                responseType = Any::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * The enum is sent by its name string, the same form the items query uses.
     */
    override fun update(sku: String, asin: String, status: AuditStatus, listId: String?, callback: ServiceCallbackNoContent) {
        networkClient.post(
                endpoint = SnowCentralEndpoints.inventoryAuditItem,
                body = SnowAuditItemStatusUpdateRequest(sku, asin, status.name, listId),
                responseType = Any::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * Posts only the list id, wrapped in its own request object, to the complete-list endpoint.
     */
    override fun complete(listId: String, callback: ServiceCallbackNoContent) {
        networkClient.post(
                endpoint = SnowCentralEndpoints.inventoryAuditCompleteList,
                body = SnowAuditCompleteRequest(listId),
                responseType = Any::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback))
    }

    /**
     * The sku parameter is stored under the property name merchantSku. The properties are private,
     * and nothing in this class reads them.
     */
    private class SnowAuditItemQuantityUpdateRequest(private val merchantSku: String, private val asin: String, private val quantity: Int, private val listId: String?)

    private class SnowAuditItemStatusUpdateRequest(private val merchantSku: String, private val asin: String, private val auditStatus: String, private val listId: String?)

    /**
     * Wraps the single list id so the complete call posts an object rather than a bare string.
     */
    private class SnowAuditCompleteRequest(private val listId: String)

}
