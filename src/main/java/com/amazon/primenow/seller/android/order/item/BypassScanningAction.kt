/*
 * Skips scanning through the presenter's item interactor, then adds the item through the
 * presenter.
 */
package com.amazon.primenow.seller.android.order.item

class BypassScanningAction(private val presenter: ItemDetailsPresenter)
    : () -> Unit {

    override fun invoke() {
        presenter.itemInteractor.bypassScanning()
        presenter.addItem()
    }
}
