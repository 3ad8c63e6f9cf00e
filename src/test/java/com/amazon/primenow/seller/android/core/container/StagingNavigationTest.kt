/*
 * Checks which page StagingNavigationActionDelegate pushes after picking, for each combination of
 * store settings that matters. The delegate gets a recording stack, a page provider whose pages
 * are just names, and settings passed as constant read-only properties, so toStaging runs without
 * any UI. Only the digital invoice dialog answers back. Its callback is kept on the shared
 * provider object, invoked with acceptance, then cleared so it cannot leak into the next case.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import kotlin.properties.ReadOnlyProperty

// Which bag page follows picking, by the store's settings, for an order with 3 bags (PL-BAG-2).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StagingNavigationTest {
    private class Page(name: String) : NavigationPage(name, ProcurementTaskWorkflow.CONTAINERS, true)

    /**
     * Only records pushes: backTo reports zero pages popped at once and exit does nothing, so the
     * result is exactly the pages pushed.
     */
    private class Stack : NavigationStack<Page>() {
        override var pages = mutableListOf<Page>()
        override fun backTo(page: Page, inclusive: Boolean, callback: (backs: Int) -> Unit) = callback(0)
        override fun pushPage(page: Page) { pages.add(page) }
        override fun exit() {}
    }

    /**
     * This is an object, so its answer field is shared across every call of pagesWith and must be
     * reset after each one.
     */
    private object Pages : StagingPageProvider<Page> {
        var answer: ((Boolean) -> Unit)? = null
        override fun provideVerifyContainers(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("verify")
        override fun provideCountContainer(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("count")
        /**
         * Of the dialogs, only this one stores its callback, so only accepting the digital invoice
         * can push a further page.
         */
        override fun provideDigitalInvoiceHandoffDialog(callback: (isAccept: Boolean) -> Unit) = Page("digitalInvoice").also { answer = callback }
        override fun provideInvoiceHandoffDialog(callback: (isAccept: Boolean) -> Unit) = Page("invoiceDialog")
        override fun provideInvoiceHandoff(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("invoice")
        override fun providePrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("labels")
        override fun provideMergedPrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("mergedLabels")
        override fun provideSealContainers(orderProcurementListId: ProcurementListIdentity, orderId: String) = Page("seal")
        override fun provideStageContainers(zoneId: String?) = Page("stage")
        override fun provideManageContainers(isOpenFromMenu: Boolean) = Page("manage")
        override fun provideOrderComplete(isOrderSummary: Boolean, isTaskAssignmentRequired: Boolean) = Page("complete")
        override fun provideReturnOrder() = Page("return")
        override fun provideRecoveredOrderInstructions() = Page("recovered")
    }

    /**
     * A property delegate that always returns the given value, standing in for a stored setting.
     */
    private fun flag(value: Boolean) = ReadOnlyProperty<Any, Boolean> { _, _ -> value }

    /** The pages pushed by toStaging with the given settings on (all others off; the order has bags). */
    private fun pagesWith(holder: TaskAggregateHolder, vararg on: String): List<String> {
        val stack = Stack()
        // Settings named in on are true; the positional flags with fixed values are the same in
        // every case.
        fun f(name: String) = flag(name in on)
        StagingNavigationActionDelegate(
            holder, stack, Pages, f("countBags"), flag(false), flag(false), flag(true), flag(false), flag(false),
            f("scanToBag"), flag(true), flag(false), f("invoiceQr"), f("digitalInvoice"), f("verifyScreen"),
            f("labelingDisabled"), f("labelInstructions")
        ).toStaging()
        // The shopper accepts the digital invoice dialog.
        Pages.answer?.invoke(true)
        // Cleared so that a case without the digital invoice dialog does not invoke a callback
        // left by an earlier case.
        Pages.answer = null
        return stack.pageList.map { it.name }
    }

    @Test
    fun bagPagesFollowTheStoreSettings() {
        val aggregate = PickSession.aggregate("PL-BAG-2")
        // The holder wraps the seeded aggregate for PL-BAG-2, so the delegate sees an order that
        // has bags.
        val holder = TaskAggregateHolder(
            ProcurementListIdentity("PL-BAG-2", AggregationIdType.ORDER_ID, PickSession.MERCHANT, 0.0),
            PickSession.app.storeComponent!!.exposeTaskAggregateProvider()
        )
        holder.aggregate = aggregate
        // With digital invoice on, the dialog is pushed first and accepting it pushes seal, so two
        // pages appear in that order; the other settings on here do not change that.
        assertEquals(listOf("digitalInvoice", "seal"), pagesWith(holder, "digitalInvoice", "countBags", "scanToBag"))
        // The invoice QR dialog's callback is never kept, so nothing follows it.
        assertEquals(listOf("invoiceDialog"), pagesWith(holder, "invoiceQr", "scanToBag"))
        assertEquals(listOf("count"), pagesWith(holder, "countBags"))
        assertEquals(listOf("labels"), pagesWith(holder, "countBags", "scanToBag"))
        assertEquals(listOf("mergedLabels"), pagesWith(holder, "scanToBag", "labelInstructions"))
        // Here verify comes from scan-to-bag with labelling disabled and the verify screen on; the
        // next case shows that labelling disabled alone leads to stage.
        assertEquals(listOf("verify"), pagesWith(holder, "scanToBag", "labelingDisabled", "verifyScreen"))
        assertEquals(listOf("stage"), pagesWith(holder, "labelingDisabled"))
        // With every named setting off, the delegate falls through to seal.
        assertEquals(listOf("seal"), pagesWith(holder))
    }
}
