package com.amazon.primenow.seller.android.data.tasks.model

/* CAGS purchase checkin data class */
internal data class CagsCheckinPurchase(
        val checkinId: String? = null,
        val customerId: String? = null,
        val customerName: String? = null,
        val orderId: String? = null,
        val pickupWindow: CagsTimeWindow? = null,
        val purchaseId: String? = null,
        val reservationId: String? = null,
        val reservationStartTime: Double? = 0.0,
        val storeId: String? = null,
)
