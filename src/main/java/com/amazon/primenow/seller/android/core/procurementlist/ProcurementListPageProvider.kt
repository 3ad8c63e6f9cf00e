/*
 * Declares the factory for each page the procurement list flow can show. It is generic over the
 * page type, so navigators can push whatever page type the platform supplies. Navigators in this
 * package call one method per destination and push the returned page onto a navigation stack. The
 * arguments carry the data a destination needs, such as a task item, a list identity or a price.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

interface ProcurementListPageProvider<PageType : NavigationPage> {

    /**
     * The flag defaults to false, so callers that pass nothing get the page without the abandoned
     * task alert. The navigators shown here call it this way.
     */
    fun providePickItems(shouldDisplayAbandonedTaskAlert: Boolean = false): PageType

    fun provideCompletedPickItems(procurementListId: ProcurementListIdentity): PageType

    /**
     * The fulfillment item external id is nullable, so callers may ask for item details without
     * naming a specific fulfillment item.
     */
    fun providePickedItemDetails(procurementItem: TaskItem, fulfillmentItemExternalId: String?): PageType

    fun providePickedReplacementItemDetails(procurementItem: TaskItem, fulfillmentItemExternalId: String?): PageType

    fun provideShortedItemDetails(procurementItem: TaskItem): PageType

    fun provideUnpickedItemDetails(procurementItem: TaskItem): PageType

    fun provideInvoice(): PageType

    fun provideCheckItemPricing(invoicePrice: Price): PageType

    /**
     * Unlike the enter weight page, a pricing update requires a non-null fulfillment item
     * identity.
     */
    fun provideUpdateItemPricing(procurementItem: TaskItem, fulfillmentItemIdentity: FulfillmentItemIdentity): PageType

    fun providePointOfSale(): PageType

    /**
     * The point-of-sale navigator forwards its possibly null fulfillment item identity here
     * unchanged.
     */
    fun provideEnterWeight(procurementItem: TaskItem, fulfillmentItemIdentity: FulfillmentItemIdentity?): PageType

    fun provideCelebration(rewards:List<Reward>): PageType

    fun provideScanToResumeOrder(): PageType

    fun provideStartResumeOrder(): PageType

    fun provideScanToPauseOrder(): PageType

    fun provideAbandonedTaskAlert(): PageType

    fun provideStartPauseOrderFragment(): PageType

    fun provideAwaitingResponse(): PageType

    fun provideFinishPauseOrder(): PageType

    fun provideSalvageItems(): PageType

    fun provideReplacementInstructions(): PageType

    fun provideSalvageContainers(): PageType

    fun providePackedItems(procurementListId: ProcurementListIdentity): PageType

    fun provideContainerList(): PageType
}
