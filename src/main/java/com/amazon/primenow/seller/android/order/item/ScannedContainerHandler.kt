/*
 * A callback for scanned-container results that forwards the container id, navigator and error
 * handler unchanged to the presenter's pickItem.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult

class ScannedContainerHandler(private val presenter: ItemDetailsPresenter)
    : (OnScannedContainerResult) -> Unit {

    override fun invoke(scannedResult: OnScannedContainerResult) {
        presenter.pickItem(scannedResult.containerId, scannedResult.navigator,
            scannedResult.onError)
    }
}
