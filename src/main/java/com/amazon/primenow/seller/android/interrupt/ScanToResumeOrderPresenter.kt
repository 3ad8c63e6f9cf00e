/*
 * Keeps a local list of the order's stored containers, each paired with an UnstoreContainerState,
 * and moves entries to SCANNED, CANNOT_SCAN or MISSING as the user scans or taps rows. After each
 * successful refresh, the list is rebuilt from aggregate.storedContainers with every entry set
 * back to STORED. Moving an entry out of STORED first asks the interactor to clear the container's
 * location, and the list changes only in that call's success path. Changes between the other
 * states stay local. After each change the list is sorted again by state, and the view gets the
 * entry's old and new positions. The bottom button leads to item picking unless an entry is
 * MISSING, in which case an alert comes first.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.container.ScanContainerContract.ScanToResumeOrderView
import com.amazon.primenow.seller.android.container.ScanContainerPresenter
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.interrupt.UnstoreContainerState.CANNOT_SCAN
import com.amazon.primenow.seller.android.interrupt.UnstoreContainerState.MISSING
import com.amazon.primenow.seller.android.interrupt.UnstoreContainerState.SCANNED
import com.amazon.primenow.seller.android.interrupt.UnstoreContainerState.STORED

class ScanToResumeOrderPresenter(
    presenter: Presenter<ScanToResumeOrderView>,
    override val aggregateHolder: TaskAggregateHolder,
    private val interactor: ContainerInteractable,
    sessionConfigProvider: SessionConfigProvider,
    private val navigator: ScanContainerNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : ScanContainerPresenter<ScanToResumeOrderView>(
    presenter,
    interactor,
    sessionConfigProvider,
    navigator,
    scanToBagEnabled,
    bagTemperatureSelectionEnabled,
    overrideDebugScannerEnabled,
    overrideScannerMethod,
    accessoryScannerSupported
) {
    /**
     * Holds the row state, one pair per stored container, kept sorted by the order in which the
     * states are declared. Only this class changes it, and handle looks entries up by full pair
     * equality.
     */
    private val localContainers: MutableList<Pair<Container, UnstoreContainerState>> = mutableListOf()

    override val containers: List<Container>
        get() = aggregate.storedContainers

    /**
     * The view is redrawn from containers, the empty-list alert is raised if needed, and then the
     * local list is reset to all STORED from the same aggregate. Any states set before the refresh
     * are lost.
     */
    override var onRefreshSuccess: () -> Unit = {
        view {
            updateContainers()
        }
        handlePotentialNoStoredContainers(aggregate)
        initializeLocalContainers()
    }

    override fun handleScannedCode(scanId: ScanId, location: String?): OnScanFeedback {
        // Only an invalid id gets negative feedback. Every other path returns POSITIVE, including
        // the already staged, not stored and not in order alerts.
        if (!validateContainerId(scanId)) return OnScanFeedback(ScanFeedback.NEGATIVE)

        view {
            configureScannerOverlayText()
        }

        val container = aggregate.containerWithId(scanId.code)
        if (container != null) {
            // A STAGING location gives the already staged alert. Any other location type, or no
            // location at all, goes on to the local list.
            when (container.location?.locationType) {
                LocationType.STAGING -> {
                    view {
                        displayContainerAlreadyStagedAlert()
                    }
                }
                else -> {
                    // Matches by identity rather than by the whole pair, so the entry is found
                    // whatever its state. The exact stored pair is passed on, so handle's indexOf
                    // can find it.
                    val localContainer = localContainers.find { it.first.identity == container.identity }
                    if (localContainer != null) {
                        // Scanning uses the default target SCANNED, so scanning an entry that is
                        // already SCANNED changes nothing.
                        handle(localContainer)
                    } else {
                        view {
                            displayContainerNotStoredAlert()
                        }
                    }
                }
            }
        } else {
            view {
                displayContainerNotInOrderAlert()
            }
        }

        return OnScanFeedback(ScanFeedback.POSITIVE)
    }

    fun onSwipeRefresh() {
        view {
            // The spinner is turned on before the refresh and turned off in both the success and
            // the error callback, so it never stays on.
            toggleSwipeRefresh(refreshing = true)
        }
        refresh(
            onSuccess = {
                view {
                    toggleSwipeRefresh(refreshing = false)
                }
            },
            onError = {
                view {
                    toggleSwipeRefresh(refreshing = false)
                }
            }
        )
    }

    private fun handlePotentialNoStoredContainers(aggregate: TaskAggregate) {
        aggregate.storedContainers.apply {
            if (isEmpty()) {
                view { displayNoStoredContainersAlert() }
            }
        }
    }

    private fun initializeLocalContainers() {
        localContainers.run {
            clear()
            addAll(containers.map { it to STORED })
            // Uses the stable in-place sort defined at the end of this file.
            sort()
        }
    }

    private fun unstoreContainer(container: Container, onSuccess: () -> Unit) {
        view { showProgressDialog() }
        // A null location is what asks the interactor to unstore the container. On error the local
        // entry keeps STORED, so the same row can be tried again.
        interactor.updateContainerLocation(container, null, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                onSuccess.invoke()
                view { dismissProgressDialog() }
            }

            override fun onError(errorResponse: ErrorResponse) {
                view {
                    displayUpdateContainerError()
                    dismissProgressDialog()
                }
            }
        })
    }

    fun onCannotScanClicked(containerWithState: Pair<Container, UnstoreContainerState>) {
        handle(containerWithState, CANNOT_SCAN)
    }

    fun onMissingClicked(containerWithState: Pair<Container, UnstoreContainerState>) {
        handle(containerWithState, MISSING)
    }

    private fun handle(
        containerWithState: Pair<Container, UnstoreContainerState>,
        newState: UnstoreContainerState = SCANNED
    ) {
        // indexOf compares both container and state, so a pair with an outdated state does not
        // match and the call returns. STORED is never accepted as a target.
        val position = localContainers.indexOf(containerWithState)
        if (position == -1 || newState == STORED) return

        val (container, existingUnstoreContainerState) = containerWithState

        // Replaces the entry with its new state, re-sorts and tells the view where it moved
        val onSuccess = onSuccess@{
            // The position is looked up again because a refresh may rebuild the list while the
            // unstore call runs; if the old pair is gone, nothing is changed. E.g. the entry at 1
            // is replaced, and if sorting moves it to 0, the view receives 1 and 0.
            val currentPosition = localContainers.indexOf(containerWithState)
            if (currentPosition == -1) return@onSuccess
            val newContainerWithState = container to newState
            localContainers[currentPosition] = newContainerWithState
            localContainers.sort()
            view {
                updateData(localContainers, currentPosition, localContainers.indexOf(newContainerWithState))
            }
        }

        // Only leaving STORED needs the server call. Moves between other states happen locally,
        // and a repeat of the current state does nothing.
        when (existingUnstoreContainerState) {
            STORED -> {
                unstoreContainer(container, onSuccess)
            }
            else -> {
                if (existingUnstoreContainerState != newState) {
                    onSuccess()
                }
            }
        }
    }

    override fun presentContainerIds() {
        // Sends the ids of all local entries, whatever their state.
        val containerIds = localContainers.map { it.first.identity.id }
        view { displayContainerIds(containerIds) }
    }

    override fun onBottomButtonClicked() {
        // Any MISSING entry first shows the alert, and confirming it navigates anyway.
        if (localContainers.any { it.second == MISSING }) {
            view { displayMissingBagAlert() }
        } else {
            navigator.toPickItems()
        }
    }

    fun missingBagAlertConfirmed() {
        navigator.toPickItems()
    }

    fun noStoredContainersAlertContinue() {
        navigator.toPickItems()
    }
}

/**
 * Sorts the pairs in place by their [UnstoreContainerState].
 */
fun MutableList<Pair<Container, UnstoreContainerState>>.sort() {
    // compareValues on the enum sorts by declaration order, and sortWith is stable, so entries
    // with the same state keep their relative order; lists of zero or one entry are left alone.
    if (size > 1) {
        sortWith(Comparator { a, b ->
            compareValues(a.second, b.second)
        })
    }
}
