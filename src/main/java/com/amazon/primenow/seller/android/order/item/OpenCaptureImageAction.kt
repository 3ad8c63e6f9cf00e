package com.amazon.primenow.seller.android.order.item

/**
 * Action for opening up the capture image screen
 */
internal class OpenCaptureImageAction(private val presenter: ItemDetailsPresenter) : () -> Unit {
    override fun invoke() {
        // PopCaptureImageAction runs if the capture screen is popped unexpectedly.
        presenter.navigator.toCaptureImage(presenter.hasItemPlacard, callback = PopCaptureImageAction(presenter))
    }
}
