/*
 * Builds the pages of type T that StagingNavigationActionDelegate pushes, one factory for each
 * step of the staging flow. Per-order pages receive both the procurement list identity and the
 * order id, so the delegate can resolve the order id from the aggregate before asking for a page.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface StagingPageProvider<T : NavigationPage> {

    fun provideVerifyContainers(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    fun provideCountContainer(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    /**
     * The delegate continues to toSlam only when the callback receives true.
     */
    fun provideDigitalInvoiceHandoffDialog(callback: (isAccept: Boolean) -> Unit): T

    fun provideInvoiceHandoffDialog(callback: (isAccept: Boolean) -> Unit): T

    fun provideInvoiceHandoff(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    fun providePrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    fun provideMergedPrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    fun provideSealContainers(orderProcurementListId: ProcurementListIdentity, orderId: String): T

    /**
     * The delegate passes the first zone id, which may be null.
     */
    fun provideStageContainers(zoneId: String?): T

    fun provideManageContainers(isOpenFromMenu: Boolean): T

    /**
     * The delegate calls this with no arguments, so its pages use these defaults.
     */
    fun provideOrderComplete(isOrderSummary: Boolean = false, isTaskAssignmentRequired: Boolean = true): T

    fun provideReturnOrder(): T

    fun provideRecoveredOrderInstructions(): T
}
