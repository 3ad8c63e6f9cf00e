/*
 * Lists the members-injection methods for the procurement list screens, plus the builder for the
 * stage containers subcomponent. Each inject method fills the @Inject members of one activity or
 * fragment type from the procurement list graph, so those screens share the scoped instances of
 * one list. ProcurementListComponent extends this interface, and Dagger generates the bodies
 * there. A screen type missing from this list cannot be injected from this graph. Its fields stay
 * unset unless some other component injects it.
 */
package com.amazon.primenow.seller.android.order

import com.amazon.primenow.seller.android.celebration.CelebrationFragment
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment
import com.amazon.primenow.seller.android.invoice.InvoiceFragment
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersComponent
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment

/**
 * Dagger matches an inject method by the exact declared parameter type, so a subclass of a listed
 * fragment needs its own method to get its subclass fields injected.
 */
interface ProcurementListComponentContract {
    /**
     * The builder creates a subcomponent that shares this graph's bindings for staging screens.
     */
    fun stageContainersComponent(): StageContainersComponent.Builder
    /**
     * The activity must be injected before its fragments ask for this component, because they
     * reach it through the activity.
     */
    fun inject(activity: ProcurementListActivity)
    fun inject(view: ProcurementListMenuFragment)
    fun inject(view: SalvageItemsFragment)
    fun inject(view: SalvageContainersFragment)
    fun inject(view: StagingInformationFragment)
    fun inject(view: PickItemsFragment)
    fun inject(view: PickItemsHostFragment)
    fun inject(view: SalvageInstructionsFragment)
    fun inject(view: ManageContainersFragment)
    fun inject(view: PointOfSaleFragment)
    fun inject(view: RecoveredOrderInstructionFragment)
    /**
     * Celebration, interrupt and invoice screens are injected from the same graph, so they see the
     * same list-scoped state as the picking screens.
     */
    fun inject(view: CelebrationFragment)
    fun inject(view: StartPauseOrderFragment)
    fun inject(view: ScanToPauseOrderFragment)
    fun inject(view: FinishPauseOrderFragment)
    fun inject(view: StartResumeOrderFragment)
    fun inject(view: ScanToResumeOrderFragment)
    fun inject(view: TaskSummaryFragment)
    fun inject(view: InvoiceFragment)
    fun inject(view: AbandonedTaskFragment)
    fun inject(view: ContainerListFragment)
    fun inject(view: CheckItemPricingFragment)
    fun inject(view: ReturnOrderFragment)
    fun inject(view: DirectedBagSlotFragment)
    fun inject(view: AwaitingResponseFragment)
    fun inject(view: ReplacementInstructionsFragment)
}
