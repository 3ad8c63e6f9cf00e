/*
 * Builds the item-details navigation pages for one task item, pairing each screen's fragment with
 * a component obtained from itemDetailsComponentProvider for that item and with a
 * ProcurementTaskWorkflow. Plain pages go through createPage, and count or weight entry pages go
 * through createQuantityPage, which adds an enter-quantity subcomponent. Store map, more details,
 * capture image and incorrect item build their pages directly because they need a preselected
 * replacement, a callback or their own subcomponent. Each provide call creates a new fragment and
 * calls itemDetailsComponent again, so pages share only the provider and the item.
 */
package com.amazon.primenow.seller.android.order.navigation

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.AddCountFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterCountWeightFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterWeightFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeightQuantityEnabled
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveCountFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment

/**
 * procurementItem is fixed at construction and is the item that every component below is requested
 * for.
 */
class ItemDetailsFragmentPageProvider(
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider,
    private val procurementItem: TaskItem,
) : ItemDetailsPageProvider<FragmentNavigationPage<Any>> {

    /**
     * Default page: it passes true as the fourth argument, the slot createCallBackPage names
     * keepInHistory, and uses the base item-details component with no preselected replacement.
     */
    private fun createPage(
        fragment: Fragment,
        workflow: ProcurementTaskWorkflow,
    ): FragmentNavigationPage<Any> = FragmentNavigationPage<Any>(
        fragment,
        itemDetailsComponentProvider.itemDetailsComponent(procurementItem),
        workflow,
        true,
    )

    /**
     * Like createPage, but it forwards a callback as the fifth argument and lets the caller choose
     * keepInHistory, which is true unless overridden.
     */
    private fun createCallBackPage(
        fragment: Fragment,
        workflow: ProcurementTaskWorkflow,
        callback: () -> Unit,
        keepInHistory: Boolean = true,
    ): FragmentNavigationPage<Any> = FragmentNavigationPage<Any>(
        fragment,
        itemDetailsComponentProvider.itemDetailsComponent(procurementItem),
        workflow,
        keepInHistory,
        callback,
    )

    /**
     * Quantity pages pass false as the fourth argument, unlike createPage. The
     * WeightQuantityEnabled flags come from the two booleans plus whether an id was given:
     * provideRemoveQuantity passes an id and gets (false, true, true), while provideAddCount
     * passes none and gets (false, true, false).
     */
    private fun createQuantityPage(
        fragment: Fragment,
        workflow: ProcurementTaskWorkflow,
        weightEnabled: Boolean,
        quantityEnabled: Boolean,
        fulfillmentItemExternalId: String? = null,
    ): FragmentNavigationPage<Any> = FragmentNavigationPage<Any>(
        fragment,
        itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
            .enterQuantityComponent()
            .fulfillmentItemExternalId(fulfillmentItemExternalId)
            .weightQuantityEnabled(
                WeightQuantityEnabled(
                    weightEnabled,
                    quantityEnabled,
                    fulfillmentItemExternalId != null
                )
            ).build(),
        workflow,
        false,
    )

    /**
     * The replacement is passed twice, once to the item-details component and once to the store
     * map builder, and fromItemNotFound is always false for pages built by this method.
     */
    override fun provideStoreMap(storeMapLink: String, preselectedReplacement: PreselectedReplacement?): FragmentNavigationPage<Any> {
        return FragmentNavigationPage<Any>(
            StoreMapFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem, preselectedReplacement = preselectedReplacement)
                .storeMapComponent()
                .mapLink(storeMapLink)
                .fromItemNotFound(false)
                .preselectedReplacement(preselectedReplacement)
                .build(),
            ProcurementTaskWorkflow.ITEM_MODIFICATION,
        )
    }

    /**
     * Unlike createPage, this passes the preselected replacement into the item-details component.
     */
    override fun provideMoreDetails(preselectedReplacement: PreselectedReplacement?): FragmentNavigationPage<Any> = FragmentNavigationPage<Any>(
        MoreDetailsFragment(),
        itemDetailsComponentProvider.itemDetailsComponent(procurementItem, preselectedReplacement = preselectedReplacement),
        ProcurementTaskWorkflow.ITEM_MODIFICATION,
        true,
    )

    /**
     * Feedback is the only page here that uses the ITEM_PICKING workflow.
     */
    override fun provideItemFeedback(): FragmentNavigationPage<Any> = createPage(ItemFeedbackFragment(), ProcurementTaskWorkflow.ITEM_PICKING)

    override fun provideRemoveItem(): FragmentNavigationPage<Any> = createPage(RemoveItemFragment(), ProcurementTaskWorkflow.ITEM_MODIFICATION)

    /**
     * Count only, with weight disabled; because an id is supplied, the third WeightQuantityEnabled
     * flag is true.
     */
    override fun provideRemoveQuantity(fulfillmentItemExternalId: String): FragmentNavigationPage<Any> = createQuantityPage(
        RemoveCountFragment(),
        ProcurementTaskWorkflow.ITEM_MODIFICATION,
        false,
        true,
        fulfillmentItemExternalId,
    )

    /**
     * Weight without quantity, so the flags are (true, false, false).
     */
    override fun provideEnterWeight(): FragmentNavigationPage<Any> = createQuantityPage(
        EnterWeightFragment(),
        ProcurementTaskWorkflow.ITEM_PACKAGING,
        true,
        false,
    )

    override fun provideWeighLater(): FragmentNavigationPage<Any> = createPage(WeighLaterFragment(), ProcurementTaskWorkflow.ITEM_PACKAGING)

    /**
     * Both weight and count are enabled, giving flags (true, true, false).
     */
    override fun provideEnterCountWeight(): FragmentNavigationPage<Any> = createQuantityPage(
        EnterCountWeightFragment(),
        ProcurementTaskWorkflow.ITEM_PACKAGING,
        true,
        true,
    )

    override fun provideAddPrepackagedItem(): FragmentNavigationPage<Any> = createPage(AddPrepackagedItemFragment(), ProcurementTaskWorkflow.ITEM_PACKAGING)

    override fun provideScanPrepackagedItem(): FragmentNavigationPage<Any> = createPage(ScanPrepackagedItemFragment(), ProcurementTaskWorkflow.ITEM_PACKAGING)

    /**
     * Count without weight and with no id, giving flags (false, true, false).
     */
    override fun provideAddCount(): FragmentNavigationPage<Any> = createQuantityPage(
        AddCountFragment(),
        ProcurementTaskWorkflow.ITEM_PACKAGING,
        false,
        true,
    )

    /**
     * The placard flag goes to the fragment factory, not to the component; callback is passed as
     * onRemoved, and the fourth argument is true, as in createPage.
     */
    override fun provideCaptureImage(shouldCapturePlacard: Boolean, preselectedReplacement: PreselectedReplacement?, callback: () -> Unit): FragmentNavigationPage<Any> =
        FragmentNavigationPage<Any>(
            CaptureImageFragment.newInstance(shouldCapturePlacard),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem, preselectedReplacement = preselectedReplacement),
            ProcurementTaskWorkflow.ITEM_PACKAGING,
            true,
            onRemoved = callback,
        )

    /**
     * This names component and workflow and omits the fourth argument, so history handling falls
     * to FragmentNavigationPage's default; the product is given to the incorrect-item component as
     * its image item.
     */
    override fun provideIncorrectItem(product: Product): FragmentNavigationPage<Any> = FragmentNavigationPage(
        IncorrectItemFragment(),
        component = itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
            .incorrectItemComponent()
            .productImageItem(product as ProductImageItem)
            .build(),
        workflow = ProcurementTaskWorkflow.ITEM_MODIFICATION,
    )
}
