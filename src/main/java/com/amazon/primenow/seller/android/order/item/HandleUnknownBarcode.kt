/*
 * Reacts to an unrecognised barcode by playing failure feedback, reporting the identifier as
 * unexpected, and dismissing the progress dialog.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.barcode.parsers.ParsedScanCode
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

internal suspend fun ItemDetailsContract.ItemDetailsView.handleUnknownBarcode(
    presenter: ItemDetailsPresenter,
    parsedScanCode: ParsedScanCode
) {

    presenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.FAILURE))
    handleUnexpectedBarcode(parsedScanCode.identifier)
    // Unlike handleNegativeScan, this path also clears the progress dialog, and it does so only
    // after the barcode has been reported.
    dismissProgressDialog()
}
