package com.amazon.primenow.seller.android.order.item

/**
 * Action for when a capture image is popped off of the nav back stack
 */
internal class PopCaptureImageAction(private val presenter: ItemDetailsPresenter) : () -> Unit {
    override fun invoke() {
        // Acts only after a capture; clearing the flag before addItem makes repeat pops no-ops.
        if (presenter.capturedImage) {
            presenter.scanException = true
            presenter.capturedImage = false

            presenter.addItem()
        }
    }
}
