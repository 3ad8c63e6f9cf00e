/*
 * Scan-store screen used from merchant selection, with its own page id and the 2D scanner layout,
 * and with greeting and select-store setup left empty.
 */
package com.amazon.primenow.seller.android.store.selection

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.store.ScanStoreFragment

class MerchantSelectionScanFragment : ScanStoreFragment(){

    override val pageId: String
        get() = "ScanMerchant"
    override val layout: Int
        get() = R.layout.fragment_scanner_2d

    override fun configureGreetingText() {
        // no-op
    }

    override fun configureSelectStoreButton() {
        // no-op
    }

}
