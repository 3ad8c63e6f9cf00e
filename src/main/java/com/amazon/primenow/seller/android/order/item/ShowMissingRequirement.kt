/*
 * A suspending view extension that delegates to the view's missing fulfillment requirement
 * handler.
 */
package com.amazon.primenow.seller.android.order.item

internal suspend fun ItemDetailsContract.ItemDetailsView.showMissingRequirement() {

    handleMissingFulfillmentRequirement()
}
