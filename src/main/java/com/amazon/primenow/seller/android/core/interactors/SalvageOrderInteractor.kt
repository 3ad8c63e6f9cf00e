/*
 * Drives the start and finish of salvaging for a procurement list, keeping a locally cached task
 * aggregate in step with the backend. Each operation reads the cached aggregate, builds a copy
 * with a new status and sends a request whose callback logs an event before calling the caller's
 * onSuccess or onError. startSalvaging caches the SALVAGING copy before the request and puts the
 * fetched aggregate back on error. finishSalvaging caches its ACTIONABLE copy only on success.
 * fulfillmentItemsUnpicked must hold the unpicked ids before finishSalvaging runs, which both
 * filters the cache with it and sends it to the backend.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SalvageOrderEvent
import com.amazon.primenow.seller.android.core.logging.events.StartSalvagingEvent
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanIdentity
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SalvageOrderInteractor(
    private val store: TaskAggregateStore,
    private val procurementListService: ProcurementListRemoteService,
    private val pickPlanService: PickPlanDataService,
    private val sessionConfigProvider: SessionConfigProvider
) : SalvageOrderInteractable {

    /**
     * Read through the session config on every access, so the value sent in the request and the
     * value used later in the callback come from separate reads.
     */
    private val mutableBagsForRepickEnabled
        get() = sessionConfigProvider.sessionConfig.mutableBagsForRepickEnabled

    /** In-memory list of unpicked fulfillment items for this salvaging session */
    override var fulfillmentItemsUnpicked: List<String> = emptyList()

    override fun startSalvaging(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Update cached task state to salvaging
        val cachedAggregate = store.fetchCachedTaskAggregate(procurementListId)

        // With no cached aggregate the local update is skipped, but the backend request is still
        // made.
        cachedAggregate?.let {
            val newTaskAggregate = cachedAggregate.copy(status = ProcurementListStatus.SALVAGING)
            store.cacheTaskAggregate(newTaskAggregate)
        }

        // Inform backend service salvaging has started for this task
        val serviceCallback = object : ServiceCallbackNoContent {
            override fun onSuccess() {
                Logger.log(StartSalvagingEvent(procurementListId))
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                // On failed salvaging attempt - restore cached aggregate to previous state
                cachedAggregate?.let { cached -> store.cacheTaskAggregate(cached) }

                Logger.log(StartSalvagingEvent(procurementListId, errorResponse))

                onError(errorResponse)
            }
        }

        // Pick-plan aggregations go to the pick plan service with a PickPlanIdentity built from
        // the same id. All others go to the procurement list service, and both routes share one
        // callback.
        if (procurementListId.aggregationIdType.isPickPlan()) {
            pickPlanService.startSalvagingPickPlan(PickPlanIdentity(procurementListId), serviceCallback)
        } else {
            procurementListService.startSalvagingProcurementList(procurementListId, serviceCallback)
        }
    }

    override fun finishSalvaging(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val originalAggregateCached = store.fetchCachedTaskAggregate(procurementListId)

        // Without a cached aggregate there is nothing to rebuild or restore, so the caller gets an
        // error and no request is sent.
        if (originalAggregateCached == null) {
            onError(ErrorResponse(message = "No aggregate cached"))
            return
        }
        val newTaskAggregate = originalAggregateCached.copy(status = ProcurementListStatus.ACTIONABLE)
        // Drops items whose external id is in fulfillmentItemsUnpicked. For example, with unpicked
        // ["A"], items A and B leave only B. An item with no identity yields null, which is never
        // in a list of strings, so it is kept.
        newTaskAggregate.fulfillmentItems.removeAll { it.fulfillmentItemIdentity?.fulfillmentItemExternalId in fulfillmentItemsUnpicked }

        val serviceCallback = object : ServiceCallbackNoContent {
            override fun onSuccess() {

                // Containers are cleared locally only when the same flag was sent to the backend
                // as the container-deletion argument.
                if (mutableBagsForRepickEnabled) {
                    newTaskAggregate.containers.clear()
                }

                // Unlike startSalvaging, the new aggregate reaches the store only after the
                // backend accepts the request.
                store.cacheTaskAggregate(newTaskAggregate)
                Logger.log(
                    SalvageOrderEvent(
                        procurementListId,
                        missingFulfillmentIds = fulfillmentItemsUnpicked,
                        deleteContainers = mutableBagsForRepickEnabled
                    )
                )
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {

                // On failed salvaging attempt - restore cached aggregate to previous state
                store.cacheTaskAggregate(originalAggregateCached)
                Logger.log(
                    SalvageOrderEvent(
                        procurementListId,
                        fulfillmentItemsUnpicked,
                        mutableBagsForRepickEnabled,
                        errorResponse
                    )
                )
                onError(errorResponse)
            }
        }

        // Finishing always goes through the procurement list service, whatever the aggregation id
        // type.
        procurementListService.finishSalvagingProcurementList(
            procurementListId,
            fulfillmentItemsUnpicked,
            mutableBagsForRepickEnabled,
            serviceCallback
        )
    }
}
