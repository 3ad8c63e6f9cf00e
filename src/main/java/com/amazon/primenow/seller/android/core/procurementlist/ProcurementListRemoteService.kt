/*
 * Declares the remote calls that read or change procurement list state: staging, fetching,
 * completing, cancelling, salvaging, metadata lookup and container counts. All but one method
 * report their outcome through a callback object. The no-content variant is used when only success
 * matters, and the typed variant when a response comes back. Both variants also receive failures
 * through onError.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListAggregate
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface ProcurementListRemoteService {

    fun startStagingProcurementList(procurementListId: ProcurementListIdentity, callback: ServiceCallbackNoContent)

    fun fetchProcurementList(
        procurementListId: ProcurementListIdentity,
        isTaskAssignmentRequired: Boolean,
        callback: ServiceCallbackWithResponse<ProcurementListAggregate>
    )

    fun completeProcurementList(
        procurementListId: ProcurementListIdentity,
        disableNotifications: Boolean,
        callback: ServiceCallbackNoContent
    )

    fun cancelProcurementList(
        procurementListId: ProcurementListIdentity,
        cancelOrderReason: CancelOrderReason,
        callback: ServiceCallbackNoContent
    )

    fun updateExpectedContainerCount(
        procurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        callback: ServiceCallbackNoContent
    )

    /**
     * This suspending overload of the container count update takes only a success lambda instead
     * of a callback object, so it has no separate error callback parameter.
     */
    suspend fun updateExpectedContainerCount(
        procurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        onSuccess: () -> Unit
    )

    /**
     * Looks up several list identities in one call and delivers a list of metadata through the
     * typed callback.
     */
    fun retrieveProcurementListMetadata(
        procurementListIds: List<ProcurementListIdentity>,
        callback: ServiceCallbackWithResponse<List<ProcurementListMetadata>>
    )

    fun startSalvagingProcurementList(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackNoContent
    )

    /**
     * The caller passes the fulfillment external ids to unpick, along with a flag for whether bags
     * are removed as part of finishing.
     */
    fun finishSalvagingProcurementList(
        procurementListId: ProcurementListIdentity,
        unpickFulfillmentExternalIds: List<String>,
        removeBags: Boolean,
        callback: ServiceCallbackNoContent
    )

}
