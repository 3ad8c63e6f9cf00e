/*
 * Builds the navigation pages for the container and staging screens, each pairing a newly created
 * fragment with a dependency component, a workflow tag and a back-history flag. Most screens go
 * through one of two private helpers: createPage attaches the shared procurement-list contract,
 * while createSlamPage asks slamContainersComponentProvider for a component built from the order's
 * procurement list identity and order id. The staging screen builds its own component from the
 * contract with a zone id. The two invoice dialogs build a result-dialog component that carries
 * the caller's callback. Every call creates a new fragment and page, and nothing is cached between
 * calls.
 */
package com.amazon.primenow.seller.android.order.container

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.container.StagingPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.dialog.DaggerResultDialogComponent
import com.amazon.primenow.seller.android.dialog.ResultDialogArguments
import com.amazon.primenow.seller.android.dialog.ResultDialogComponent
import com.amazon.primenow.seller.android.dialog.ResultDialogFragment
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.ProcurementListComponentContract
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.CountContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.MergedPrintLabelsFragment
import com.amazon.primenow.seller.android.order.container.slam.PrintLabelsFragment
import com.amazon.primenow.seller.android.order.container.slam.SealContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersFragment
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment

/**
 * Provides [Fragment] pages for staging and container handling.
 */
class StagingFragmentPageProvider(private val contract: ProcurementListComponentContract, private val slamContainersComponentProvider: SlamContainersComponentProvider) : StagingPageProvider<FragmentNavigationPage<Any>> {
    /**
     * Creates a [FragmentNavigationPage] from a [Fragment] with [ProcurementListComponentContract] as the component.
     */
    private fun createPage(fragment: Fragment, workflow: ProcurementTaskWorkflow = ProcurementTaskWorkflow.CONTAINERS, keepInBackHistory: Boolean = true): FragmentNavigationPage<Any> {
        // With the defaults, a call such as createPage(ReturnOrderFragment()) yields a CONTAINERS
        // page kept in back history; every current caller relies on those defaults.
        return FragmentNavigationPage(fragment, contract, workflow, keepInBackHistory)
    }

    /**
     * Creates a [FragmentNavigationPage] from a [Fragment] with [SlamContainersComponent] as the component.
     */
    private fun createSlamPage(fragment: Fragment, orderProcurementListId: ProcurementListIdentity, orderId: String, workflow: ProcurementTaskWorkflow = ProcurementTaskWorkflow.CONTAINERS, keepInBackHistory: Boolean = true): FragmentNavigationPage<Any> {
        // A component is requested from the provider on every call with the identity and order id
        // passed in, so each slam screen is wired to the order it was opened for rather than to
        // the list-wide contract.
        return FragmentNavigationPage(fragment, slamContainersComponentProvider.slamContainersComponent(orderProcurementListId, orderId), workflow, keepInBackHistory)
    }

    override fun provideCountContainer(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(CountContainersFragment(), orderProcurementListId, orderId)
    }

    override fun provideStageContainers(zoneId: String?): FragmentNavigationPage<Any> {
        // Unlike the other container screens, this page is tagged STAGING and gets a component
        // built from contract.stageContainersComponent() with the given zone id. A null zoneId is
        // handed straight to the builder. keepInBackHistory is left to FragmentNavigationPage's
        // own default.
        return FragmentNavigationPage(StageContainersFragment(), contract.stageContainersComponent().zoneId(zoneId).build(), ProcurementTaskWorkflow.STAGING)
    }

    override fun provideManageContainers(isOpenFromMenu: Boolean): FragmentNavigationPage<Any> {
        // isOpenFromMenu goes to the fragment constructor, not to the page, so the page is still a
        // plain CONTAINERS page kept in history.
        return createPage(ManageContainersFragment(isOpenFromMenu))
    }

    override fun provideOrderComplete(isOrderSummary: Boolean, isTaskAssignmentRequired: Boolean): FragmentNavigationPage<Any> {
        // Both flags reach TaskSummaryFragment through its constructor, and the page is tagged
        // CONTAINERS even though it shows the task summary.
        return createPage(TaskSummaryFragment(isOrderSummary, isTaskAssignmentRequired))
    }

    override fun provideRecoveredOrderInstructions(): FragmentNavigationPage<Any> {
        return createPage(RecoveredOrderInstructionFragment())
    }

    override fun provideReturnOrder(): FragmentNavigationPage<Any> {
        return createPage(ReturnOrderFragment())
    }

    override fun provideSealContainers(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(SealContainersFragment(), orderProcurementListId, orderId)
    }

    override fun providePrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(PrintLabelsFragment(), orderProcurementListId, orderId)
    }

    override fun provideMergedPrintLabels(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(MergedPrintLabelsFragment(), orderProcurementListId, orderId)
    }

    override fun provideVerifyContainers(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(VerifyContainersFragment(), orderProcurementListId, orderId)
    }

    override fun provideInvoiceHandoff(orderProcurementListId: ProcurementListIdentity, orderId: String): FragmentNavigationPage<Any> {
        return createSlamPage(InvoiceHandoffFragment(), orderProcurementListId, orderId)
    }

    override fun provideInvoiceHandoffDialog(callback: (shouldPrint: Boolean) -> Unit): FragmentNavigationPage<Any> {
        // The four string resources and the callback are packed into ResultDialogArguments and
        // exposed to ResultDialogFragment through this component, so shouldPrint receives whatever
        // choice that dialog reports.
        val component: ResultDialogComponent = DaggerResultDialogComponent.builder()
            .args(
                ResultDialogArguments(
                    R.string.alert_ready_for_invoice_title,
                    R.string.alert_ready_for_invoice_message,
                    R.string.print_invoice_title,
                    R.string.alert_ready_for_invoice_message_cancel,
                    callback
                )
            )
            .build()
        // Dialog pages are tagged PROCUREMENT_LIST rather than CONTAINERS and carry the
        // result-dialog component instead of the contract.
        return FragmentNavigationPage(ResultDialogFragment(), component, ProcurementTaskWorkflow.PROCUREMENT_LIST)
    }

    override fun provideDigitalInvoiceHandoffDialog(callback: (shouldGenerate: Boolean) -> Unit): FragmentNavigationPage<Any> {
        // This dialog has the same shape as provideInvoiceHandoffDialog. Only the title, message
        // and confirm strings differ, and it shares the same cancel string resource; here the
        // callback's Boolean is named shouldGenerate.
        val component: ResultDialogComponent = DaggerResultDialogComponent.builder()
            .args(
                ResultDialogArguments(
                    R.string.alert_ready_for_digital_invoice_title,
                    R.string.alert_ready_for_digital_invoice_message,
                    R.string.alert_ready_for_digital_invoice_message_generate,
                    R.string.alert_ready_for_invoice_message_cancel,
                    callback
                )
            )
            .build()
        return FragmentNavigationPage(ResultDialogFragment(), component, ProcurementTaskWorkflow.PROCUREMENT_LIST)
    }
}
