/*
 * Turns the outcome of a container location update into logging, view updates and a resumed
 * coroutine. It is built with the scanned container, its scan id, the staging presenter, the old
 * and new location values and a suspended Continuation. onSuccess and onError each log a
 * ContainerEvent, drive the presenter's view, log a StageEvent and then resume the continuation
 * with a ScanFeedback, so the suspended scan only carries on after its effects are recorded and
 * shown.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.logging.events.StageEvent
import com.amazon.primenow.seller.android.core.logging.properties.OrderProperties
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Handles the result of updating a container's location
 */
class ContainerLocationUpdateCallback(
    private val container: Container,
    private val scanId: ExternalIdentifier.ScanId,
    private val presenter: StageContainersPresenter,
    private val oldLocation: String?,
    private val continuation: Continuation<ScanFeedback>,
    private val location: String?,
) : ServiceCallbackNoContent {

    /**
     * On success the update is logged without an error, the view reacts according to whether the
     * container was moved, and the scan always resolves with ScanFeedback.NONE.
     */
    override fun onSuccess() {
        Logger.log(
            ContainerEvent(
                ContainerEvent.Action.UPDATE_CONTAINER,
                container.identity.id,
                scanId.type.canonicalName,
                scanId.method,
                container.procurementListId,
                presenter.aggregate.orderIdForOrder(container.procurementListId),
                presenter.currentLocationName,
                LocationType.STAGING,
                presenter.currentLocation?.zoneName,
                container.temperature
            )
        )

        // A non-null oldLocation means the container was moved from another location.
        // In single-bag staging the view is notified directly; otherwise the list is refreshed first.
        if (presenter.singleBagStaging && oldLocation != null) {
            presenter.view(updateMoveAcknowledgement(container, oldLocation)())
        } else {
            presenter.updateAdapterData()
            if (oldLocation != null) {
                presenter.view(updateMovedNotification(container, oldLocation, presenter)())
            }
        }

        // This runs after either branch above, so the progress dialog is closed whether the
        // container was new to this location or moved from another one.
        presenter.view(dismissProgressDialog()())

        // The locationID falls back to an empty string when the presenter has no current location
        // name, and the presenter's location-to-container scan interval is attached to the event.
        Logger.log(
            StageEvent(
                StageEvent.Action.STAGE_BAG_SUCCESS,
                mapOf<String, Any>(
                    "containerID" to container.identity.id,
                    "scannedCode" to scanId.code,
                    "scannedType" to scanId.type,
                    "scannedMethod" to scanId.method,
                    "locationID" to (presenter.currentLocationName ?: ""),
                    "order" to OrderProperties(
                        container.procurementListId,
                        presenter.aggregate.orderIdForOrder(container.procurementListId)
                    ).values
                ),
                presenter.getLocationToContainerScanInterval()
            )
        )

        // Resuming comes last so that the logging and view updates happen before the suspended
        // caller continues; a Continuation may be resumed only once, and each path here resumes it
        // exactly once.
        continuation.resume(ScanFeedback.NONE)
    }

    /**
     * The failure path mirrors onSuccess: the same ContainerEvent is logged, this time carrying
     * the errorResponse, and the error display replaces any move notification.
     */
    override fun onError(errorResponse: ErrorResponse) {
        Logger.log(
            ContainerEvent(
                ContainerEvent.Action.UPDATE_CONTAINER,
                container.identity.id,
                scanId.type.canonicalName,
                scanId.method,
                container.procurementListId,
                presenter.aggregate.orderIdForOrder(container.procurementListId),
                presenter.currentLocationName,
                LocationType.STAGING,
                presenter.currentLocation?.zoneName,
                container.temperature,
                errorResponse
            )
        )

        presenter.view(updateErrorDisplay(errorResponse)())

        // Logged as a restage failure; unlike the success event, this map leaves out scannedCode.
        Logger.log(
            StageEvent(
                StageEvent.Action.RESTAGE_CONTAINER_FAILURE,
                mapOf(
                    "containerID" to container.identity.id,
                    "scannedType" to scanId.type,
                    "scannedMethod" to scanId.method,
                    "locationID" to (presenter.currentLocationName ?: ""),
                    "order" to OrderProperties(
                        container.procurementListId,
                        presenter.aggregate.orderIdForOrder(container.procurementListId)
                    ).values
                ),
                presenter.getLocationToContainerScanInterval()
            )
        )

        // Feedback depends on the target location: a non-null location gives FAILURE, and a null
        // location gives NONE, so the caller gets no failure signal in that case.
        continuation.resume(
            if (location != null) ScanFeedback.FAILURE else ScanFeedback.NONE
        )
    }
}
