/*
 * Checks a nullable pick plan order and converts it into the core Order. It resolves the order id,
 * status and cancel reason, and fills defaults for absent optional values.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillReplacementPreference
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillShippingFee
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * As a data class, instances compare equal when all nine properties are equal.
 */
data class SnowFillPickPlanOrder(
    val id: SnowFillProcurementListIdentity? = null,
    val status: String? = null,
    val cancelReasonCode: String? = null,
    val shippingFee: SnowFillShippingFee? = null,
    val replacementProposalTimeRemaining: Long? = null,
    val expectedContainerCount: Int? = null,
    val zoneId: String? = null,
    val substitutionPreference: SnowFillReplacementPreference? = null,
    val ebtPaidAsins: List<String>? = null
) {

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(orderId: String?): Order {
        // aggregationId must be present even when the caller passes an orderId, because this check
        // runs unconditionally; below it serves as the fallback order id.
        requireNotNull(id) { throw SnowFillMissingPropertyException("id") }
        requireNotNull(id.aggregationId) { throw SnowFillMissingPropertyException("aggregationId") }
        requireNotNull(status) { throw SnowFillMissingPropertyException("status") }
        // status must exactly match a ProcurementListStatus name, or valueOf throws
        // IllegalArgumentException rather than a SnowFill exception; an unknown cancelReasonCode
        // becomes null instead. Absent numbers default to 0 and absent lists to empty.
        // noReplacementAsins comes from substitutionPreference, so it is empty when that
        // preference is null. For example, orderId null with aggregationId "A" yields orderId "A".
        return Order(
            procurementListId = id.transform(),
            orderId = orderId ?: id.aggregationId,
            status = ProcurementListStatus.valueOf(status),
            cancelReasonCode = cancelReasonCode?.let { reason -> CancelOrderReason.values().firstOrNull { it.name == reason } },
            shippingFee = shippingFee?.transform(),
            replacementProposalTimeRemaining = replacementProposalTimeRemaining ?: 0L,
            expectedContainerCount = expectedContainerCount ?: 0,
            zoneId = zoneId,
            replacementPreference = substitutionPreference?.transform(),
            noReplacementAsins = substitutionPreference?.noSubstitutionAsins ?: emptyList(),
            ebtPaidAsins = ebtPaidAsins ?: emptyList()
        )
    }

}
