/*
 * Builds the row lists for the pick-items screen: a remaining list of unpicked items grouped by
 * category and pickup id, and a completed list of picked and shorted items, which is split by
 * container when scan-to-bag is on. Aggregate and session config come from
 * AggregateHolderPresenter, and view access and coroutine context are forwarded to the wrapped
 * presenter. Flags are read through property delegates, so every read goes through the delegate's
 * getValue. Item clicks pass an assignment gate before the navigator opens a detail screen. Pick
 * plan tags loaded by fetchTags trigger a re-render through onAggregateUpdated.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.pickplan.model.ItemTags
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickedItems
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.AdditionalInfo
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.Header
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.ItemCount
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.PickedItem
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.PreparedFoodPickupInfo
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.Temperature
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.TemperatureMultiOrder
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.UnavailableItem
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.UnpickedItem
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow.WarningHeader
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/**
 * Flags and shared state arrive as delegates rather than plain values. All Presenter members are
 * forwarded to presenter via class delegation, and coroutineContext, onViewDetached and view are
 * also overridden below to forward explicitly.
 */
class PickItemsPresenter(
    private val presenter: Presenter<PickItemsContract.PickItemsView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    overrideUnassignedState: SharedMutable<Boolean>,
    private val imageFetcher: ImageFetcher,
    shopperAvailability: ReadOnlyProperty<Any?, ShopperAvailability>,
    private val navigator: PickItemsNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    temperatureComplianceEnabled: ReadOnlySharedMutable<Boolean>,
    remainingItems: ReadWriteProperty<Any?, List<TaskItem>>
) : AggregateHolderPresenter(), PickItemsContract.OnItemClickedListener,
    Presenter<PickItemsContract.PickItemsView> by presenter {

    /**
     * The setter re-renders on every assignment, even when the value is unchanged, so remaining
     * rows pick up the new item tags.
     */
    private var pickPlanTags: PickPlanTags? = null
        set(value) {
            field = value
            onAggregateUpdated()
        }

    /**
     * Each read of these delegated properties calls the delegate again, so two reads in one method
     * can differ. A write to remainingItems goes back through its ReadWriteProperty.
     */
    private val shopperAvailability by shopperAvailability
    private val overrideUnassignedState by overrideUnassignedState
    private val scanToBagEnabled by scanToBagEnabled
    private val temperatureComplianceEnabled by temperatureComplianceEnabled
    private var remainingItems by remainingItems

    /**
     * Defers to the inherited fetchProcurementList, passing onSuccess through by name.
     */
    fun refresh(forceFetch:Boolean = false, onSuccess: () -> Unit = {}) =
        fetchProcurementList(forceFetch, onSuccess = onSuccess)

    /**
     * Zone ids are requested in stage-by-zone mode only when both the aggregate and the session
     * config enable it. Null ids are dropped, so a list holding only nulls counts as empty.
     */
    fun isAggregateZoneIdEmpty() =
        aggregate.zoneIds(aggregate.isStagingEnabled && sessionConfig.stageByZoneEnabled).filterNotNull().isEmpty()

    /**
     * All six conditions must hold; for example, one stored container or a fully shorted aggregate
     * hides staging information even when the shopper is assigned.
     */
    val shouldShowStagingInformation: Boolean
        get() = sessionConfig.stageByZoneEnabled
                && isShopperAssignedToOrder()
                && !isAggregateZoneIdEmpty()
                && !hasStoredContainers
                && !isSalvaging()
                && !aggregate.isFullyShorted

    /**
     * The progress dialog is dismissed before the view rebuilds its lists.
     */
    override fun onAggregateUpdated() =
        view{
            dismissProgressDialog()
            handleAggregationUpdated()
        }

    /**
     * Opening the detail screen only happens when the assignment gate lets it through.
     */
    override fun onUnpickedItemClicked(unpickedItemRow: ProcurementListRow.UnpickedItem) {
        continueIfShopperAssignedToOrder {
            navigator.toUnpickedItemDetails(unpickedItemRow.procurementItem)
        }
    }

    override fun onPickedItemClicked(pickedItemRow: ProcurementListRow.PickedItem) {
        continueIfShopperAssignedToOrder {
            navigator.toPickedItemDetails(
                pickedItemRow.procurementItem,
                pickedItemRow.fulfillmentItem
            )
        }
    }

    override fun onCheckedItem(isChecked: Boolean, fulfillmentItem: FulfillmentItem) {
        super.onCheckedItem(isChecked, fulfillmentItem)
    }

    /**
     * A shorted item opens its detail screen under the same gate as picked and unpicked items.
     */
    override fun onUnavailableItemClicked(unavailableItemRow: ProcurementListRow.UnavailableItem) {
        continueIfShopperAssignedToOrder {
            navigator.toShortedItemDetails(unavailableItemRow.procurementItem)
        }
    }

    fun navigateHome() {
        navigator.toHome()
    }

    /**
     * There are three outcomes: the action runs when items can be mutated, a cannot-modify message
     * is shown when the aggregate is staging and invoice QR generation is on, and otherwise the
     * click does nothing.
     */
    private fun continueIfShopperAssignedToOrder(displayModifyItem: () -> Unit) =
        if (canMutateItems) {
            displayModifyItem()
        } else if(aggregate.isStaging && sessionConfig.invoiceQRCodeGenerationEnabled) {
            view { displayCannotModifyItemAfterInvoicePrinted() }
        } else {
        }


    // TaskItems that are not completed

    fun getAdapterDataRemaining(): MutableList<ProcurementListRow> {
        // Rows go in this order: optional badge and cooliner rows, then either temperature rows or
        // an item count, then repick instructions, then category sections.
        val data = mutableListOf<ProcurementListRow>()

        // When no view is attached, the procurement list id passed here is null.
        val itemsByCategoryAndPickupId =
            aggregate.unpickedItemsByCategoryAndPickupIdForOrder(view?.procurementListId)
        if (itemsByCategoryAndPickupId.isNotEmpty()) {

            if(customerPickupEnabled) {
                getOrderBadgingRow()?.let { data.add(it)}
                getUseCoolinersRow()?.let { data.add(it) }
            }

            // For a multi-order aggregate, one combined row carries a temperature summary for each
            // order instead of separate temperature rows.
            if(temperatureRatingEnabled && aggregate.isMultiOrder) {

                val temperatureMultiOrderData =
                    mutableListOf<TemperatureMultiOrderData>()

                aggregate.orders.forEach { order ->
                    val unpickedItems =
                        aggregate.unpickedItemsForOrder(order.procurementListId)

                    // The ambient test uses != false, so an item with no temperature rating counts
                    // as ambient; chilled and frozen need an explicit true. For example, an
                    // unrated item with 2 unfulfilled units adds 2 to ambient only.
                    val ambientQuantity =
                        unpickedItems.filter { it.temperatureRating?.isAmbient != false }
                            .sumOf { aggregate.unfulfilledQuantityForItem(it) }
                    val chilledQuantity =
                        unpickedItems.filter { it.temperatureRating?.isChilled == true }
                            .sumOf { aggregate.unfulfilledQuantityForItem(it) }
                    val frozenQuantity =
                        unpickedItems.filter { it.temperatureRating?.isFrozen == true }
                            .sumOf { aggregate.unfulfilledQuantityForItem(it) }

                    val orderBadgeConfig =
                        OrderBadgeProvider.getOrderBadgeConfig(aggregate, order.procurementListId)

                    temperatureMultiOrderData.add(
                        TemperatureMultiOrderData(
                            orderBadgeConfig,
                            ambientQuantity,
                            chilledQuantity,
                            frozenQuantity
                        )
                    )
                }

                data.add(
                    TemperatureMultiOrder(
                        temperatureMultiOrderData
                    )
                )
            } else if (temperatureRatingEnabled) {

                // With a single order, the buckets are computed for the view's procurement list
                // only.
                val unpickedItems =
                    aggregate.unpickedItemsForOrder(view?.procurementListId)

                val ambientQuantity =
                    unpickedItems.filter { it.temperatureRating?.isAmbient != false }
                        .sumOf { aggregate.unfulfilledQuantityForItem(it) }
                val chilledQuantity =
                    unpickedItems.filter { it.temperatureRating?.isChilled == true }
                        .sumOf { aggregate.unfulfilledQuantityForItem(it) }
                val frozenQuantity =
                    unpickedItems.filter { it.temperatureRating?.isFrozen == true }
                        .sumOf { aggregate.unfulfilledQuantityForItem(it) }


                // Empty buckets produce no row; ambient 3, chilled 0 and frozen 1 yield two
                // Temperature rows.
                if (ambientQuantity > 0) {
                    data.add(Temperature(R.string.ambient, ambientQuantity))
                }
                if (chilledQuantity > 0) {
                    data.add(Temperature(R.string.chilled, chilledQuantity))
                }
                if (frozenQuantity > 0) {
                    data.add(Temperature(R.string.frozen, frozenQuantity))
                }
            } else {
                // sumOf returns a non-null Int, so this count row is always added. It totals
                // unpicked items across the whole aggregate, not only the current order.
                getUnfulfilledItemCount()?.let {
                    data.add(ItemCount(it, aggregate.isRepick))
                }
            }

            // The pickup-task drop-off line is added only after the general repick instruction,
            // and neither appears while salvaging.
            if (aggregate.isRepick && !isSalvaging() && aggregate.unpickedItems.isNotEmpty()) {
                 data.add(AdditionalInfo(R.string.repick_instruction))
                if (aggregate.isRepickPickupTask) {
                    data.add(AdditionalInfo(R.string.repick_drop_off_instruction))
                }
            }

            // Item sections are appended last, after all summary rows.
            data.addAll(generateRowDataRemaining(itemsByCategoryAndPickupId, aggregate))
        }
        // remainingItems is overwritten on every call, becoming an empty list when nothing is
        // unpicked. It keeps the display order of the UnpickedItem rows.
        val remainingProcurementItems = data.filterIsInstance(UnpickedItem::class.java).map {it.procurementItem}
        remainingItems = remainingProcurementItems
        return data
    }

    /**
     * The view is passed in explicitly here, unlike getAdapterDataRemaining, which reads the
     * possibly absent view property.
     */
    fun adapterDataCompleted(view: PickItemsContract.PickItemsView):MutableList<ProcurementListRow> {
        val data = mutableListOf<ProcurementListRow>()

        // Scan-to-bag uses per-fulfillment items because each carries its own containerId;
        // otherwise distinct picked items give one row per product.
        val pickedItems =
            if (scanToBagEnabled)
                aggregate.fulfillmentItemsForOrder(view.procurementListId)
            else
                aggregate.pickedItemsDistinctForOrder(view.procurementListId)
        val shortedItems = aggregate.shortedItemsForOrder(view.procurementListId)

        if (pickedItems.isNotEmpty()) {

            if(customerPickupEnabled) {
                getOrderBadgingRow()?.let { data.add(it) }
                getUseCoolinersRow()?.let { data.add(it) }
            }

            // The fulfilled count always yields a value, is summed over the whole aggregate, and
            // never shows the repick styling.
            getFulfilledItemCount()?.let {
                data.add(ItemCount(it, false))
            }
            // In scan-to-bag mode this plain header is left out because container and unbagged
            // headers are added below.
            if (!scanToBagEnabled) {
                data.add(Header(view.getPickedItemsHeader()))
            }
            // A fulfillment with no matching task item is dropped. The quantity prefers the
            // fulfillment entity's own fulfilledQuantity and falls back to the aggregate's total
            // for the item.
            val pickedRows: MutableList<ProcurementListRow> = pickedItems
                .mapNotNull {
                    procurementItem(aggregate, it)?.let { item ->
                        PickedItem(
                            aggregate,
                            it,
                            item,
                            it.fulfillmentEntity?.fulfilledQuantity?.toInt()
                                ?: aggregate.fulfilledQuantityForItem(item),
                            view::pickedPrepackagedTotalWeightText,
                            imageFetcher,
                            view,
                            this,
                            temperatureRatingEnabled && !scanToBagEnabled,
                            invoiceQRCodeGenerationEnabled,
                            view.isItemClickable,
                            sessionConfig.prePicking && item.isHighRisk
                        )
                }
            }.toMutableList()

            // Scan-to-bag rows are grouped as unbagged first, under a warning header, then one
            // header and block per container.
            val sectionedData: MutableList<ProcurementListRow> = if (scanToBagEnabled) {
                val unbaggedItems = mutableListOf<PickedItem>()
                val itemsAssignedToContainers = mutableMapOf<String, MutableList<PickedItem>>()

                // Container temperatures must be set before the container headers below read them.
                if (temperatureComplianceEnabled) {
                    aggregate.setContainersTemperatureRatingFromItems()
                }

                pickedRows.forEach {
                    // pickedRows holds only PickedItem rows built above, so this cast holds.
                    val pickedItem = it as PickedItem
                    val containerId = pickedItem.fulfillmentItem.containerId
                    if (containerId == null) {
                        unbaggedItems.add(pickedItem)
                    } else {
                        // mutableMapOf keeps insertion order, so containers appear in the order
                        // their first item was seen.
                        if (itemsAssignedToContainers[containerId] == null)
                            itemsAssignedToContainers[containerId] = mutableListOf(pickedItem)
                        else
                            itemsAssignedToContainers[containerId]?.add(pickedItem)
                    }
                }

                val bagged: MutableList<ProcurementListRow> = mutableListOf()
                if (unbaggedItems.isNotEmpty()) {
                    bagged += WarningHeader(view.getUnbaggedItemsHeader())
                    bagged += unbaggedItems
                }
                // A container unknown to the aggregate yields a null temperature for its header;
                // the header text uses the short form of the id.
                itemsAssignedToContainers.forEach { (k, v) ->
                    bagged += Header(view.containerHeaderText(aggregate.containerWithId(k)?.temperature, SnowTextUtils.shortContainerId(k)))
                    bagged += v
                }
                bagged
            } else {
                pickedRows
            }
            data += sectionedData
        }

        // The shorted section comes after all picked rows; a shorted item whose task item cannot
        // be found by asin and order is dropped.
        if (shortedItems.isNotEmpty()) {
            data.add(Header(view.getShortedItemsHeader()))
            val shortedItemRows = shortedItems
                .mapNotNull { shortedItem ->
                    val taskItem = aggregate.taskItemForAsinOrder(shortedItem.requestedAsin, shortedItem.procurementListId)
                    taskItem?.let {
                        UnavailableItem(
                            aggregate,
                            shortedItem,
                            taskItem,
                            imageFetcher,
                            view,
                            this,
                            temperatureRatingEnabled,
                            view.isItemClickable
                        )
                    }
                }
            data += shortedItemRows
        }
        return data
    }

    /**
     * For each category there is a header, then non-prepared-food items, then for each pickup id
     * an info row with its item count followed by those items.
     */
    private fun generateRowDataRemaining(
        itemsByCategoryAndPickupId: List<Pair<String, UnpickedItems>>,
        aggregate: TaskAggregate
    ): MutableList<ProcurementListRow> {
        val rows = mutableListOf<ProcurementListRow>()
        itemsByCategoryAndPickupId.forEach { (category, items) ->
            rows.add(Header(category))

            // Pick plan tags apply only to non-prepared-food items; prepared food rows always get
            // null tags.
            addItemsToView(
                items.nonPrepFoodItems, pickPlanTags?.itemTags, rows, aggregate::remainingQuantityForItem)
            items.prepFoodItemsByPickupId.forEach { (pickupId, groupedItems) ->
                rows.add(PreparedFoodPickupInfo(pickupId, groupedItems.size))
                addItemsToView(groupedItems, null, rows, aggregate::remainingQuantityForItem)
            }
        }
        return rows
    }

    /**
     * Each row is added inside a view block because the row takes the view itself. A tag matches
     * only when both asin and procurementListId are equal, and the first match wins.
     */
    private fun addItemsToView(
        items: List<TaskItem>,
        itemTags: List<ItemTags>?,
        rowList: MutableList<ProcurementListRow>,
        remainingQuantityForItem: (procurementItem: TaskItem) -> Int) {
        items.forEach {
            view {
                rowList.add(
                    UnpickedItem(
                        aggregate,
                        it,
                        remainingQuantityForItem(it),
                        itemTags?.find { tag: ItemTags ->
                            tag.id.asin == it.asin && tag.procurementListId == it.procurementListId
                        },
                        imageFetcher,
                        this@view,
                        this@PickItemsPresenter,
                        temperatureRatingEnabled,
                        sessionConfig.prePicking && it.isHighRisk
                    )
                )
            }
        }
    }

    /**
     * Returns the first task item with the fulfillment's requested asin and the same procurement
     * list, or null if none matches.
     */
    private fun procurementItem(aggregate: TaskAggregate, fulfillmentItem: FulfillmentItem): TaskItem? =
        aggregate.taskItems.firstOrNull { item ->
            item.asin == fulfillmentItem.requestedAsin && item.procurementListId == fulfillmentItem.procurementListId
        }

    /**
     * On success the tags setter re-renders the lists; the failure callback is empty, so earlier
     * tags stay in place.
     */
    fun fetchTags(forceFetch: Boolean = false) {
        aggregateHolder.provider.fetchPickPlanTags(aggregateProcurementListId, forceFetch, {
            pickPlanTags = it
        }, { })
    }

    /**
     * No badge row is produced when the aggregate has no time-window type.
     */
    private fun getOrderBadgingRow(): ProcurementListRow.OrderBadging? =
        getTransportationTimeWindowType()?.let { ProcurementListRow.OrderBadging(it) }

    /**
     * A cooliner row, carrying false, is produced only when the aggregate says cooliners should
     * not be used; otherwise there is no row.
     */
    private fun getUseCoolinersRow(): ProcurementListRow.Cooliners? =
        if(!aggregate.shouldUseCooliners) ProcurementListRow.Cooliners(false) else null

    private fun getTransportationTimeWindowType(): TransportationTimeWindowType? =
        aggregate.transportationTimeWindow.transportationTimeWindowType

    /**
     * The result is never null despite the nullable return type, and it is zero when nothing is
     * unpicked.
     */
    private fun getUnfulfilledItemCount(): Int? =
        aggregate.unpickedItems.sumOf { aggregate.unfulfilledQuantityForItem(it) }

    private fun getFulfilledItemCount(): Int? =
        aggregate.pickedItems.sumOf { aggregate.fulfilledQuantityForItem(it) }

    /**
     * The wrapped presenter's context is read on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = presenter.coroutineContext

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun view(block: suspend PickItemsContract.PickItemsView.() -> Unit) {
        presenter.view(block)
    }

    /**
     * The screen is view-only when either the shopper is not assigned or the order is immutable.
     */
    fun isViewOnly() = !isShopperAssignedToOrder() || !isMutableOrder()

    /**
     * Rejected replacements alone are enough to count as having replacements.
     */
    val hasReplacements: Boolean
        get() = aggregate.hasReplacements || aggregate.hasRejectedReplacements

    val hasRejectedReplacements: Boolean
        get() = aggregate.hasRejectedReplacements

    val hasStoredContainers: Boolean
        get() = aggregate.storedContainers.isNotEmpty()

    /**
     * Becomes true once any item is picked or shorted.
     */
    private val pickStarted: Boolean
        get() = aggregate.pickedItems.isNotEmpty() || aggregate.shortedItems.isNotEmpty()

    /**
     * A shopper counts as unassigned only when automatic task assignment is on; with it off,
     * availability is ignored.
     */
    private fun isShopperUnassigned() =
        sessionConfig.automaticPickingTaskAssignmentEnabled && !shopperAvailability.isAssigned

    private val customerPickupEnabled: Boolean
        get() = sessionConfig.customerPickupEnabled

    /**
     * Because && binds tighter than ||, either the override flag or a repick pickup task grants
     * assignment on its own. For example, an override of true passes even when the aggregate is
     * assigned to someone else.
     */
    private fun isShopperAssignedToOrder() =
        !isShopperUnassigned()
            && aggregate.isAssignedToSelf
            && aggregate.isAssigned
            || overrideUnassignedState
            || aggregate.isRepickPickupTask

    private val temperatureRatingEnabled: Boolean
        get() = sessionConfig.temperatureRatingEnabled

    /**
     * With no view attached, the abandoned-task alert counts as acknowledged.
     */
    val canMutateItems: Boolean
        get() = aggregate.canMutateItems && isShopperAssignedToOrder()
            && !hasStoredContainers && (view?.abandonedTaskAlertAcknowledged ?: true)

    private val invoiceQRCodeGenerationEnabled: Boolean
        get() = sessionConfig.invoiceQRCodeGenerationEnabled

    fun isMutableOrder() = aggregate.isMutable

    val hasUnpickedItems: Boolean
        get() = aggregate.unpickedItems.isNotEmpty()

    fun isSalvaging() = aggregate.isSalvaging

    /**
     * A bag is required only in scan-to-bag mode, and only while some item has no container.
     */
    fun isBagRequired() = scanToBagEnabled && aggregate.itemsWithoutContainer.isNotEmpty()
}
