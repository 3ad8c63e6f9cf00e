/*
 * Drives the details screen for an item that still has units left to pick, building on
 * ItemDetailsPresenter, to which it hands almost every dependency. The displayed quantity is the
 * aggregate's unfulfilled count for the procurement item, tagged UNPICKED. Scanner visibility is
 * decided once, during construction, so a later change in the unfulfilled count does not change
 * it. When an item is not found, a replaceable item goes straight to the not-found flow. Otherwise
 * a return callback reads and clears the shared do-not-replace flag and may offer to short the
 * item through ShortItemPresenter.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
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
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import kotlin.properties.ReadWriteProperty

class UnpickedItemDetailsPresenter(
    presenter: Presenter<ItemDetailsContract.ItemDetailsView>,
    storeMapLink: StoreMapLink?,

    // Dependencies
    aggregateHolder: TaskAggregateHolder,
    itemInteractor: ItemInteractable,
    substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    capturedImage: SharedMutable<Boolean>,
    sessionConfigProvider: SessionConfigProvider,
    productService: ProductService,
    logRecorder: LogRecorder,
    directMatcher: DirectMatcher,
    navigator: ItemDetailsNavigator,
    coachingNavigator: CoachingNavigator,
    pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    private val shortItemPresenter: ShortItemPresenter,
    shortItemForDoNotReplace: SharedMutable<Boolean>,
    scanToBagEnabledMutable: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    packFullQuantityShortcutEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>
) : ItemDetailsPresenter(
    presenter,
    storeMapLink,
    aggregateHolder,
    itemInteractor,
    substitutionPreferenceInteractor,
    capturedImage,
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
    packFullQuantityShortcutEnabled,
    lastItemWithAction
) {
    // This is a getter, so every read asks the aggregate again and picks up quantities that
    // changed since construction; for example, 3 ordered with 1 already fulfilled reads as 2.
    override val quantity: Int
        get() = aggregate.unfulfilledQuantityForItem(procurementItem)

    // calculatedQuantity is inherited from the base presenter; only the UNPICKED type is chosen
    // here.
    override val quantityDetails
        get() = ItemDetailsQuantity(calculatedQuantity, ItemDetailsQuantity.Type.UNPICKED)

    /**
     * We should only shorten items on the Pick List when "Do Not Replace" was selected in Substitution Selection
     */
    private var shouldShortItem by shortItemForDoNotReplace

    // The scanner stays visible only for an unfulfilled item with scannable ids that must be scanned
    override val shouldHideScanner: Boolean =
        !(aggregate.unfulfilledQuantityForItem(procurementItem) != 0 &&
            procurementItem.itemData?.scannableIds?.isNotEmpty() == true &&
            (!sessionConfig.flexibleBarcodeScanEnabled || procurementItem.scanRequired))

    // onUnableToScanItem() runs once, while the object is being built, and its result is kept,
    // unlike the getter-based properties above.
    override val unableToScanItem = onUnableToScanItem()

    // This is a function reference, so packing without scanning runs the inherited onAddItem
    // directly.
    override val packWithoutScanning = ::onAddItem

    // The choice between the two branches is made each time this lambda runs, not when the
    // presenter is built.
    override val itemNotFound = {
        if (isReplaceable()) {
            // No return callback is given here, so the shared short-item flag is left untouched
            // for replaceable items.
            navigator.toItemNotFound()
        } else {
            // If the item doesn't have a replacement and the user selected "Do not replace",
            // we should shorten the item when the user exits and we will continue to the Pick List
            navigator.toItemNotFound {
                // The flag is read through the shortItemForDoNotReplace delegate, so its value is
                // shared state that other code can set.
                if (shouldShortItem) {
                    // The flag is cleared before the dialog is shown, so returning again from the
                    // not-found flow does not prompt a second time.
                    shouldShortItem = false
                    view {
                        displayDoNotReplaceDialog {
                            // This is handed to the dialog as its callback, so the item is shorted
                            // only when the dialog invokes it.
                            shortItemPresenter.addShortedItem()
                        }
                    }
                }
            }
        }
    }
}
