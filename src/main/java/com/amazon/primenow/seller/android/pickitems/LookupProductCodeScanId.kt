/*
 * Rejects a scan id as an unexpected barcode: it passes the raw scan code to the given view, then
 * asks the presenter's view for negative scan feedback.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

internal class LookupProductCodeScanId(
    private val scanId: ExternalIdentifier.ScanId,
    private val presenter: PickItemsHostPresenter
) : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.handleUnexpectedBarcode(scanId.code)
        // Feedback goes through the presenter's current view, not the passed-in one, and is
        // skipped while that view is null.
        presenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
    }
}
