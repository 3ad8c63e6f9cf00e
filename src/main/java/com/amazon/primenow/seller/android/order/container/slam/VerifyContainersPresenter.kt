/*
 * Drives a screen where the picker scans every container of one order to confirm it is complete.
 * Each scanned code goes through handleScannedCode, which checks it against the session's optional
 * ID pattern, then against the task aggregate and this order's containers, and records accepted
 * ones in scannedContainers. Once the number of accepted scans reaches the order's container
 * count, done() hands off to the navigator and clears the list. Scanner settings are read through
 * shared mutable delegates, and every screen update goes through the delegated view calls.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter

class VerifyContainersPresenter(
    presenter: Presenter<SlamContainersContract.VerifyContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: VerifyContainersNavigator,
    orderProcurementListId: ProcurementListIdentity,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : OrderHolderPresenter(orderProcurementListId), Presenter<SlamContainersContract.VerifyContainersView> by presenter {

    private val debugScannerEnabled by overrideDebugScannerEnabled
    private val selectedScannerMethod by overrideScannerMethod
    val accessoryScannerSupported by accessoryScannerSupported
    /**
     * Holds the containers accepted so far in this pass; its size is compared with bagCount to
     * decide completion, and reset() empties it.
     */
    var scannedContainers: MutableList<Container> = mutableListOf()

    val expandedScanInstructionsEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    val isDebugScannerEnabled: Boolean
        get() = debugScannerEnabled == true

    val isIntegratedScannerEnabled: Boolean
        get() = selectedScannerMethod == ScannerMethod.INTEGRATED

    val currentScannerMethod: ScannerMethod
        get() = selectedScannerMethod

    /**
     * Recomputed from the aggregate on every read, so it follows changes brought in by refresh().
     */
    val bagCount: Int
        get() = orderContainers.count()

    private val orderContainers: List<Container>
        get() = aggregate.containersForOrder(orderProcurementListId)

    val isMultiOrder: Boolean
        get() = aggregate.isMultiOrder

    /**
     * Returns NEGATIVE only when the code fails the ID pattern; a duplicate, unknown or foreign
     * container still gets POSITIVE scan feedback, with an alert shown instead. The duplicate
     * check runs before the order check. With bagCount 3, the third distinct container of the
     * order triggers done() rather than a title update.
     */
    fun handleScannedCode(scannedCode: String): OnScanFeedback {
        if (!validateContainerId(scannedCode)) {
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        aggregate.containerWithId(scannedCode)?.let { container ->
            when {
                scannedContainers.contains(container) -> {
                    view { displayContainerAlreadyScannedAlert() }
                }

                orderContainers.contains(container).not() -> {
                    view { displayContainerNotInOrderAlert() }
                }

                else -> {
                    scannedContainers.add(container)
                    if (scannedContainers.size == bagCount)
                        done()
                    else
                        view { updateTitle() }
                }
            }
        } ?: view {
            displayContainerNotInOrderAlert()
        }

        return OnScanFeedback(ScanFeedback.POSITIVE)
    }

    private fun validateContainerId(containerId: String): Boolean {
        // With no pattern configured, every code passes this check.
        val containerIdValidationRegex = sessionConfig.containerIdValidationRegex
        if (containerIdValidationRegex != null && !containerIdValidationRegex.matches(containerId)) {
            view { displayInvalidContainerScannedError() }
            return false
        }
        return true
    }

    fun refresh() {
        // The title is refreshed only when the fetch succeeds.
        fetchProcurementList(onSuccess = { view { updateTitle() } })
    }

    fun done() {
        // Navigation is issued first; reset() then empties scannedContainers so a later scan pass
        // starts from zero.
        navigator.next(orderProcurementListId)
        reset()
    }

    private fun reset() {
        scannedContainers.clear()
        view { updateTitle() }
    }

    fun onCustomCodeButtonClicked() {
        view { displayCustomCodeDialog() }
    }

    fun presentContainerIds() {
        // Lists the IDs of all containers in the aggregate, not only this order's.
        val containerIds = aggregate.containers.map { it.identity.id }
        view {
            displayContainerIds(containerIds)
        }
    }
}
