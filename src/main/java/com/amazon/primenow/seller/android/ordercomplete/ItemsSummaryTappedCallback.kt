/*
 * Lets the screen react when the items summary of one procurement list is tapped.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface ItemsSummaryTappedCallback {

    fun itemsSummaryTapped(procurementListId: ProcurementListIdentity)
}
