/*
 * Handles a scanned container in the add-item flow by launching a coroutine on the presenter that
 * picks the item into that container. Success goes to an AddItemNavigateNext built from the same
 * scan result, and failure goes back through the scan result's onError.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import kotlinx.coroutines.launch

/**
 * Invoked after a container is scanned during add item flow.
 */
internal class AddItemScannedContainer(
    private val cacheLastItemWithAction: () -> Unit,
    private val presenter: PickItemsHostPresenter,
    private val item: TaskItem,
    private val itemDetailsComponent: ItemDetailsComponent
) : Function1<OnScannedContainerResult, Unit> {
    override fun invoke(scanToBagResult: OnScannedContainerResult) {
        // invoke returns once the coroutine is launched, not when the pick ends.
        presenter.launch {
            // A null error becomes a default ErrorResponse, so onError always gets a value.
            presenter.pickItem(
                item,
                itemDetailsComponent,
                scanToBagResult.containerId,
                AddItemNavigateNext(scanToBagResult, cacheLastItemWithAction)
            ) { scanToBagResult.onError(it ?: ErrorResponse()) }
        }
    }
}
