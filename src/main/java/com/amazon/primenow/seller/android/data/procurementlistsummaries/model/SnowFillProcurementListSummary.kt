/*
 * Validates a procurement list summary and converts it to the core ProcurementListSummary.
 * transform() first requires the identity and both time windows, then rejects negative counts. It
 * then calls the nested objects' own transform() methods and converts the numbers to core types. A
 * missing property and a bad count raise different exceptions, while an unrecognized status
 * becomes UNKNOWN.
 */
package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * The counts and actionableTime default to 0.0 rather than null, so an absent count passes
 * validation as zero; only the identity and the two time windows can trigger missing-property
 * errors.
 */
data class SnowFillProcurementListSummary(
        private val status: String? = null,
        private val procurementListIdentity: SnowFillProcurementListIdentity? = null,
        private val fulfillmentItemsCount: Double = 0.0,
        private val procurementItemsCount: Double = 0.0,
        private val procurementItemUniqueAsinCount: Double = 0.0,
        private val transportationTimeWindow: SnowFillTransportationTimeWindow? = null,
        private val pickingTimeWindow: SnowFillTimeWindow? = null,
        private val actionableTime: Double = 0.0,
        private val repickOrder: Boolean? = null,
        private val hasPendingHighRiskItems: Boolean? = null
) {

    fun transform(): ProcurementListSummary {
        val procurementListIdentity = procurementListIdentity
                ?: throw SnowFillMissingPropertyException("procurementListIdentity")
        val transportationTimeWindow = transportationTimeWindow
                ?: throw SnowFillMissingPropertyException("transportationTimeWindow")
        val pickingTimeWindow = pickingTimeWindow
                ?: throw SnowFillMissingPropertyException("pickingTimeWindow")
        // Only negative values are rejected; a fractional count such as 2.7 passes and is
        // truncated to 2 by toInt() below.
        if (fulfillmentItemsCount < 0) {
            throw SnowFillInvalidPropertyException("fulfillmentItemsCount", fulfillmentItemsCount)
        }
        if (procurementItemsCount < 0) {
            throw SnowFillInvalidPropertyException("procurementItemsCount", procurementItemsCount)
        }
        if (procurementItemUniqueAsinCount < 0) {
            throw SnowFillInvalidPropertyException("procurementItemUniqueAsinCount", procurementItemUniqueAsinCount)
        }

        // When repickOrder or hasPendingHighRiskItems is null, it becomes false.
        return ProcurementListSummary(
                try {
                    // A null status becomes the empty string, which matches no enum name and so
                    // also yields UNKNOWN.
                    ProcurementListStatus.valueOf(status ?: "")
                } catch (ex: IllegalArgumentException) {
                    ProcurementListStatus.UNKNOWN
                },
                procurementListIdentity.transform(),
                fulfillmentItemsCount.toInt(),
                procurementItemsCount.toInt(),
                procurementItemUniqueAsinCount.toInt(),
                transportationTimeWindow.transform(),
                actionableTime.snowFillDate(),
                pickingTimeWindow.transform(),
                repickOrder ?: false, hasPendingHighRiskItems ?: false
        )
    }

}
