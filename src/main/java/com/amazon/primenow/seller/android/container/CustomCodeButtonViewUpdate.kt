package com.amazon.primenow.seller.android.container

/**
 * Updates the view to display the custom code dialog.
 */
internal class CustomCodeButtonViewUpdate : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // Only opens the dialog; no input is read and no presenter state changes.
        view.displayCustomCodeDialog()
    }
}
