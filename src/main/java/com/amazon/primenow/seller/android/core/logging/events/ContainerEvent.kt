/*
 * Logs adding, removing, auto-removing or updating a bag. It builds a nested request with the
 * bag's details and the order's procurement list identity, plus a result that is a failure only
 * when an error response is passed. The event name comes from the action, and the optional
 * location, zone and temperature fields appear in the request only when supplied.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ContainerEvent(
    private val action: Action,
    containerId: String,
    scannedCodeType: String? = "",
    scannedMethod: ScannerMethod = ScannerMethod.NONE,
    orderProcurementListId: ProcurementListIdentity,
    orderId: String,
    location: String? = null,
    locationType: LocationType? = null,
    zoneId: String? = null,
    temperatureRating: TemperatureRating? = null,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    enum class Action {
        ADD_CONTAINER,
        REMOVE_CONTAINER,
        AUTO_REMOVE_CONTAINER,
        UPDATE_CONTAINER
    }

    /**
     * Computed from the action on each read; a new Action value needs a branch here because the
     * when must be exhaustive.
     */
    override val name: String
        get() = when (action) {
            Action.ADD_CONTAINER -> "AddBag"
            Action.REMOVE_CONTAINER -> "RemoveBag"
            Action.AUTO_REMOVE_CONTAINER -> "AutoRemoveBag"
            Action.UPDATE_CONTAINER -> "UpdateBag"

        }

    override val request = mapOf(
        "bag" to mapOf(
            "id" to containerId,
            "scannedCodeType" to scannedCodeType,
            "scannedMethod" to scannedMethod,
            "state" to when (locationType) {
                null -> "unstaged"
                LocationType.STAGING -> "staged"
                LocationType.PARKING -> "parked"
            }
        ) + (location?.let {
            mapOf("location" to it)
        } ?: mapOf()
            ) + (zoneId?.let {
            mapOf("zone" to it)
        } ?: mapOf()
            ) + (temperatureRating?.let {
            mapOf("temperatureRating" to it)
        } ?: mapOf()
            ),
        "order" to mapOf(
            "id" to mapOf(
                "aggregationID" to orderProcurementListId.aggregationId,
                "aggregationIDType" to orderProcurementListId.aggregationIdType,
                "merchantID" to orderProcurementListId.merchantId,
                "sortField" to orderProcurementListId.sortField
            ),
            "customerOrderID" to orderId
        )
    )

    /**
     * No error response, which is the default, means success with no extra properties.
     */
    override val result: LogEventResult = errorResponse?.let {
        LogEventResult.failure(it, mapOf())
    } ?: LogEventResult.success(mapOf())

}
