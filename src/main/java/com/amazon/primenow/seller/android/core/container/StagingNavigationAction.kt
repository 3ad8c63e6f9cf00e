/*
 * Declares the staging-related navigation targets; toSlam defaults isFirstOrder to false, so
 * omitting it means false.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface StagingNavigationAction {
    fun toStaging()
    fun toNextOrder(procurementListId: ProcurementListIdentity)
    fun toSealContainers()
    fun toSlam(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        isFirstOrder: Boolean = false
    )
}
