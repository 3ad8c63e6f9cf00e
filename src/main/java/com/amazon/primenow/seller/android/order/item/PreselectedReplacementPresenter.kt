/*
 * Shows the item-details screen for a preselected replacement by extending ItemDetailsPresenter
 * and overriding what it displays and what its actions do. The details, scanner visibility, PLU
 * guidance and store-map entry come from the PreselectedReplacement, while the quantity still
 * follows the procurement item. When fulfillmentItem is non-null at construction, the replacement
 * is treated as an alternate, and both adding and not-found first unpick and short that
 * fulfillment item before navigating. Otherwise adding goes straight to the replacement workflow,
 * and not-found passes through the preselected replacement navigator's not-found flow.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsQuantity
import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsStoreMap
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.logging.events.ViewStoreMapEvent
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ItemDetails
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KFunction

/**
 * Two base-class arguments are fresh SharedMutableMemory(false) instances created here rather than
 * taken from the caller, so they start false and no other object holds them.
 */
class PreselectedReplacementPresenter(
    presenter: Presenter<ItemDetailsContract.ItemDetailsView>,
    storeMapLink: StoreMapLink?,
    aggregateHolder: TaskAggregateHolder,
    itemInteractor: ItemInteractable,
    substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    private val procurementListInteractor: ProcurementListInteractable,
    sessionConfigProvider: SessionConfigProvider,
    productService: ProductService,
    logRecorder: LogRecorder,
    directMatcher: DirectMatcher,
    navigator: ItemDetailsNavigator,
    coachingNavigator: CoachingNavigator,
    pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    private val preselectedReplacementNavigator: PreselectedReplacementNavigator,
    private val preselectedReplacement: PreselectedReplacement,
    private val shortItemPresenter: ShortItemPresenter,
    scanToBagEnabledMutable: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>,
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
    lastItemWithAction,
) {

    // Null, so no item-feedback action is supplied for a replacement.
    override val provideItemFeedback: (() -> Unit)? = null

    // The replacement itself serves as the item details, so every base-class member that reads
    // itemDetails sees the replacement's data.
    override val itemDetails: ItemDetails by lazy { preselectedReplacement }

    // The count still comes from the procurement item's requested quantity, not from the
    // replacement.
    override val quantity: Int by lazy { procurementItem.requestedQuantity }

    override val quantityDetails: ItemDetailsQuantity by lazy {
        // Built once from the base class's calculatedQuantity and always marked UNPICKED.
        ItemDetailsQuantity(
            quantity = calculatedQuantity,
            type = ItemDetailsQuantity.Type.UNPICKED
        )
    }

    // The scanner is hidden whenever the replacement lists no scan ids.
    override val shouldHideScanner: Boolean by lazy { preselectedReplacement.scanIds.isEmpty() }

    private val storeMapUrl: String? by lazy {
        // A missing or invalid link yields null, which in turn makes locationStoreMap null.
        preselectedReplacement.storeMapLink
            ?.takeIf { it.isValid }
            ?.url
    }

    // A plain getter rather than lazy, so it re-reads pluBarcodes on each access.
    override val pluScanGuidanceEnabled: Boolean
        get() = itemDetails.pluBarcodes.isNotEmpty()

    override val locationStoreMap: ItemDetailsStoreMap? by lazy {
        // The click handler logs a ViewStoreMapEvent before navigating, so every store-map open
        // from this screen is recorded.
        storeMapUrl?.let { url ->
            ItemDetailsStoreMap(url) {
                Logger.log(ViewStoreMapEvent())
                navigator.toStoreMap(url, preselectedReplacement)
            }
        }
    }

    // A bound reference to the base onAddItem, so packing without scanning follows the same path
    // as adding.
    override val packWithoutScanning: () -> Unit = ::onAddItem

    // Evaluated once while the object is built, after the base class has initialised
    // fulfillmentItem; later changes to fulfillmentItem do not change this flag.
    private val isAlternateReplacement = fulfillmentItem != null

    override val itemNotFound: () -> Unit = {
        when {
            isAlternateReplacement ->
                view {
                    displayDoNotReplaceDialog {
                        // fulfillmentItem is read again here; if it is null by now, the code skips
                        // unpicking and only navigates back with SHORTED cached.
                        fulfillmentItem?.let {
                            unpickAndShort(fulfillmentItem = it) {
                                navigateBack { cacheLastItemWithAction(TaskItemAction.SHORTED) }
                            }
                        } ?: run {
                            navigateBack { cacheLastItemWithAction(TaskItemAction.SHORTED) }
                        }
                    }
                }

            else ->
                preselectedReplacementNavigator.toItemNotFound {
                    view {
                        displayDoNotReplaceDialog {
                            // An item not yet shorted is handed to shortItemPresenter; one already
                            // shorted just navigates back with SHORTED cached.
                            if (!itemInteractor.isShortedItem) {
                                shortItemPresenter.addShortedItem()
                            } else {
                                navigateBack { cacheLastItemWithAction(TaskItemAction.SHORTED) }
                            }
                        }
                    }
                }
        }
    }

    private fun unpickAndShort(fulfillmentItem: FulfillmentItem, onSuccess: () -> Unit) {
        // Runs in a coroutine, and onSuccess is called only after the interactor call returns
        // without throwing.
        launch {
            try {
                procurementListInteractor.unpickAndShort(procurementItem, fulfillmentItem)
                onSuccess()
            } catch (response: ErrorResponse) {
                view {
                    handleAddShortedItemError(response) { retry ->
                        if (retry) {
                            unpickAndShort(fulfillmentItem, onSuccess)
                        }
                    }
                }
            }
        }
    }

    override fun addItem() {
        // For an alternate, the fulfillment item is unpicked and shorted before picking starts; if
        // the call fails, navigation waits on the retry dialog.
        if (isAlternateReplacement) {
            view {
                fulfillmentItem?.let {
                    unpickAndShort(fulfillmentItem = it) {
                        toPickPreselectedItem(ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT)
                    }
                } ?: run {
                    toPickPreselectedItem(
                        procurementTaskWorkflow = ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT
                    )
                }
            }
        } else {
            // A plain replacement has nothing to unpick, so it goes directly to the REPLACEMENT
            // workflow.
            toPickPreselectedItem(ProcurementTaskWorkflow.REPLACEMENT)
        }
    }

    override fun toMoreDetails() {
        // More-details navigation receives the replacement rather than the original item.
        navigator.toMoreDetails(preselectedReplacement)
    }

    private fun toPickPreselectedItem(procurementTaskWorkflow: ProcurementTaskWorkflow) {
        preselectedReplacementNavigator.toPickPreselectedItem(procurementTaskWorkflow)
    }
}
