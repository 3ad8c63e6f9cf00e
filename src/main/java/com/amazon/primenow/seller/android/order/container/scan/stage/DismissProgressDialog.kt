package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Dismiss progress dialog after a successful container update
 */
internal fun dismissProgressDialog(): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        // Resolves to the view's member, not this top-level function
        dismissProgressDialog()
    }
}
