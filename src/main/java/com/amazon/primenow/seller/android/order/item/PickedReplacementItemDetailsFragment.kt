/*
 * An item details screen whose injected presenter is a PickedReplacementItemDetailsPresenter
 * instead.
 */
package com.amazon.primenow.seller.android.order.item

import javax.inject.Inject

class PickedReplacementItemDetailsFragment : ItemDetailsFragment() {

    @Inject
    override lateinit var presenter: PickedReplacementItemDetailsPresenter
}
