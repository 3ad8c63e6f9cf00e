/*
 * Shows the expected-container-count mismatch error for one of the mismatching orders.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

internal fun StageContainersView.alertExpectedContainerCountMismatch(
    mismatchExpectedContainerCountOrders: List<ProcurementListIdentity>
): Unit = displayExpectedContainerCountMismatchError(
    mismatchExpectedContainerCountOrders.first()
)
