/*
 * A no-argument callable that only calls the presenter's pickFullQuantity.
 */
package com.amazon.primenow.seller.android.order.item

internal class PickFullQuantityAction(private val presenter: ItemDetailsPresenter) : () -> Unit {

    override fun invoke() {
        presenter.pickFullQuantity()
    }
}
