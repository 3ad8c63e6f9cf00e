/*
 * Reacts to a negative scan by playing negative feedback and then passing the scanned identifier
 * to the view's unexpected-barcode handler.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.barcode.parsers.ParsedScanCode
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

internal suspend fun ItemDetailsContract.ItemDetailsView.handleNegativeScan(
    presenter: ItemDetailsPresenter,
    parsedScanCode: ParsedScanCode
) {

    // This uses the presenter's nullable view rather than the receiver, so if that view is null no
    // feedback plays, but the barcode is still handled.
    presenter.view?.playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
    handleUnexpectedBarcode(parsedScanCode.identifier)
}
