/*
 * Reports an add-container service result back to a suspended scan. On success or error it logs an
 * ADD_CONTAINER ContainerEvent from the scanned id, list identity, an order id found through the
 * presenter's aggregate, and the optional location, zone and temperature rating, adding the error
 * response on failure. It then notifies the presenter, dismisses the progress dialog through the
 * view, and resumes the continuation as the final step, so the waiting caller resumes only after
 * those calls.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Location, zone and temperature rating are optional; a null value is logged as is, and only
 * location changes the feedback returned on error.
 */
internal class AddContainerWithCartSlotCallback(
    private val scannedId: ExternalIdentifier.ScanId,
    private val procurementListIdentity: ProcurementListIdentity,
    private val presenter: ScanContainerPresenter<*>,
    private val location: ContainerLocation?,
    private val zoneId: String?,
    private val temperatureRating: TemperatureRating?,
    private val continuation: Continuation<ScanFeedback>
) : ServiceCallbackNoContent {

    override fun onSuccess() {
        Logger.log(
            ContainerEvent(
                ContainerEvent.Action.ADD_CONTAINER,
                scannedId.code,
                scannedId.type.canonicalName,
                scannedId.method,
                procurementListIdentity,
                presenter.aggregate.orderIdForOrder(procurementListIdentity),
                location?.locationInformation,
                location?.locationType,
                zoneId,
                temperatureRating,
            )
        )
        // The presenter stores the rating against the scanned code only when a rating was given.
        temperatureRating?.let { presenter.updateTemperatureRating(scannedId.code, it) }
        presenter.onAddContainerSuccess(scannedId, procurementListIdentity)
        presenter.view { dismissProgressDialog() }
        continuation.resume(ScanFeedback.NONE)
    }

    override fun onError(errorResponse: ErrorResponse) {
        Logger.log(
            ContainerEvent(
                ContainerEvent.Action.ADD_CONTAINER,
                scannedId.code,
                scannedId.type.canonicalName,
                scannedId.method,
                procurementListIdentity,
                presenter.aggregate.orderIdForOrder(procurementListIdentity),
                location?.locationInformation,
                location?.locationType,
                zoneId,
                temperatureRating,
                errorResponse
            )
        )
        presenter.onAddContainerFailure(scannedId, errorResponse)
        presenter.view {
            displayAddContainerError(errorResponse)
            dismissProgressDialog()
        }
        // Example: an error with a location yields FAILURE, while an error without one yields
        // NONE, matching the success result.
        continuation.resume(if (location != null) ScanFeedback.FAILURE else ScanFeedback.NONE)
    }
}
