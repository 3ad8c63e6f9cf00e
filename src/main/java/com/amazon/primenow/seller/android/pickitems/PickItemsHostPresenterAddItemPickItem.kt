/*
 * Runs an item pick: shows a progress dialog, has the item interactor pick the aggregate's
 * unfulfilled quantity into containerId, dismisses the dialog, then passes the results to
 * onSuccess or the error status to onError.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent

internal suspend fun PickItemsHostPresenter.pickItem(
    item: TaskItem,
    itemDetailsComponent: ItemDetailsComponent,
    containerId: String,
    onSuccess: (PickResults) -> Unit,
    onError: (ErrorResponse?) -> Unit
) {
    view { showPickItemProgress() }

    val unfulfilledQuantity = aggregate.unfulfilledQuantityForItem(item)
    val interactor = itemDetailsComponent.itemInteractor()
    // When pick returns, the dialog is dismissed before the result is checked, so it closes on
    // both success and failure.
    val results = interactor.pick(unfulfilledQuantity, containerId)

    view { dismissPickItemProgress() }

    // Any failure goes to onError; details are passed only for an ErrorResponse.
    results.errorStatus?.let {
        onError.invoke(it as? ErrorResponse)
    } ?: onSuccess.invoke(results)
}
