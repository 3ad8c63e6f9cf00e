/*
 * Item-details screen for unpicked items, with its presenter supplied by injection.
 */
package com.amazon.primenow.seller.android.order.item

import javax.inject.Inject

class UnpickedItemDetailsFragment : ItemDetailsFragment() {

    @Inject
    override lateinit var presenter: UnpickedItemDetailsPresenter
}
