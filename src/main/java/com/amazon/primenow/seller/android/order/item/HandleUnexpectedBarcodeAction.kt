/*
 * Suspendable view action holding a scan identifier; when run, it passes only the scan's code, not
 * the whole ScanId, to the view's unexpected-barcode handler.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier

/**
 * Action for handling unexpected barcodes
 */
internal class HandleUnexpectedBarcodeAction(
    private val scanId: ExternalIdentifier.ScanId
) : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.handleUnexpectedBarcode(scanId.code)
    }
}
