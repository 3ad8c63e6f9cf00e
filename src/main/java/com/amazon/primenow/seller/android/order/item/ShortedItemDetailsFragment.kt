/*
 * An item details screen whose only change is injecting a ShortedItemDetailsPresenter.
 */
package com.amazon.primenow.seller.android.order.item

import javax.inject.Inject

class ShortedItemDetailsFragment : ItemDetailsFragment() {

    @Inject
    override lateinit var presenter: ShortedItemDetailsPresenter
}
