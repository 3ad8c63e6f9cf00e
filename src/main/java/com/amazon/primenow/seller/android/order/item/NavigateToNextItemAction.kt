/*
 * A no-argument callable that tells the presenter's navigator to move to the next item for the
 * given requirements and optional identity, passing a CacheFulfilledItemAction built on the same
 * presenter.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.item.data.model.ItemRequirements
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

internal class NavigateToNextItemAction(
    private val presenter: ItemDetailsPresenter,
    private val itemRequirements: ItemRequirements,
    private val fulfillmentItemIdentity: FulfillmentItemIdentity?
) : () -> Unit {

    override fun invoke() {
        presenter.navigator.next(
            itemRequirements, fulfillmentItemIdentity,
            CacheFulfilledItemAction(presenter)
        )
    }
}
