/*
 * Fetches, caches and updates task aggregates for picking. Each remote call goes to either the
 * pick plan service or the procurement list service, depending on the kind of identity. Reads
 * check the store first and go to the network only when forced or when nothing is cached. Every
 * aggregate returned by fetchTaskAggregate, cached or fresh, passes through
 * enrichTaskAggregateIfNeeded. That step adds local container data and non-null overrides, then
 * loads item data asynchronously before calling the success callback. Complete and cancel remove
 * the aggregate from the store before the request and put it back if the request fails; other
 * methods update cached fields after remote calls succeed.
 */
package com.amazon.primenow.seller.android.core.taskaggregate

import com.amazon.primenow.seller.android.core.container.LocalContainerProvider
import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CancelOrderEvent
import com.amazon.primenow.seller.android.core.logging.events.CompletePickTaskEvent
import com.amazon.primenow.seller.android.core.logging.events.ItemHasThreeStatesEvent
import com.amazon.primenow.seller.android.core.logging.events.MissingItemDataEvent
import com.amazon.primenow.seller.android.core.logging.events.PreselectedReplacementDroppedEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanIdentity
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlist.model.BatchGetProcurementMetadataResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementMetadataIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.websocket.message.MerchantConfigUpdate

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class delegates CoroutineScope to the injected scope, so the item-data enrichment started
 * with launch runs in that scope. If that scope is cancelled, pending enrichments stop and their
 * success callbacks are not called.
 */
