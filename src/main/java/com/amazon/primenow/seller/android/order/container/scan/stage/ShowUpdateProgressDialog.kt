package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Display progress dialog while the container location update is in progress
 */
internal fun showUpdateProgressDialog(): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        showProgressDialog()
    }
}
