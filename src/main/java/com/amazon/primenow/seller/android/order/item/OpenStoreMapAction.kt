/*
 * Opens the store map for a link: it records a successful store map view for the item-detail
 * workflow, then navigates to the link's URL.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.logging.events.StoreMapWorkflow

class OpenStoreMapAction(private val presenter: ItemDetailsPresenter, private val link: StoreMapLink)
    : () -> Unit {

    override fun invoke() {
        // Logging comes before navigation, so the success event is recorded even if toStoreMap
        // throws.
        presenter.pickItemEventAdditionalProperties.onSuccessViewingStoreMap(StoreMapWorkflow.ITEM_DETAIL)
        presenter.navigator.toStoreMap(link.url)
    }
}
