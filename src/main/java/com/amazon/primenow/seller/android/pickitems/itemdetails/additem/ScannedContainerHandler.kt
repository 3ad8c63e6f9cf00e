/*
 * Returns a handler for a scanned container that stores the container id on itemInteractor, then
 * adds the item with the entered quantity and the optional weight.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import java.math.BigDecimal

internal fun EnterQuantityPresenter.scannedContainerHandler(weight: BigDecimal?, fulfillmentStatus: FulfillmentItemStatus): (OnScannedContainerResult) -> Unit =
    { result ->
        itemInteractor.containerId = result.containerId
        result.view?.showProgressDialog()
        addEachItem(weight?.toDouble(), inputQuantity.toDouble(), fulfillmentStatus,
            {
                // Only the success path closes the dialog, then returns to the pick list and
                // caches the item as FULFILLED. Errors pass straight to result.onError.
                result.view?.dismissProgressDialog()
                result.navigator.backToPickItems { cacheLastItemWithAction(TaskItemAction.FULFILLED) }
            },
            result.onError
        )
    }
