/*
 * Handles a scanned-container result. It stores the container id on the interactor and shows
 * progress. It then adds the item, and on success it dismisses progress and goes back to pick
 * items; errors go to the result's onError.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

class ScannedContainerResultHandler(private val presenter: EnterQuantityPresenter) : (OnScannedContainerResult) -> Unit {
    override fun invoke(result: OnScannedContainerResult) {
        presenter.itemInteractor.containerId = result.containerId
        result.view?.showProgressDialog()
        presenter.addBulkOrEachItem(
            {
                result.view?.dismissProgressDialog()
                // The item is cached as FULFILLED only in the navigation callback, after going
                // back.
                result.navigator.backToPickItems {
                    presenter.cacheLastItemWithAction(TaskItemAction.FULFILLED)
                }
            },
            result.onError,
        )
    }
}
