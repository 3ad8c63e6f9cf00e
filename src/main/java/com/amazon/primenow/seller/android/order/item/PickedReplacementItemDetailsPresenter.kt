/*
 * Drives the item details screen for a replacement item that has already been picked, reusing
 * ItemDetailsPresenter and changing only what the overrides below change. The constructor passes
 * its arguments through to the base presenter, except for the captured-image and
 * pack-full-quantity-shortcut flags, which get fresh in-memory values starting at false. The
 * remove option, the pricing-edit flag, the change-bag action and the quantities are derived from
 * base state such as fulfillmentItem, sessionConfig and scanToBagEnabled. Changing the bag runs a
 * scanner flow, updates the container through the item interactor and, on success, returns to the
 * pick list with the item cached as updated.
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
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KFunction

/**
 * Callers cannot supply capturedImageMutable or packFullQuantityShortcutEnabledMutable; each
 * instance creates its own SharedMutableMemory(false) for both.
 */
class PickedReplacementItemDetailsPresenter(presenter: Presenter<ItemDetailsContract.ItemDetailsView>,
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
                                            lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>) :
    ItemDetailsPresenter(
        presenter = presenter,
        storeMapLink = storeMapLink,
        aggregateHolder = aggregateHolder,
        itemInteractor = itemInteractor,
        substitutionPreferenceInteractor = substitutionPreferenceInteractor,
        capturedImageMutable = SharedMutableMemory(false),
        sessionConfigProvider = sessionConfigProvider,
        productService = productService,
        logRecorder = logRecorder,
        directMatcher = directMatcher,
        navigator = navigator,
        coachingNavigator = coachingNavigator,
        pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
        scanToBagEnabledMutable = scanToBagEnabledMutable,
        showBulkWeightInstructionsMutable = showBulkWeightInstructions,
        overrideDebugScannerEnabled = overrideDebugScannerEnabled,
        selectedScanningMethodMutable = selectedScanningMethod,
        accessoryScannerSupportedMutable = accessoryScannerSupported,
        packFullQuantityShortcutEnabledMutable = SharedMutableMemory(false),
        lastItemWithActionDelegate = lastItemWithAction
    ) {

    // This is non-null, so this presenter always offers a remove option, bound to the base
    // removeItem.
    override val removeItemOption: () -> Unit = this::removeItem
    // This is read from the session config once, at construction; being a var, it can be changed
    // later without re-reading the config.
    override var allowShowUpdatedPricingAndEdit = sessionConfig.invoiceQRCodeGenerationEnabled

    // Only offered when the item is fulfilled and scan-to-bag is on
    override val changeBag: (() -> Unit)? =
        if (fulfillmentItem != null && scanToBagEnabled) {
            {
                // The scanner flow opens in change-container mode. Its result carries the
                // container id plus a view, navigator and error handler, and the callbacks below
                // use those rather than this presenter's own view.
                navigator.toScanToBagUndirected(
                    isChangingContainer = true,
                    onScannedContainer = { result ->
                        result.view?.showProgressDialog()
                        itemInteractor.updateContainer(
                            result.containerId,
                            {
                                // The dialog is dismissed before navigating away; when the view is
                                // null, showing and dismissing are both skipped.
                                result.view?.dismissProgressDialog()
                                result.navigator.backToPickItems {
                                    // Caching the item as UPDATED is left to the backToPickItems
                                    // callback. On failure, result.onError runs instead and
                                    // nothing is cached.
                                    cacheLastItemWithAction(TaskItemAction.UPDATED)
                                }
                            },
                            result.onError
                        )
                    }
                )
            }
        } else {
            null
        }

    override val quantity: Int
        get() {
        // For example, a fulfilledQuantity of 3 gives 3, while a missing fulfillmentItem or
        // fulfillmentEntity gives 0.
        return fulfillmentItem?.fulfillmentEntity?.let {
            it.fulfilledQuantity.toInt()
        } ?: 0
    }

    override val quantityDetails: ItemDetailsQuantity
        get() {
        // Uses calculatedQuantity rather than quantity, tagged PICKED.
        return ItemDetailsQuantity(calculatedQuantity, ItemDetailsQuantity.Type.PICKED)
    }
}
