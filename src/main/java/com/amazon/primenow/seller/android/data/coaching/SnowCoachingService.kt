/*
 * Sends coaching requests to the Snow central endpoints through the injected NetworkClient and
 * adapts the client's callback results to the CoachingService interface. Fetching instructions
 * posts a body built from the caller's ASINs, store, aggregate and workflow, then suspends until
 * the client calls back, converting the reply's markdown with the parser on success. Acting on an
 * instruction sends a smaller PUT body and reports through the caller's no-content callback
 * instead of suspending. The private request classes turn domain identities and enums into the
 * string-keyed shapes sent to the endpoints, and Template supplies the names requested for each
 * workflow step.
 */
package com.amazon.primenow.seller.android.data.coaching

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.coaching.model.SnowCoachingProcurementAsinMap
import com.amazon.primenow.seller.android.core.markdown.MarkdownToHtmlParser
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.coaching.model.SnowCoachingAggregationIdentity
import com.amazon.primenow.seller.android.data.coaching.model.SnowCoachingData
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCoachingService(
    private val client: NetworkClient,
    private val markdownToHtmlParser: MarkdownToHtmlParser
) : CoachingService {

    /**
     * Suspends until one of the client callbacks resumes the coroutine. Any error, whatever its
     * details, reaches the caller as a new ErrorResponse thrown from this call. The request body
     * is built before the post, so a workflow with no step mapping throws here before any network
     * call.
     */
    override suspend fun instructions(
        asins: List<String>,
        physicalStoreId: String,
        coolinerRequired: Boolean,
        aggregateId: TaskAggregateIdentity?,
        orderAsinMap: Map<ProcurementListIdentity, List<String>>,
        workflow: ProcurementTaskWorkflow?
    ): CoachingData = suspendCoroutine { scope ->
        client.post(
            endpoint = SnowCentralEndpoints.coachingInstructions,
            body = SnowCoachingInstructionsRequest(
                asins = asins,
                physicalStoreId = physicalStoreId,
                coolinerRequired = coolinerRequired,
                aggregateId = aggregateId,
                orderAsinMap = orderAsinMap,
                workflow = workflow
            ),
            responseType = SnowCoachingData::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = { response -> scope.resume(response.transform(markdownToHtmlParser)) },
            onError = { _, _ -> scope.resumeWithException(ErrorResponse()) }
        )
    }

    override fun actOnInstruction(
        instructionId: String,
        action: CoachingInstruction.Action,
        physicalStoreId: String,
        aggregateId: TaskAggregateIdentity?,
        asin: String?,
        durationInSeconds: Int,
        callback: ServiceCallbackNoContent
    ) {
        // The instruction id goes into the endpoint path rather than the body. The response is
        // read as Any because only success or failure matters, and both outcomes reach the
        // caller's callback through the shared client handlers.
        client.put(
        endpoint = SnowCentralEndpoints.actOnCoaching(instructionId),
        body = SnowCoachingActionRequest(
            action = action,
            asin = asin,
            aggregateId = aggregateId,
            physicalStoreId = physicalStoreId,
            durationInSeconds = durationInSeconds
        ),
        responseType = Any::class.java,
        errorResponseType = SnowCoreErrorResponse::class.java,
        onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
        onError = SnowCoreNetworkClient.onErrorHandler(callback)
    )
    }

    /**
     * The array properties make the generated equals and hashCode compare arrays by identity, and
     * the suppression accepts that for this request body.
     */
    @Suppress("ArrayInDataClass")
    @OptIn(ExperimentalStdlibApi::class)
    private data class SnowCoachingInstructionsRequest(
        val asins: Array<String>,
        val physicalStoreId: String,
        val coolinerRequired: Boolean,
        val workflowSteps: Map<String, Array<String>>,
        val aggregationIdentity: SnowCoachingAggregationIdentity?,
        val procurementAsinMap: List<SnowCoachingProcurementAsinMap>?
    ) {

        /**
         * Converts domain inputs into the request shape. The ASIN list becomes an array, and an
         * aggregate becomes its id plus the enum name of its type. Each order entry becomes one
         * procurement map item, so an empty orderAsinMap gives an empty list rather than null.
         */
        constructor(
            asins: List<String>,
            physicalStoreId: String,
            coolinerRequired: Boolean,
            aggregateId: TaskAggregateIdentity?,
            orderAsinMap: Map<ProcurementListIdentity, List<String>>,
            workflow: ProcurementTaskWorkflow? = null
        ) : this(
            asins = asins.toTypedArray(),
            physicalStoreId = physicalStoreId,
            coolinerRequired = coolinerRequired,
            workflowSteps = getWorkflowSteps(workflow),
            aggregationIdentity = aggregateId?.let {
                SnowCoachingAggregationIdentity(
                    aggregationId = it.id,
                    type = it.type.name
                )
            },
            procurementAsinMap = orderAsinMap.map {
                SnowCoachingProcurementAsinMap(
                    id = it.key.aggregationId,
                    type = it.key.type.name,
                    asins = it.value
                )
            }
        )
        companion object {

            // Maps the workflow's step (or every known step when no workflow is given) to all template names.
            private fun getWorkflowSteps(workflow: ProcurementTaskWorkflow?): Map<String, Array<String>> {
                return buildMap {
                    // A known workflow yields exactly one step. A workflow missing from the map
                    // throws instead of falling back to all steps, so only a null workflow selects
                    // every name.
                    val workflowSteps = workflow?.let {
                        listOf(
                            SnowCoachingData.WorkflowSteps.procurementTaskWorkflowToWorkflowStepMap[it]
                                ?: throw Exception("No mapping is present for $it ProcurementTaskWorkflow.")
                        )
                    } ?: SnowCoachingData.WorkflowSteps.names
                    for (workflowStep in workflowSteps) {
                        // Every step gets the same three names in declaration order. For example,
                        // one mapped workflow gives a one-entry map whose value holds the three
                        // Template names, and a repeated step name overwrites its earlier entry.
                        put(workflowStep, Template.values().map { it.name }.toTypedArray())
                    }
                }
            }
        }
    }

    /**
     * Body for the action PUT. The action enum is sent by its name, and the aggregate is reshaped
     * the same way as in the instructions request.
     */
    private data class SnowCoachingActionRequest(
        val action: String,
        val physicalStoreId: String,
        val asin: String?,
        val aggregationIdentity: SnowCoachingAggregationIdentity?,
        val durationInSeconds: Int
    ) {
        constructor(
            action: CoachingInstruction.Action,
            asin: String?,
            aggregateId: TaskAggregateIdentity?,
            physicalStoreId: String,
            durationInSeconds: Int
        ) : this(
            action = action.name,
            physicalStoreId = physicalStoreId,
            asin = asin,
            aggregationIdentity = aggregateId?.let {
                SnowCoachingAggregationIdentity(
                    aggregationId = it.id,
                    type = it.type.name
                )
            },
            durationInSeconds = durationInSeconds
        )
    }

    /**
     * Template names requested for each workflow step. Adding a constant here adds it to every
     * step of every instructions request.
     */
    private enum class Template {
        TEXT_AND_IMAGE_PAIR_INSTRUCTION,
        HEADER_AND_SECTIONS_WITH_CARDS_INSTRUCTION,
        PAGEABLE_INSTRUCTION
    }
}
