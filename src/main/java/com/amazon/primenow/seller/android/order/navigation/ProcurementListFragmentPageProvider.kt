/*
 * Builds the navigation pages of the procurement list flow, covering picking, pausing and
 * resuming, salvage, invoicing, pricing, replacement responses and celebration. Pages not tied to
 * one item go through createPage, which reuses the single contract as their component and tags
 * them PROCUREMENT_LIST unless told otherwise. Per-item pages go through createItemPage or build a
 * sub-component from itemDetailsComponentProvider for the item passed in. Every call creates a new
 * fragment. Only the salvage containers and celebration pages pass false for the history flag.
 */
package com.amazon.primenow.seller.android.order.navigation

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.celebration.CelebrationFragment
import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment
import com.amazon.primenow.seller.android.invoice.InvoiceFragment
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.ProcurementListComponentContract
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment
import com.amazon.primenow.seller.android.ordercomplete.PackedItemsFragment
import com.amazon.primenow.seller.android.pickitems.CompletedPickItemsFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterWeightFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeightQuantityEnabled
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment

/**
 * This provides navigation pages for the procurement list workflow
 *
 * @param contract component used for pages that are not tied to a single item
 * @param itemDetailsComponentProvider to inject dependencies into pages and build out page components for non generic pages
 */
