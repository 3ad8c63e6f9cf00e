/*
 * Hands a scan to the host view's unexpected-barcode handler, passing only the scan's code and not
 * the ExternalIdentifier wrapper.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.handleUnexpectedScan(scanId: ExternalIdentifier.ScanId) {
    handleUnexpectedBarcode(scanId.code)
}
