/*
 * Routes navigation after a pick made from a scanned container, using the navigator held by the
 * scan result and passing the cache callback on whichever route is taken.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult

/**
 * Navigates to the next screen for add item after container scan.
 */
internal class AddItemNavigateNext(
    private val scanToBagResult: OnScannedContainerResult,
    private val cacheLastItemWithAction: () -> Unit
) : Function1<PickResults, Unit> {
    override fun invoke(pickResults: PickResults) {
        // When itemRequirements is null, the elvis falls through to backToPickItems, so only
        // results that carry requirements go on to next.
        pickResults.itemRequirements?.let { itemRequirements ->
            scanToBagResult.navigator.next(
                itemRequirements,
                pickResults.fulfillmentItemIdentity,
                cacheLastItemWithAction
            )
        } ?: scanToBagResult.navigator.backToPickItems(cacheLastItemWithAction)
    }
}
