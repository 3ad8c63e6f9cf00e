/*
 * Turns the result of an add-container service call into scan feedback for a suspended caller.
 * Both outcomes first log an ADD_CONTAINER ContainerEvent built from the scanned id, the list
 * identity, an order id looked up through the presenter's aggregate, and the optional location,
 * zone and temperature rating; the error path also logs the error response. The presenter is then
 * told of success or failure and the view's progress dialog is dismissed. The continuation is
 * resumed last, so the caller continues only after these calls.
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
 * Holds what is needed to log and report one add attempt; location, zone and temperature rating
 * may each be null and are then logged as null.
 */
internal class AddContainerCallback(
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
        // The rating reaches the presenter, keyed by the scanned code, only when one was supplied.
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
        // A failed add with a location resumes with FAILURE; with a null location it resumes with
        // NONE, the same value success gives.
        continuation.resume(if (location != null) ScanFeedback.FAILURE else ScanFeedback.NONE)
    }
}
