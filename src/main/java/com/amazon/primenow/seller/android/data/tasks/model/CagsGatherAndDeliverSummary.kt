/*
 * Converts a check-in summary with nullable fields from the network into the core
 * GatherAndDeliverSummary. Some fields are required and the rest are optional. transform first
 * checks the required fields on this object and on its nested CagsCheckinPurchase. If one is
 * absent it throws SnowFillMissingPropertyException named after the first missing field. Otherwise
 * it maps the optional times, the spot type and the status, then builds the result.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverStatus
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverSummary
import com.amazon.primenow.seller.android.core.tasks.model.PickupSpotType
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.snowFillDate
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class CagsGatherAndDeliverSummary(
    private val checkinId: String? = null,
    private val checkinPurchase: CagsCheckinPurchase? = null,
    private val checkinState: String? = null,
    private val checkinType: String? = null,
    private val checkinTime: Double? = null,
    private val preArrivalCheckinTime: Double? = null,
    private val firstTimeCustomer: Boolean? = null,
    private val parkingSpotId: String? = null,
    private val parkingSpotType: String? = null,
    private val storeId: String? = null,
    private val url: String? = null
) : Transformable<GatherAndDeliverSummary> {

    companion object {

        /**
         * Used in place of a null customerName, so a missing name never fails the transform.
         */
        const val CUSTOMER_NAME_FALLBACK = "<Unknown>"
    }

    override fun transform(): GatherAndDeliverSummary {
        // The checks run in this order, so a payload missing both checkinState and checkinId
        // reports "checkinState".
        val safeCheckinState = checkinState ?: throw SnowFillMissingPropertyException("checkinState")
        val safeCheckinId = checkinId ?: throw SnowFillMissingPropertyException("checkinId")
        val safeCheckinPurchase = checkinPurchase ?: throw SnowFillMissingPropertyException("checkinPurchase")
        // The reservation, order, store and customer ids come from the nested purchase, not from
        // fields on this class.
        val safeReservationId =
            safeCheckinPurchase.reservationId ?: throw SnowFillMissingPropertyException("reservationId")
        val safeOrderId = safeCheckinPurchase.orderId ?: throw SnowFillMissingPropertyException("orderId")
        val safeStoreId = safeCheckinPurchase.storeId ?: throw SnowFillMissingPropertyException("storeId")
        val safeCustomerId = safeCheckinPurchase.customerId ?: throw SnowFillMissingPropertyException("customerId")
        val safeCustomerName =
            (safeCheckinPurchase.customerName ?: CUSTOMER_NAME_FALLBACK)
        // A null time stays null here rather than throwing.
        val safeCheckinTime = checkinTime?.snowFillDate()
        val safePreArrivalCheckinTime = preArrivalCheckinTime?.snowFillDate()
        // Enum valueOf throws IllegalArgumentException when the string matches no constant name
        // exactly, here and for the status below; a null spot type passes through as null.
        val safeParkingSpotType = parkingSpotType?.let { PickupSpotType.valueOf(it) }
        val safeStatus = GatherAndDeliverStatus.valueOf(safeCheckinState)

        return GatherAndDeliverSummary(
            safeReservationId,
            safeOrderId,
            safeStoreId,
            safeCustomerId,
            safeCustomerName,
            safeCheckinTime,
            safePreArrivalCheckinTime,
            parkingSpotId,
            safeParkingSpotType,
            safeStatus,
            url
        )
    }
}
