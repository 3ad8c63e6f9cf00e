/*
 * Defines the screen-side calls of the scan-weight flow and its shared keys: request code 2 for
 * launching the screen, the result extra name for the weight, and the intent extra name for the
 * parser config.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ScanWeightContract {

    interface View: ProgressDialogContract {
        fun acceptScanResult( extractedWeight: String = "")
        fun displayScanWeightError()
        fun resetWeightFields()
        fun finishView()
        fun displayCustomCodeInput()
    }

    companion object {
        const val scanWeightRequest = 2
        const val weightKey = "Weight"
        const val weightQRCodeParserConfigKey = "WeightQRCodeParserConfig"
    }
}
