/*
 * Holds one container's fixed identity and procurement list together with mutable placement
 * details such as location, temperature, zone and cart slot, as a serializable value.
 */
package com.amazon.primenow.seller.android.core.container.model

import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import java.io.Serializable
import java.util.Date

data class Container(
    val identity: ContainerIdentity,
    var location: ContainerLocation? = null,
    var temperature: TemperatureRating? = null,
    var zoneId: String? = null,
    val procurementListId: ProcurementListIdentity,
    var cartSlot: CartSlot? = null,
    val createdOn: Date? = null
): Serializable {
    /**
     * Copies only temperature and zone from the local copy. A null argument sets both to null, and
     * location and cart slot are left unchanged.
     */
    fun addLocalInformation(localContainer: Container?) {
        temperature = localContainer?.temperature
        zoneId = localContainer?.zoneId
    }
}
