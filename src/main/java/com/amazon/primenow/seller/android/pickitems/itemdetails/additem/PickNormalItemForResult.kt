/*
 * Picks the full pickable quantity into a scanned container in a suspending call, with a progress
 * dialog shown around the pick. The outcome then goes to an error, to the next requirements, or
 * back to the pick list.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

internal suspend fun EnterQuantityPresenter.pickNormalItemForResult(result: OnScannedContainerResult) {
    result.view?.showProgressDialog()

    val scanningResult =
        itemInteractor.pick(itemInteractor.quantityCanPick, result.containerId)

    result.view?.dismissProgressDialog()

    with(scanningResult) {
        // An error takes priority over requirements. With neither set, the pick is complete, and
        // both navigation paths cache the item as FULFILLED.
        if (errorStatus != null) {
            // An error status that is not an ErrorResponse is wrapped in one.
            result.onError.invoke(errorStatus as? ErrorResponse ?: ErrorResponse(errorStatus))
        } else if (itemRequirements != null) {
            result.navigator.next(itemRequirements, fulfillmentItemIdentity) {
                cacheLastItemWithAction(TaskItemAction.FULFILLED)
            }
        } else {
            result.navigator.backToPickItems { cacheLastItemWithAction(TaskItemAction.FULFILLED) }
        }
    }
}
