/*
 * Reacts to a scanned code that wasn't expected: it hands the code's identifier to the view's
 * handler, plays failure feedback and closes the progress dialog.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.barcode.parsers.ParsedScanCode
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

fun PickItemsContract.PickItemsHostView.handleUnexpectedBarcodeAndDismiss(
    presenter: PickItemsHostPresenter,
    barcodeData: ParsedScanCode
) {
    handleUnexpectedBarcode(barcodeData.identifier)
    // Goes through the presenter's nullable view, so no feedback plays when that view is null.
    presenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.FAILURE))
    dismissProgressDialog()
}
