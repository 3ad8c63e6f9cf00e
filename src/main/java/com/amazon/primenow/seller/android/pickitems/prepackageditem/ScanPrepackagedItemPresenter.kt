/*
 * Checks scanned codes against the current procurement item's scannable ids, then reports the
 * result to the Scan view, logs an ItemScannedEvent and returns scan feedback. The scanner
 * settings are read through delegated shared holders, so each read returns the currently stored
 * value. The fragment calls clearScanCode on resume, handleScanCode for each scan, and back after
 * success. View callbacks go through the delegated Presenter passed in the constructor.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ItemScannedEvent
import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presenter

class ScanPrepackagedItemPresenter(
    presenter: Presenter<AddPrepackagedItemContract.Scan>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val itemInteractor: ItemInteractable,
    private val navigator: BackNavigator,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
): OrderHolderPresenter(itemInteractor.procurementItem.procurementListId), Presenter<AddPrepackagedItemContract.Scan> by presenter {

    /**
     * This is nullable: isDebugScannerEnabled treats null the same as false.
     */
    private val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled
    val selectedScannerMethod: ScannerMethod by overrideScannerMethod
    val accessoryScannerSupported: Boolean by accessoryScannerSupported

    /**
     * Looked up in the session config on every access, not cached.
     */
    val expandedScanInstructionsEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)
    val isDebugScannerEnabled: Boolean
        get() = debugScannerEnabled == true
    val isIntegratedScannerEnabled: Boolean
        get() = selectedScannerMethod == ScannerMethod.INTEGRATED
    val procurementItem: TaskItem
        get() = itemInteractor.procurementItem

    fun clearScanCode() {
        itemInteractor.setScanCode(null)
    }

    fun handleScanCode(scanId: ExternalIdentifier.ScanId): ScanFeedback {
        // If the item has no itemData, matching runs against an empty candidate list.
        val scannableIds = procurementItem.itemData?.scannableIds ?: listOf()

        // A non-null result from matchScanCode counts as a match, and its value is logged as
        // matchType. The early return means the failure path below runs only when matchScanCode
        // returns null.
        itemInteractor.matchScanCode(scanId, scannableIds)?.let {
            // The view is told about success before the event is logged. Its onSuccess navigates
            // back through back().
            view { onSuccess() }
            Logger.log(ItemScannedEvent(
                scanId = scanId,
                asin = procurementItem.asin,
                matchType = it.value,
                candidates = scannableIds
            ))

            return ScanFeedback.POSITIVE
        }

        view { onError(scanId.code) }
        // Unlike the success event, this one is logged without a matchType.
        Logger.log(ItemScannedEvent(
            scanId = scanId,
            asin = procurementItem.asin,
            candidates = scannableIds
        ))

        return ScanFeedback.NEGATIVE
    }

    fun back() {
        navigator.back()
    }
}
