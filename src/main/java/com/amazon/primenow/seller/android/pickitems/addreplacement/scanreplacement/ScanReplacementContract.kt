/*
 * Defines the calls the scan-replacement presenter makes on its view, plus the extra keys the
 * activity uses to write its result Intent.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ScanReplacementContract {

    /**
     * Extends ProgressDialogContract, so implementations must also meet that contract.
     */
    interface View : ProgressDialogContract {
        fun acceptScanResult(
            product: Product,
            scanId: ExternalIdentifier.ScanId,
            extractedPrice: Double? = null
        )

        fun setScanId(id: ExternalIdentifier.ScanId)
        fun finishView()
        fun displayScanResults(products: List<Product>)
        fun displayProductLookupError()
        fun displayCustomCodeInput()
    }
    companion object {
        /**
         * Readers of the returned Intent must use these same keys; the activity writes product,
         * scan id and an optional price under them.
         */
        const val productKey = "Product"
        const val priceKey = "Price"
        const val scanIdKey = "ScanID"
        const val searchByBarcodeRequest = 0x02
    }
}
