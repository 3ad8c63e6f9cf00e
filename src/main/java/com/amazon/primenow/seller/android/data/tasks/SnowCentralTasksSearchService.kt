/*
 * Turns task-search criteria into GET requests on the injected NetworkClient, for four lookups: a
 * task search, procurement list summaries, one gather-and-deliver task and web content task data.
 * The search and summaries requests share serializeSearchQuery, which folds the type-to-status map
 * and the shopper zones into one "q" string. Three methods take a callback and pass it through
 * SnowCoreNetworkClient's success and error handlers. webContentTask instead suspends until the
 * client answers, then returns the result or throws.
 */
package com.amazon.primenow.seller.android.data.tasks

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralGatherAndDeliverTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTasks
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralWebContentTaskResponse
import com.amazon.primenow.seller.android.data.tasks.model.SnowSearchProcurementListSummariesResponse
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralTasksSearchService(private val client: NetworkClient) : TasksSearchService {

    override fun tasksSearch(
        searchQuery: Map<TaskType, List<ProcurementListStatus>>,
        shopperZones: Set<String>,
        callback: ServiceCallbackWithResponse<List<Task>>,
    ) {
        val queryParams: MutableMap<String, List<String>> = mutableMapOf()
        // The whole search, covering every task type and zone, goes in one "q" value.
        queryParams["q"] = listOf(
            serializeSearchQuery(searchQuery, shopperZones)
        )

        client.get(
            endpoint = SnowCentralEndpoints.tasksSearch,
            queries = queryParams,
            responseType = SnowCentralTasks::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun procurementListSummaries(
        searchQuery: Map<TaskType, List<ProcurementListStatus>>,
        shopperZones: Set<String>,
        startHours: Int?,
        endHours: Int?,
        callback: ServiceCallbackWithResponse<List<ProcurementListSummary>>
    ) {
        val queryParams: MutableMap<String, List<String>> = mutableMapOf()
        queryParams["q"] = listOf(
            serializeSearchQuery(searchQuery, shopperZones)
        )
        // A null startHours or endHours leaves that parameter out of the request, so it is never
        // sent empty; a value of 0 is still sent as "0".
        startHours?.let { queryParams["startHours"] = listOf(it.toString()) }
        endHours?.let { queryParams["endHours"] = listOf(it.toString()) }

        client.get(
            endpoint = SnowCentralEndpoints.procurementListSummaries,
            queries = queryParams,
            responseType = SnowSearchProcurementListSummariesResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun gatherAndDeliverTask(
        taskId: TaskId,
        callback: ServiceCallbackWithResponse<GatherAndDeliverTask>,
    ) {
        // This request has no query parameters; the task id reaches the request only through the
        // endpoint that taskSummary builds.
        client.get(
            endpoint = SnowCentralEndpoints.taskSummary(taskId),
            responseType = SnowCentralGatherAndDeliverTask::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback),
        )
    }

    override suspend fun webContentTask(taskId: String, taskIdType: String): WebContentTaskEntity {
        // suspendCoroutine turns the client's callbacks into a suspend call. On success the
        // coroutine resumes with response.transform(). On error it resumes by throwing, so the
        // caller must catch the exception.
        return suspendCoroutine { continuation ->

            client.get(
                endpoint = SnowCentralEndpoints.webContentTaskData(taskId, taskIdType),
                responseType = SnowCentralWebContentTaskResponse::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { response ->
                    continuation.resume(response.transform())
                },
                onError = SnowCoreNetworkClient.onErrorHandler { error ->
                    continuation.resumeWithException(error)
                },
            )
        }
    }

    private fun serializeSearchQuery(
            searchQuery: Map<TaskType, List<ProcurementListStatus>>,
            shopperZones: Set<String>,
    ): String {
        // Each map entry becomes "type=NAME", then ",status=S1:S2" when its status list is not
        // empty, then the zone suffix; entries are joined with ";". For example, type T with
        // statuses A and B and zones z1 and z2 gives "type=T,status=A:B,pickZones=z1:z2". An empty
        // map yields an empty string.
        return searchQuery.map { (type, statuses) ->
            "type=${type.name}" +
                    statuses.takeIf { it.isNotEmpty() }
                        ?.let { ",status=${statuses.joinToString(":") { it.name }}" }.orEmpty() +
                    serializeShopperZones(shopperZones)
        }.joinToString(";")
    }

    private fun serializeShopperZones(shopperZones: Set<String>): String {
        // An empty zone set adds nothing, so no pickZones key appears. Otherwise the zones are
        // joined with ":" in the set's iteration order, and the same suffix is added to every type
        // entry.
        return shopperZones.takeIf { it.isNotEmpty() }
            ?.let {
                ",pickZones=${it.toList().joinToString(":")}"
        } ?: ""
    }

}