class TaskAggregateProviderImpl(
    private val store: TaskAggregateStore,
    private val procurementListService: ProcurementListRemoteService,
    private val pickPlanService: PickPlanDataService,
    private val localContainerProvider: LocalContainerProvider,
    private val itemDataProvider: ItemDataProvider,
    private val marketplaceNetworkResourceDomain: String,
    private val isValidURLFunction: (String?) -> Boolean,
    overrideStageByTemperatureValidationEnabled: ReadOnlySharedMutable<Boolean?>,
    overrideStagingEnabled: ReadOnlySharedMutable<Boolean?>,
    overrideAbandonEnabled: ReadOnlySharedMutable<Boolean?>,
    overrideStagingBypassEnabled: ReadOnlySharedMutable<Boolean?>,
    overrideScanToBagMode: ReadOnlySharedMutable<ScanToBagMode?>,
    coroutineScope: CoroutineScope,
) : TaskAggregateProvider, CoroutineScope by coroutineScope {

    /**
     * Each read of these delegated properties goes through the shared value's getValue, so
     * enrichment uses the value current at the time of the call. A null value means no override,
     * and the aggregate keeps the value it already has.
     */
    private val overrideStageByTemperatureValidationEnabled by overrideStageByTemperatureValidationEnabled
    private val overrideStagingEnabled by overrideStagingEnabled
    private val overrideAbandonEnabled by overrideAbandonEnabled
    private val overrideStagingBypassEnabled by overrideStagingBypassEnabled
    private val overrideScanToBagMode by overrideScanToBagMode

    override val priority = 0
    override val updateOverrides: MutableList<Pair<MerchantConfigUpdate, Long>> = mutableListOf()

    /**
     * Uses the cached aggregate unless forceFetch is set or nothing is cached. Both paths end in
     * enrichment, so onSuccess is always called asynchronously from the launched coroutine, even
     * on a cache hit. onError can only come from a forced refresh.
     */
    override fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        forceFetch: Boolean,
        isTaskAssignmentRequired: Boolean,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (error: ErrorResponse) -> Unit,
    ) {
        val cachedAggregate = store.fetchCachedTaskAggregate(procurementListId)
        if (forceFetch || cachedAggregate == null) {
            forceRefreshTaskAggregate(
                procurementListId,
                isTaskAssignmentRequired,
                onSuccess,
                onError
            )
        } else {
            enrichTaskAggregateIfNeeded(cachedAggregate, onSuccess)
        }
    }

    /**
     * Task assignment is requested for every aggregate except repick pickup tasks.
     */
    override fun fetchTaskAggregate(
        taskAggregate: TaskAggregate,
        forceFetch: Boolean,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        fetchTaskAggregate(
            taskAggregate.procurementListId,
            forceFetch,
            !taskAggregate.isRepickPickupTask,
            onSuccess,
            onError,
        )
    }

    /**
     * Suspending form of the callback overload above, with the same repick rule for task
     * assignment.
     */
    override suspend fun fetchTaskAggregate(
        taskAggregate: TaskAggregate,
        forceFetch: Boolean
    ): TaskAggregate {
        return fetchTaskAggregate(
            taskAggregate.procurementListId,
            forceFetch,
            !taskAggregate.isRepickPickupTask,
        )
    }

    private suspend fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        forceFetch: Boolean,
        isTaskAssignmentRequired: Boolean,
    ): TaskAggregate {
        // Bridges the callback flow into a coroutine: a successful fetch resumes with the enriched
        // aggregate. An error resumes by throwing the ErrorResponse, so callers of the suspending
        // overloads must catch it.
        return suspendCoroutine { cont ->
            val cachedAggregate = store.fetchCachedTaskAggregate(procurementListId)
            if (forceFetch || cachedAggregate == null) {
                forceRefreshTaskAggregate(
                    procurementListId,
                    isTaskAssignmentRequired,
                    {
                        cont.resume(it)
                    }, {
                        cont.resumeWithException(it)
                    }
                )
            } else {
                enrichTaskAggregateIfNeeded(cachedAggregate) {
                    cont.resume(it)
                }
            }
        }
    }

    /**
     * Returns the store's copy as is, with no enrichment and no overrides applied.
     */
    override fun fetchCachedTaskAggregate(procurementListId: ProcurementListIdentity): TaskAggregate? {
        return store.fetchCachedTaskAggregate(procurementListId)
    }

    /**
     * Chooses the backend by the identity's aggregation type: pick plan IDs use the pick plan
     * service; all other IDs use the procurement list service, which also receives the task
     * assignment flag.
     */
    private fun fetchTaskAggregateData(
        procurementListId: ProcurementListIdentity,
        isTaskAssignmentRequired: Boolean,
        onServiceCallbackWithResponse: ServiceCallbackWithResponse<TaskAggregate>
    ) {
        if (procurementListId.aggregationIdType.isPickPlan()) {
            pickPlanService.fetchPickPlanData(
                procurementListId,
                onServiceCallbackWithResponse
            )
        } else {
            procurementListService.fetchProcurementList(
                procurementListId,
                isTaskAssignmentRequired,
                onServiceCallbackWithResponse
            )
        }
    }

    /**
     * Reads lastPickedItemIndex from the old cached copy before the fetch starts, defaulting to 0
     * when nothing is cached. The fresh aggregate from the service does not carry the picker's
     * position, and this keeps that position across a refresh. For example, a cached index of 4 is
     * written onto the fetched aggregate, so picking resumes at item 4.
     */
    private fun forceRefreshTaskAggregate(
        procurementListId: ProcurementListIdentity,
        isTaskAssignmentRequired: Boolean,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val cachedLastPickedItemIndex = store.fetchCachedTaskAggregate(procurementListId)?.lastPickedItemIndex ?: 0
        fetchTaskAggregateData(
            procurementListId,
            isTaskAssignmentRequired,
            object : ServiceCallbackWithResponse<TaskAggregate> {
                override fun onSuccess(successResponse: TaskAggregate) {
                    successCallback(successResponse, cachedLastPickedItemIndex, onSuccess)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * Only pick plan identities have tags, so any other identity fails at once through onError and
     * no request is made.
     */
    override fun fetchPickPlanTags(
        procurementListId: ProcurementListIdentity,
        forceFetch: Boolean,
        onSuccess: (PickPlanTags) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        if (!procurementListId.aggregationIdType.isPickPlan()) {
            onError(ErrorResponse(message = "Only pick plan ID is supported"))
            return
        }
        val cachedTags = store.fetchCachedPickPlanTags(procurementListId)
        if (!forceFetch && cachedTags != null) {
            onSuccess(cachedTags)
        } else {
            forceRefreshPickPlanTags(procurementListId, onSuccess, onError)
        }
    }

    /**
     * Caches the tags before handing them to the caller, so a later non-forced call is served from
     * the store.
     */
    private fun forceRefreshPickPlanTags(
        procurementListId: ProcurementListIdentity,
        onSuccess: (PickPlanTags) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        pickPlanService.fetchPickPlanTags(
            procurementListId,
            object : ServiceCallbackWithResponse<PickPlanTags> {
                override fun onSuccess(successResponse: PickPlanTags) {
                    store.cachePickPlanTags(successResponse)
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * The steps run in this order: log three-state items, restore the saved picking index, cache,
     * then enrich. The cached copy therefore already holds the restored index when enrichment
     * starts.
     */
    private fun successCallback(
        successResponse: TaskAggregate,
        cachedLastPickedItemIndex: Int,
        onSuccess: (TaskAggregate) -> Unit
    ) {
        if (successResponse.hasItemInThreeStates) {
            emitItemInThreeStatesMetric(successResponse)
        }
        successResponse.lastPickedItemIndex = cachedLastPickedItemIndex
        store.cacheTaskAggregate(successResponse)
        enrichTaskAggregateIfNeeded(successResponse, onSuccess)
    }

    /**
     * Logs one event per ASIN found in itemsWithThreeStates.
     */
    private fun emitItemInThreeStatesMetric(taskAggregate: TaskAggregate) {
        taskAggregate.itemsWithThreeStates.forEach {
            Logger.log(ItemHasThreeStatesEvent(it.asin))
        }
    }

    /**
     * Runs on both the cached and the fresh path, so the overrides are reapplied on every fetch.
     * The overrides are applied synchronously and only when non-null. Item data is fetched for the
     * ASINs of all task items plus the ASINs of any customer alternate replacements.
     */
    private fun enrichTaskAggregateIfNeeded(
        taskAggregate: TaskAggregate,
        onSuccess: (aggregate: TaskAggregate) -> Unit
    ) {
        localContainerProvider.addLocalInformationToContainer(
            taskAggregate.aggregateId,
            taskAggregate.containers
        )

        overrideStageByTemperatureValidationEnabled?.let {
            taskAggregate.isStageByTemperatureValidationEnabled = it
        }
        overrideStagingEnabled?.let {
            taskAggregate.isStagingEnabled = it
        }
        overrideAbandonEnabled?.let {
            taskAggregate.isAbandonEnabled = it
        }
        overrideStagingBypassEnabled?.let {
            taskAggregate.isStagingBypassEnabled = it
        }
        overrideScanToBagMode?.let {
            taskAggregate.scanToBagMode = it
        }

        // This list keeps duplicates and is used both for the item data request and for the
        // missing-data check.
        val allTaskAsins =
            taskAggregate.taskItems.map(TaskItem::asin) + taskAggregate.customerAlternateReplacements
                .mapNotNull {
                    it.alternateReplacement?.asin
                }

        // With associate, a later entry wins when two entries share a key. In the merged map
        // below, an alternate's SKU therefore replaces a task item's SKU for the same ASIN.
        val taskItemsAsinSkuMap = taskAggregate.taskItems.associate { it.asin to it.merchantSku }
        // Alternates without an ASIN or SKU are dropped before the non-null assertions, so the !!
        // operators cannot fail.
        val alternateItemsAsinSkuMap = taskAggregate.customerAlternateReplacements
            .associate { it.alternateReplacement?.asin to it.alternateReplacement?.merchantSku }
            .filter { it.key != null && it.value != null }
            .mapKeys { it.key!! }
            .mapValues { it.value!! }

        val taskItemAndAlternateItemsAsinSkuMap = taskItemsAsinSkuMap + alternateItemsAsinSkuMap

        // Enrichment, missing-data logging and onSuccess all run inside this coroutine after the
        // fetch returns. onSuccess receives the same aggregate object that was passed in, now
        // changed.
        launch {
            itemDataProvider.fetchItemData(
                allTaskAsins,
                taskItemAndAlternateItemsAsinSkuMap,
                taskAggregate.marketplaceId
            ).also { itemDataList ->
                enrichWithItemData(taskAggregate, itemDataList)
                // Any requested ASIN with no key in the returned map is logged as missing from the
                // service.
                logItemDataMissing(
                    allTaskAsins,
                    itemDataList.keys,
                    MissingItemDataEvent.Reason.SERVICE_MISSING
                )
                onSuccess(taskAggregate)
            }
        }
    }

    /**
     * subtract returns a set, so an ASIN that appears several times in allAsins is logged only
     * once. Example: allAsins [A, B, B, C] with fetched {A} logs B and C once each.
     */
    private fun logItemDataMissing(
        allAsins: List<String>,
        fetchedItemAsins: Set<String>,
        reason: MissingItemDataEvent.Reason,
    ) {
        allAsins.subtract(fetchedItemAsins).forEach { asin ->
            Logger.log(MissingItemDataEvent(asin, reason))
        }
    }

    /**
     * Any identity that is not a PickPlanIdentity must be a ProcurementListIdentity, or the cast
     * throws. The procurement list endpoint returns no content, so its success is passed on as a
     * null TaskId.
     */
    private fun completeTaskAggregateRequest(
        taskAggregateId: TaskAggregateIdentity,
        disableNotifications: Boolean,
        serviceCallbackWithResponse: ServiceCallbackWithResponse<in TaskId?>
    ) {
        if (taskAggregateId is PickPlanIdentity) {
            pickPlanService.completePickPlan(
                taskAggregateId,
                disableNotifications,
                serviceCallbackWithResponse
            )
        } else {
            procurementListService.completeProcurementList(
                taskAggregateId as ProcurementListIdentity,
                disableNotifications,
                object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        serviceCallbackWithResponse.onSuccess(null)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        serviceCallbackWithResponse.onError(errorResponse)
                    }

                }
            )
        }
    }

    /**
     * Clears the aggregate from the store before the request and keeps the removed copy. If the
     * request fails, that copy is cached again, so the caller can retry with the local state
     * unchanged. A successful completion leaves it cleared.
     */
    override fun completeTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        disableNotifications: Boolean,
        onSuccess: (TaskId?) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val cachedAggregate = store.clearTaskAggregate(aggregateId)
        completeTaskAggregateRequest(aggregateId, disableNotifications,
            object : ServiceCallbackWithResponse<TaskId?> {
                override fun onSuccess(successResponse: TaskId?) {
                    Logger.log(CompletePickTaskEvent())
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // Restoring the copy happens before logging and before onError, so the store
                    // is already back in place when the caller handles the error.
                    cachedAggregate?.let { store.cacheTaskAggregate(it) }
                    Logger.log(CompletePickTaskEvent(errorResponse))
                    onError(errorResponse)
                }
            })
    }

    /**
     * Uses the same identity routing and the same cast precondition as
     * completeTaskAggregateRequest.
     */
    private fun cancelTaskAggregateRequest(
        taskAggregateId: TaskAggregateIdentity,
        cancelOrderReason: CancelOrderReason,
        serviceCallbackNoContent: ServiceCallbackNoContent
    ) {
        if (taskAggregateId is PickPlanIdentity) {
            pickPlanService.cancelPickPlan(
                taskAggregateId,
                cancelOrderReason,
                serviceCallbackNoContent
            )
        } else {
            procurementListService.cancelProcurementList(
                taskAggregateId as ProcurementListIdentity,
                cancelOrderReason,
                serviceCallbackNoContent
            )
        }
    }


    /**
     * Uses the same clear-then-restore rule as completeTaskAggregate: the aggregate stays removed
     * only if the cancel succeeds. Both outcomes log a CancelOrderEvent, and the error outcome
     * includes the error response.
     */
    override fun cancelTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        cancelOrderReason: CancelOrderReason,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val cachedAggregate = store.clearTaskAggregate(aggregateId)
        cancelTaskAggregateRequest(aggregateId, cancelOrderReason,
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    Logger.log(CancelOrderEvent(aggregateId))
                    onSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    cachedAggregate?.let { store.cacheTaskAggregate(it) }
                    Logger.log(CancelOrderEvent(aggregateId, errorResponse))
                    onError(errorResponse)
                }

            })
    }

    /**
     * Only removes the local cached copy; no remote call is made.
     */
    override fun clearProcurementList(procurementListId: ProcurementListIdentity) {
        store.clearTaskAggregate(procurementListId)
    }

    /**
     * Uses the same identity routing and the same cast precondition as
     * completeTaskAggregateRequest.
     */
    private fun startStagingTaskAggregateRequest(
        taskAggregateId: TaskAggregateIdentity,
        serviceCallbackNoContent: ServiceCallbackNoContent
    ) {
        if (taskAggregateId is PickPlanIdentity) {
            pickPlanService.startStagingPickPlan(taskAggregateId, serviceCallbackNoContent)
        } else {
            procurementListService.startStagingProcurementList(
                taskAggregateId as ProcurementListIdentity,
                serviceCallbackNoContent
            )
        }
    }

    /**
     * onComplete is called after onSuccess or onError, and only once per request.
     */
    override fun startStagingTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        onComplete: () -> Unit
    ) {
        startStagingTaskAggregateRequest(aggregateId, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                // The status is changed on the object found in allCachedTaskAggregates, without
                // calling cacheTaskAggregate. If no cached aggregate matches, the remote call has
                // still succeeded and onSuccess is still called.
                val cachedTaskAggregate =
                    store.allCachedTaskAggregates.firstOrNull { it.aggregateId == aggregateId }
                cachedTaskAggregate?.status = ProcurementListStatus.STAGING
                onSuccess()
                onComplete()
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError(errorResponse)
                onComplete()
            }
        })
    }

    /**
     * Looks up a pick task by container through the pick plan service only, and passes both
     * outcomes through unchanged.
     */
    override fun fetchPickTaskByContainer(
        containerId: String,
        onSuccess: (PickTaskIdentity) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        pickPlanService.fetchPickTaskByContainerId(
            containerId,
            object : ServiceCallbackWithResponse<PickTaskIdentity> {
                override fun onSuccess(successResponse: PickTaskIdentity) {
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * Builds one metadata identity per order of the cached aggregate, using the aggregate's
     * marketplace. If no cached aggregate matches aggregateId, no request is sent and neither
     * callback is called.
     */
    override fun enrichAggregateWithLastProcurementListIds(
        aggregateId: TaskAggregateIdentity,
        onSuccess: (Map<String, String>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val aggregate = store.allCachedTaskAggregates.find { it.aggregateId == aggregateId }
        val procurementMetadataIdentities = aggregate?.orders?.map {
            ProcurementMetadataIdentity(
                it.procurementListId,
                it.orderId,
                aggregate.marketplaceId,
            )
        }
        // The map is keyed by order ID and holds the last procurement list ID of each order.
        val procurementMetaDataMap = mutableMapOf<String, String>()
        procurementMetadataIdentities?.let {
            pickPlanService.batchFetchProcurementMetadata(procurementMetadataIdentities,
                object : ServiceCallbackWithResponse<BatchGetProcurementMetadataResponse> {
                    override fun onSuccess(successResponse: BatchGetProcurementMetadataResponse) {
                        // Orders whose response has no lastProcurementListId are left out of the
                        // map.
                        successResponse.succeededRequest.forEach {
                            it.lastProcurementListId?.let { lastProcurementListId ->
                                procurementMetaDataMap.put(
                                    it.procurementMetadataIdentity.orderId,
                                    lastProcurementListId
                                )
                            }
                        }
                        // Failed entries do not fail the whole call; entries with a message are
                        // only written to the debug log, and onSuccess still gets the partial map.
                        successResponse.failedRequest.forEach {
                            if (it.errorMessage != null) {
                                Logger.debug(
                                    "Failed to fetch ProcurementListIds for " +
                                        "procurementMetadataIdentity: $it, " +
                                        "Error: ${it.errorMessage}"
                                )
                            }
                        }
                        onSuccess(procurementMetaDataMap)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        onError(errorResponse)
                    }

                })
        }
    }

    /**
     * The service is updated for the order's own procurement list. The cached copy, however, is
     * looked up by the aggregate's procurement list ID, because the order lives inside that
     * aggregate. If that aggregate is not cached, only the remote value changes.
     */
    override fun updateExpectedContainerCount(
        orderProcurementListId: ProcurementListIdentity,
        aggregateProcurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
    ) {
        procurementListService.updateExpectedContainerCount(
            orderProcurementListId,
            expectedContainerCount,
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    // The aggregate is changed in place and then cached again, so the store holds
                    // the new count.
                    store.fetchCachedTaskAggregate(aggregateProcurementListId)?.let {
                        it.setExpectedContainerCountForOrder(
                            expectedContainerCount,
                            orderProcurementListId
                        )
                        store.cacheTaskAggregate(it)
                    }
                    onSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }

            }
        )

    }

    /**
     * The trailing block does the same cache update as the callback overload does on success.
     */
    override suspend fun updateExpectedContainerCount(
        orderProcurementListId: ProcurementListIdentity,
        aggregateProcurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
    ) {
        procurementListService.updateExpectedContainerCount(
            orderProcurementListId,
            expectedContainerCount,
        ) {
            store.fetchCachedTaskAggregate(aggregateProcurementListId)?.let {
                it.setExpectedContainerCountForOrder(
                    expectedContainerCount,
                    orderProcurementListId
                )
                store.cacheTaskAggregate(it)
            }
        }
    }

    /**
     * Returns 0 when the aggregate is not cached, or when the per-order lookup gives null.
     */
    override fun retrieveReplacementProposalTimeRemaining(
        orderProcurementListId: ProcurementListIdentity,
        aggregateProcurementListId: ProcurementListIdentity,
    ): Long {
        return store.fetchCachedTaskAggregate(aggregateProcurementListId)?.let {
            it.replacementProposalTimeRemainingForOrder(orderProcurementListId)
        } ?: 0L
    }

    /**
     * Reads rejected replacements from the store for the aggregate; no remote call is made.
     */
    override fun retrieveCachedRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity): List<FulfillmentItem> {
        return store.fetchRejectedReplacements(aggregateProcurementListId)
    }

    /**
     * Delegates the sync of rejected replacements for the aggregate to the store.
     */
    override fun syncRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity) {
        store.syncRejectedReplacements(aggregateProcurementListId)
    }

    /**
     * Delegates to the store's clearAll.
     */
    override fun clearAll() {
        store.clearAll()
    }

    /**
     * Computed again on each access from the current cache contents. An aggregate must be mutable,
     * assigned and assigned to self to count.
     */
    private val procurementListsAssignedToSelf: List<TaskAggregate>
        get() {
            return store.allCachedTaskAggregates.filter {
                it.isMutable && it.isAssigned && it.isAssignedToSelf
            }
        }

    /**
     * When several lists qualify, the first one in the store's order is returned.
     */
    override fun getProcurementListIdAssignedToSelf(): ProcurementListIdentity? {
        return procurementListsAssignedToSelf.firstOrNull()?.procurementListId
    }

    override fun getHasProcurementListAssignedToSelf(): Boolean {
        return procurementListsAssignedToSelf.isNotEmpty()
    }

    /**
     * Every fulfillment item gets the item data of its task item's ASIN, not of its own.
     * Preselected replacements are built only for alternate-replacement fulfillment items. Each
     * needs both a replacement and item data for the replacement's ASIN; otherwise a dropped event
     * is logged with the reason. Entries are keyed by the task item's ASIN and procurement list,
     * so a later fulfillment item with the same key replaces an earlier one.
     */
    private fun enrichWithItemData(
        taskAggregate: TaskAggregate,
        itemData: Map<String, ItemData>
    ) {
        val alternateReplacementData =
            mutableMapOf<Pair<String, ProcurementListIdentity>, PreselectedReplacement>()
        taskAggregate.taskItems.forEach { taskItem ->
            taskItem.itemData = itemData[taskItem.asin]
            taskAggregate.fulfillmentItemsForItem(taskItem).forEach { fulfillmentItem ->
                fulfillmentItem.itemData = itemData[taskItem.asin]
                if (fulfillmentItem.isAlternateReplacement) {
                    fulfillmentItem.alternateReplacement?.let { preselectedReplacement ->
                        itemData[preselectedReplacement.asin]?.let { replacementItemData ->
                            val storeMapLink = replacementItemData.storeMapLink?.let {
                                // The store map link from the item data is a path that is appended
                                // to the marketplace domain. For example, domain D and path P give
                                // D + P, which is then checked by isValidURLFunction.
                                marketplaceNetworkResourceDomain + it
                            }

                            alternateReplacementData[
                                Pair(
                                    taskItem.asin,
                                    taskItem.procurementListId
                                )
                            ] = PreselectedReplacement(
                                preselectedReplacement,
                                replacementItemData,
                                storeMapLink?.let {
                                    StoreMapLink(
                                        url = it,
                                        isValid = isValidURLFunction(it)
                                    )
                                }
                            )

                        } ?: logAlternateReplacementDroppedEvent(
                            taskItem.asin,
                            preselectedReplacement.asin,
                            PreselectedReplacementDroppedEvent.Reason.ITEM_DATA_MISSING
                        )

                    } ?: logAlternateReplacementDroppedEvent(
                        taskItem.asin,
                        null,
                        PreselectedReplacementDroppedEvent.Reason.ALTERNATE_REPLACEMENT_MISSING
                    )
                }
            }
        }
        // The whole map is replaced, so replacements that were not rebuilt in this pass are
        // removed from the aggregate.
        taskAggregate.alternateReplacements = alternateReplacementData
    }

    /**
     * A missing replacement ASIN is passed to the event as an empty string.
     */
    private fun logAlternateReplacementDroppedEvent(
        asin: String,
        alternateReplacementAsin: String?,
        reason: PreselectedReplacementDroppedEvent.Reason,
    ) {
        Logger.log(
            PreselectedReplacementDroppedEvent(
                asin,
                alternateReplacementAsin ?: "",
                reason,
                true
            )
        )
    }

    /**
     * A direct pass-through to the procurement list service; results and errors are not cached.
     */
    override fun retrieveProcurementListMetadata(
        procurementListIds: List<ProcurementListIdentity>,
        onSuccess: (List<ProcurementListMetadata>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        procurementListService.retrieveProcurementListMetadata(
            procurementListIds, object : ServiceCallbackWithResponse<List<ProcurementListMetadata>> {
                override fun onSuccess(successResponse: List<ProcurementListMetadata>) {
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }

            }
        )
    }
}
