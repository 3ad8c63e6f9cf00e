/*
 * Converts a network procurement list, whose fields are all nullable or defaulted, into the core
 * ProcurementList model. transform first checks the required fields, then builds the model in a
 * scope whose receiver is the transformed list identity. That identity becomes the list's id and
 * is passed, with the order id, to each item's transform. Optional fields are passed through or
 * given fixed defaults, and an unrecognised status becomes UNKNOWN instead of failing.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementList
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillTimeWindow
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.snowFillDate
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillTransportationTimeWindow
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Every property has a default, so an instance can be built from any subset of fields; which
 * fields are really required is decided only when transform runs.
 */
data class SnowFillProcurementList(
    val actionableTime: Double = 0.0,
    val procurementListIdentity: SnowFillProcurementListIdentity? = null,
    val marketplaceId: String? = null,
    val status: String? = null,
    val pickingTimeWindow: SnowFillTimeWindow? = null,
    val procurementItems: List<SnowFillProcurementItem>? = null,
    val transportationTimeWindow: SnowFillTransportationTimeWindow? = null,
    val pickingOptimizationStrategy: String? = null,
    val assignment: SnowCentralAssignment? = null,
    val repickOrder: Boolean? = null,
    val orderId: String? = null,
    val expectedContainerCount: Int? = null,
    val coolinerGuidanceEnabled: Boolean? = null,
    val useCooliners: Boolean? = null,
    val fulfillmentStrategy: String? = null
) : Transformable<ProcurementList> {
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform(): ProcurementList {
        // The checks run in this order and stop at the first null, so a payload missing both
        // identity and orderId reports only procurementListIdentity. The throwing lambda replaces
        // requireNotNull's own IllegalArgumentException, and each passing check smart-casts the
        // property to non-null for the code below.
        requireNotNull(procurementListIdentity) {
            throw SnowFillMissingPropertyException("procurementListIdentity")
        }
        requireNotNull(marketplaceId) {
            throw SnowFillMissingPropertyException("marketplaceId")
        }
        requireNotNull(pickingTimeWindow) {
            throw SnowFillMissingPropertyException("pickingTimeWindow")
        }
        requireNotNull(procurementItems) {
            throw SnowFillMissingPropertyException("procurementItems")
        }
        requireNotNull(transportationTimeWindow) {
            throw SnowFillMissingPropertyException("transportationTimeWindow")
        }
        requireNotNull(assignment) {
            throw SnowFillMissingPropertyException("assignment")
        }
        requireNotNull(orderId) {
            throw SnowFillMissingPropertyException("orderId")
        }
        // Inside with, this is the transformed identity, not the outer data class, so both
        // procurementListId and each item's transform receive that identity.
        return with(procurementListIdentity.transform()) {
            // Nullable flags get different fallbacks: a null repickOrder means not a repick,
            // coolinerGuidanceEnabled counts only when exactly true, and a null useCooliners is
            // treated as true.
            ProcurementList(
                actionableTime = actionableTime.snowFillDate(),
                procurementListId = this,
                marketplaceId = marketplaceId,
                status = try {
                    // valueOf matches constant names exactly and case-sensitively. A null status
                    // becomes an empty string, which matches no constant, so a missing status and
                    // an unknown one both end as UNKNOWN.
                    ProcurementListStatus.valueOf(status.orEmpty())
                } catch (exception: IllegalArgumentException) {
                    ProcurementListStatus.UNKNOWN
                },
                pickingTimeWindow = pickingTimeWindow.transform(),
                procurementItems = procurementItems.map { it.transform(this, orderId) },
                transportationTimeWindow = transportationTimeWindow.transform(),
                pickPathOptimizationStrategy = PickPathOptimizationStrategy.valueFrom(pickingOptimizationStrategy),
                assignment = assignment.transform(),
                isRepick = repickOrder ?: false,
                orderId = orderId,
                expectedContainerCount = expectedContainerCount,
                coolinerGuidanceEnabled = coolinerGuidanceEnabled == true,
                useCooliners = useCooliners ?: true,
                fulfillmentStrategy = fulfillmentStrategy
            )
        }
    }
}
