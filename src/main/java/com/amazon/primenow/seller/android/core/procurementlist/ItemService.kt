/*
 * Declares the service calls that change fulfillment items on a procurement list: update, remove
 * and add, singly or in batches, plus recording a shorted item. Single updates and adds are
 * suspend functions; the rest report through callbacks.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItemIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface ItemService {

  suspend fun updateItem(fulfillmentItem: FulfillmentItem)

  /**
   * Callback variant of the suspending updateItem above.
   */
  fun updateItem(fulfillmentItem: FulfillmentItem, callback: ServiceCallbackNoContent)

  fun removeItem(fulfillmentItem: FulfillmentItem, callback: ServiceCallbackNoContent)

  fun batchRemoveItem(fulfillmentItems: List<FulfillmentItem>, callback: ServiceCallbackNoContent)

  /**
   * Returns the identity assigned to the added item.
   */
  suspend fun addItem(
      fulfillmentItem: FulfillmentItem,
      procurementListId: ProcurementListIdentity,
  ): FulfillmentItemIdentity

  fun batchAddItem(
      fulfillmentItems: List<FulfillmentItem>,
      procurementListId: ProcurementListIdentity,
      callback: ServiceCallbackWithResponse<List<FulfillmentItemIdentity>>,
  )

  /**
   * containerId defaults to null, and the callback is contravariant, so a callback that accepts
   * any supertype of ShortedItemIdentity fits.
   */
  fun addShortedItem(
    shortedItem: ShortedItem,
    shortedQuantity : Int,
    procurementListId: ProcurementListIdentity,
    containerId : String? = null,
    callback: ServiceCallbackWithResponse<in ShortedItemIdentity>
  )
}