class ProcurementListFragmentPageProvider(
    private val contract: ProcurementListComponentContract,
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider
) :
    ProcurementListPageProvider<FragmentNavigationPage<Any>> {

    /**
     * Shared builder for list-level pages: the component is always contract, history is kept
     * unless keepInHistory is false, and the workflow defaults to PROCUREMENT_LIST; for example,
     * createPage(SalvageContainersFragment(), keepInHistory = false) yields a PROCUREMENT_LIST
     * page that is not kept in history.
     */
    private fun createPage(
        fragment: Fragment,
        keepInHistory: Boolean = true,
        workflow: ProcurementTaskWorkflow = ProcurementTaskWorkflow.PROCUREMENT_LIST
    ): FragmentNavigationPage<Any> {
        // keepInHistory is passed positionally as the fourth constructor argument, so this call
        // depends on the constructor's parameter order.
        return FragmentNavigationPage(fragment, contract, workflow, keepInHistory)
    }

    /**
     * Per-item builder: the component comes from the item plus an optional fulfillment external
     * id, which is null when omitted. No history flag is passed, so the constructor's default
     * applies.
     */
    private fun createItemPage(
        fragment: Fragment,
        procurementItem: TaskItem,
        workflow: ProcurementTaskWorkflow,
        fulfillmentItemExternalId: String? = null
    ): FragmentNavigationPage<Any> {
        return FragmentNavigationPage(
            fragment,
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem, fulfillmentItemExternalId),
            workflow
        )
    }

    override fun provideAbandonedTaskAlert(): FragmentNavigationPage<Any> {
        return createPage(AbandonedTaskFragment())
    }

    override fun provideContainerList(): FragmentNavigationPage<Any> {
        return createPage(ContainerListFragment())
    }

    override fun provideSalvageItems(): FragmentNavigationPage<Any> {
        return createPage(SalvageItemsFragment())
    }

    /**
     * Passes false so the salvage containers page is not kept in back history, unlike the other
     * list pages built with createPage's default.
     */
    override fun provideSalvageContainers(): FragmentNavigationPage<Any> {
        return createPage(SalvageContainersFragment(), keepInHistory = false)
    }

    override fun provideStartPauseOrderFragment(): FragmentNavigationPage<Any> {
        return createPage(StartPauseOrderFragment())
    }

    override fun provideStartResumeOrder(): FragmentNavigationPage<Any> {
        return createPage(StartResumeOrderFragment())
    }

    override fun provideScanToResumeOrder(): FragmentNavigationPage<Any> {
        return createPage(ScanToResumeOrderFragment())
    }

    override fun provideScanToPauseOrder(): FragmentNavigationPage<Any> {
        return createPage(ScanToPauseOrderFragment())
    }

    override fun provideFinishPauseOrder(): FragmentNavigationPage<Any> {
        return createPage(FinishPauseOrderFragment())
    }

    override fun providePointOfSale(): FragmentNavigationPage<Any> {
        return createPage(PointOfSaleFragment())
    }

    override fun provideInvoice(): FragmentNavigationPage<Any> {
        return createPage(InvoiceFragment())
    }

    /**
     * The abandoned-task flag goes straight into the fragment's constructor; this provider does
     * not act on it, and the page still uses the shared contract.
     */
    override fun providePickItems(shouldDisplayAbandonedTaskAlert: Boolean): FragmentNavigationPage<Any> {
        return createPage(PickItemsHostFragment(shouldDisplayAbandonedTaskAlert))
    }

    /**
     * The list identity is handed to the fragment constructor, while the page itself gets the
     * usual contract component and PROCUREMENT_LIST tag.
     */
    override fun provideCompletedPickItems(procurementListId: ProcurementListIdentity): FragmentNavigationPage<Any> {
        return createPage(CompletedPickItemsFragment(procurementListId))
    }

    override fun providePackedItems(procurementListId: ProcurementListIdentity): FragmentNavigationPage<Any> {
        return createPage(PackedItemsFragment(procurementListId))
    }

    /**
     * The fragment comes from CheckItemPricingFragment.newInstance with the invoice price rather
     * than a plain constructor, then gets the usual list-level settings.
     */
    override fun provideCheckItemPricing(invoicePrice: Price): FragmentNavigationPage<Any> {
        val checkItemPricingFragment = CheckItemPricingFragment.newInstance(invoicePrice)
        return createPage(checkItemPricingFragment)
    }

    /**
     * Bypasses createItemPage because this page needs an update-pricing sub-component that carries
     * the fulfillment item identity; it is tagged ITEM_MODIFICATION.
     */
    override fun provideUpdateItemPricing(
        procurementItem: TaskItem,
        fulfillmentItemIdentity: FulfillmentItemIdentity
    ): FragmentNavigationPage<Any> {
        val component = itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
            .updateItemPricingComponent()
            .fulfillmentItemIdentity(fulfillmentItemIdentity)
            .build()
        return FragmentNavigationPage(
            UpdateItemPricingFragment(),
            component,
            ProcurementTaskWorkflow.ITEM_MODIFICATION
        )
    }

    /**
     * fulfillmentItemIdentity may be null, in which case the safe call gives the builder a null
     * external id; the weight settings are fixed to WeightQuantityEnabled(true, false, false) on
     * every call.
     */
    override fun provideEnterWeight(
        procurementItem: TaskItem,
        fulfillmentItemIdentity: FulfillmentItemIdentity?
    ): FragmentNavigationPage<Any> {
        return FragmentNavigationPage(
            EnterWeightFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
                .enterQuantityComponent()
                .fulfillmentItemExternalId(fulfillmentItemIdentity?.fulfillmentItemExternalId)
                .weightQuantityEnabled(WeightQuantityEnabled(true, false, false))
                .build(),
            ProcurementTaskWorkflow.ITEM_MODIFICATION
        )
    }

    override fun provideReplacementInstructions(): FragmentNavigationPage<Any> {
        return createPage(ReplacementInstructionsFragment())
    }

    /**
     * Keeps createPage's default history flag but switches the workflow to REPLACEMENT_RESPONSE.
     */
    override fun provideAwaitingResponse(): FragmentNavigationPage<Any> {
        return createPage(
            AwaitingResponseFragment(),
            workflow = ProcurementTaskWorkflow.REPLACEMENT_RESPONSE
        )
    }

    /**
     * The only item-details page tagged ITEM_PICKING; it passes no external id, so the component
     * is built for the item alone.
     */
    override fun provideUnpickedItemDetails(procurementItem: TaskItem): FragmentNavigationPage<Any> {
        return createItemPage(
            UnpickedItemDetailsFragment(),
            procurementItem,
            ProcurementTaskWorkflow.ITEM_PICKING
        )
    }

    /**
     * The picked and picked-replacement pages differ only in their fragment: both forward the
     * optional external id and are tagged ITEM_MODIFICATION.
     */
    override fun providePickedItemDetails(procurementItem: TaskItem, fulfillmentItemExternalId: String?): FragmentNavigationPage<Any> {
        return createItemPage(
            PickedItemDetailsFragment(),
            procurementItem,
            ProcurementTaskWorkflow.ITEM_MODIFICATION,
            fulfillmentItemExternalId
        )
    }

    override fun providePickedReplacementItemDetails(procurementItem: TaskItem, fulfillmentItemExternalId: String?): FragmentNavigationPage<Any> {
        return createItemPage(
            PickedReplacementItemDetailsFragment(),
            procurementItem,
            ProcurementTaskWorkflow.ITEM_MODIFICATION,
            fulfillmentItemExternalId
        )
    }

    /**
     * Shorted items are tagged ITEM_MODIFICATION like picked ones but, like unpicked items, pass
     * no external id.
     */
    override fun provideShortedItemDetails(procurementItem: TaskItem): FragmentNavigationPage<Any> {
        return createItemPage(
            ShortedItemDetailsFragment(),
            procurementItem,
            ProcurementTaskWorkflow.ITEM_MODIFICATION
        )
    }

    /**
     * The rewards list goes into the fragment constructor; the page is tagged CELEBRATION and,
     * like salvage containers, kept out of back history.
     */
    override fun provideCelebration(rewards: List<Reward>): FragmentNavigationPage<Any> {
        return createPage(
            CelebrationFragment(rewards),
            keepInHistory = false,
            workflow = ProcurementTaskWorkflow.CELEBRATION
        )
    }
}
