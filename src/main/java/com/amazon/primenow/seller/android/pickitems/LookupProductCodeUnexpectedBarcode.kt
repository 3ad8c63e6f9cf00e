/*
 * Rejects a parsed scan code as an unexpected barcode: the given view receives the parsed
 * identifier, then the presenter's view plays negative scan feedback.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.barcode.parsers.ParsedScanCode
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

internal class LookupProductCodeUnexpectedBarcode(
    private val parsedScanCode: ParsedScanCode,
    private val presenter: PickItemsHostPresenter
) : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.handleUnexpectedBarcode(parsedScanCode.identifier)
        // This call uses the presenter's view rather than the invoked view, so it does nothing
        // while the presenter holds no view.
        presenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
    }
}
