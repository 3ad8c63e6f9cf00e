/*
 * Presents details for a shorted item by reusing the base item-details presenter and changing only
 * how quantity is reported and which actions are offered. The quantity comes from the task
 * aggregate's shorted count, and the displayed details are tagged as shorted. Packing without
 * scanning simply runs the base add-item action. A replacement action is decided once at
 * construction and, when present, routes by the item's substitution setting to a dialog, the
 * item-not-found screen or the replacement screen.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsQuantity
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.Pair
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KFunction

/**
 * Passes its arguments straight to the base presenter, except for two slots that get new in-memory
 * values starting at false, so callers cannot supply them.
 */
class ShortedItemDetailsPresenter(
    presenter: Presenter<ItemDetailsContract.ItemDetailsView>,
    storeMapLink: StoreMapLink?,
    aggregateHolder: TaskAggregateHolder,
    itemInteractor: ItemInteractable,
    substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    sessionConfigProvider: SessionConfigProvider,
    productService: ProductService,
    logRecorder: LogRecorder,
    directMatcher: DirectMatcher,
    navigator: ItemDetailsNavigator,
    coachingNavigator: CoachingNavigator,
    pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    scanToBagEnabledMutable: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>
) : ItemDetailsPresenter(
    presenter,
    storeMapLink,
    aggregateHolder,
    itemInteractor,
    substitutionPreferenceInteractor,
    SharedMutableMemory(false),
    sessionConfigProvider,
    productService,
    logRecorder,
    directMatcher,
    navigator,
    coachingNavigator,
    pickItemEventAdditionalProperties,
    scanToBagEnabledMutable,
    showBulkWeightInstructions,
    overrideDebugScannerEnabled,
    selectedScanningMethod,
    accessoryScannerSupported,
    SharedMutableMemory(false),
    lastItemWithAction
) {

    // Read from the aggregate on every access, so it follows later changes to the shorted count
    // for this procurement item.
    override val quantity: Int
        get() = aggregate.shortedQuantityForItem(procurementItem)

    // Pairs the base class's calculated quantity with the SHORTED type, and builds a new value on
    // each read.
    override val quantityDetails: ItemDetailsQuantity
        get() = ItemDetailsQuantity(calculatedQuantity, ItemDetailsQuantity.Type.SHORTED)

    // Bound to the base add-item handler, so packing this item skips any scan step.
    override val packWithoutScanning: () -> Unit = this::onAddItem

    // Only offered when the whole requested quantity was shorted and the item can be replaced
    override val chooseReplacement: (() -> Unit)? = itemInteractor.shortedItem?.let { shortedItem ->
        if (shortedItem.fulfillmentEntity.fulfilledQuantity.toInt() == procurementItem.requestedQuantity && isReplaceable()) {
            // The lambda is created once here, but the substitution setting is looked up each time
            // it runs, so later preference changes are honoured.
            return@let {
                // DO_NOT_SUB only shows a dialog, the two preselected settings go to
                // item-not-found with true, and any other setting opens the replacement flow.
                when (substitutionPreferenceInteractor.substitutionSettingForItem(procurementItem.asin, procurementItem.orderId)) {
                    SubstitutionSetting.DO_NOT_SUB -> view { displayDoNotReplaceDialog() }
                    SubstitutionSetting.SUB_WITH_PRESELECTED_SHORT_WHEN_UNAVAILABLE, SubstitutionSetting.SUB_WITH_PRESELECTED_CONTACT_WHEN_UNAVAILABLE -> navigator.toItemNotFound(
                        true
                    )
                    else -> navigator.toReplacement()
                }
            }
        }
        // Reached when the quantities differ or the item is not replaceable, for example 2 of 3
        // fulfilled; with no shorted item the let is skipped and the result is also null.
        null
    }
}
