/*
 * Declares how containers tied to a procurement list are created, moved, re-rated, re-slotted and
 * deleted, with results reported through callbacks, plain lambdas or, for one delete, suspension.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ContainerInteractable {


    companion object {
        /**
         * Shared location for parked containers: a PARKING-type location whose information text is
         * the fixed marker PARKED.
         */
        val parkedContainerLocation = ContainerLocation(locationInformation = "PARKED", locationType = LocationType.PARKING)
    }

    /**
     * Only the container id, procurement list identity and callback are required; the other fields
     * default to null.
     */
    fun addContainer(containerId: String,
                     location: ContainerLocation? = null,
                     temperatureRating: TemperatureRating? = null,
                     zoneId: String? = null,
                     cartSlot: CartSlot? = null,
                     procurementListIdentity: ProcurementListIdentity,
                     callback: ServiceCallbackNoContent)

    fun updateContainerLocation(container: Container, location: ContainerLocation?, callback: ServiceCallbackNoContent)

    fun updateContainerTemperature(containerId: String, temperatureRating: TemperatureRating, onSuccess: () -> Unit)

    fun updateContainerCartSlot(containerId: String, cartSlot: CartSlot)

    /**
     * Two delete forms exist: this one reports through success and error lambdas, while the
     * suspend overload below returns no result.
     */
    fun deleteContainer(container: Container, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)

    suspend fun deleteContainer(container: Container)
}
