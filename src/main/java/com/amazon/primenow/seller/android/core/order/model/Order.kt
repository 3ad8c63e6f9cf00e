/*
 * Holds one order's state. Every field is read-only except expectedContainerCount. Only
 * procurementListId, orderId and status are required. Every other field defaults to null, zero or
 * an empty list.
 */
package com.amazon.primenow.seller.android.core.order.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementPreference

/**
 * Because this is a data class, equals and hashCode include every field. Changing
 * expectedContainerCount after construction therefore changes equality and the hash.
 */
data class Order(
    val procurementListId: ProcurementListIdentity,
    val orderId: String,
    val status: ProcurementListStatus,
    val cancelReasonCode: CancelOrderReason? = null,
    val shippingFee: Price? = null,
    val replacementProposalTimeRemaining: Long = 0L,
    var expectedContainerCount: Int = 0,
    val zoneId: String? = null,
    val replacementPreference: ReplacementPreference? = null,
    val noReplacementAsins: List<String> = emptyList(),
    val ebtPaidAsins: List<String> = emptyList()
)
