/*
 * On store map failure, logs a failed store map view for the item-detail workflow, then asks the
 * view to show the error.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.logging.events.StoreMapWorkflow

class StoreMapFailureAction(private val presenter: ItemDetailsPresenter)
    : () -> Unit {
    override fun invoke() {
        presenter.pickItemEventAdditionalProperties.onFailedViewingStoreMap(StoreMapWorkflow.ITEM_DETAIL)
        presenter.view { handleDisplayStoreMapError() }
    }
}
