package com.amazon.primenow.seller.android.pickitems

/** Updates the scan view when the remaining items change **/
internal class UpdateScanViewAction : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    /**
     * Asks the view to redraw its scan view; nothing is passed in.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.updateScanView()
    }
}
