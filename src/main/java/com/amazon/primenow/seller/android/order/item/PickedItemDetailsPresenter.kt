/*
 * Presents an item that has already been picked by reusing ItemDetailsPresenter and overriding
 * only the options and quantity values that differ. It forwards its dependencies to the base but
 * supplies two new SharedMutableMemory(false) values of its own. The weight-update and bag-change
 * actions are built once when the object is constructed. Each is null unless a fulfillment item
 * exists and its other conditions hold. The quantity comes from the fulfillment entity when one is
 * present and from the task aggregate otherwise.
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
 * Arguments go to the base constructor in order, with a new SharedMutableMemory(false) placed in
 * two slots. Those two states therefore start false and belong to this instance alone.
 */
class PickedItemDetailsPresenter(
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

    // Set once from the session config's invoice QR code flag when the object is constructed; it
    // is a var, so it can be reassigned later.
    override var allowShowUpdatedPricingAndEdit: Boolean = sessionConfig.invoiceQRCodeGenerationEnabled

    // A bound reference, so choosing the remove option runs this presenter's removeItem.
    override val removeItemOption: () -> Unit = ::removeItem

    // Null unless there is a fulfillment item, the item is bulk or each, and calibrated weight at
    // pick is enabled; otherwise it is a lambda that opens weight entry.
    override val updateWeight = fulfillmentItem
        ?.takeIf { isBulk() || isEach() }
        ?.takeIf { calibratedWeightAtPickEnabled }
        ?.let {
            { navigator.toEnterWeight() }
        }

    // Null without a fulfillment item or when scan to bag is off; otherwise it is a lambda that
    // starts undirected bag scanning.
    override val changeBag = fulfillmentItem
        ?.takeIf { scanToBagEnabled }
        ?.let {
            {
                // Each follow-up step uses the view, navigator and onError carried on result, not
                // this presenter's own.
                navigator.toScanToBagUndirected(true) { result ->
                    result.view?.showProgressDialog()

                    // Only the success branch below dismisses the progress dialog; on failure the
                    // error goes to result.onError.
                    itemInteractor.updateContainer(
                        result.containerId,
                        {
                            result.view?.dismissProgressDialog()

                            // The item is cached with UPDATED as its last action only after
                            // navigating back to the pick list.
                            result.navigator.backToPickItems {
                                cacheLastItemWithAction(TaskItemAction.UPDATED)
                            }
                        },
                        result.onError
                    )
                }
            }
        }

    // Uses the fulfillment entity's fulfilledQuantity converted with toInt, so a stored 3 gives 3.
    // If any link in that chain is null, it asks the aggregate for this item's fulfilled quantity
    // with false as the second argument.
    override val quantity
        get() = fulfillmentItem?.fulfillmentEntity?.fulfilledQuantity?.toInt()
            ?: aggregate.fulfilledQuantityForItem(procurementItem, false)

    // Recomputed on each read from calculatedQuantity; variable-weight items are typed
    // PICKEDWEIGHT and all others PICKED.
    override val quantityDetails: ItemDetailsQuantity
        get() = ItemDetailsQuantity(
            calculatedQuantity,
            if (procurementItem.isVariableWeight) ItemDetailsQuantity.Type.PICKEDWEIGHT else ItemDetailsQuantity.Type.PICKED
        )
}
