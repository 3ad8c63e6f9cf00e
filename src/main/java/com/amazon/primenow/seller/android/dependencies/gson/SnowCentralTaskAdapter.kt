/*
 * Turns one raw task JSON object into a concrete SnowCentralTask subclass by reading its type
 * string and decoding its data object into the matching content model. GsonHandler registers it,
 * so it runs whenever SnowCentralTask is the requested type. Missing required fields and any parse
 * exception give null rather than an error. An absent assignment becomes an unassigned default,
 * and unrecognised types are kept as SnowCentralUnknownTask.
 */
package com.amazon.primenow.seller.android.dependencies.gson

import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListSummary
import com.amazon.primenow.seller.android.data.tasks.model.CagsGatherAndDeliverSummary
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralGatherAndDeliverTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralManualCheckinSummary
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralManualCheckinTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralOrderTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralUnknownTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralWebContentTask
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralWebContentTaskContent
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * This adapter is used to create the appropriate object type for a given task.
 * When Snow Central creates a task we receive an object of type 'SnowCentralTask' and a data object `data`.
 * The type indicated by `SnowCentralTask.type` indicates the concrete class for creating `SnowCentralTask.content`.
 */
internal class SnowCentralTaskAdapter: JsonDeserializer<SnowCentralTask> {

    /**
     * Returns null rather than throwing, so a malformed task decodes as null in the caller's
     * result.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SnowCentralTask? {

        try {
            val snowcentralTask = json?.asJsonObject ?: return null
            val type = snowcentralTask["type"].asString ?: return null
            val taskId = snowcentralTask["id"].asString ?: return null
            val data = snowcentralTask["data"].asJsonObject ?: return null
            // The safe call makes the assignment key optional.
            val assignmentElement = snowcentralTask["assignment"]?.asJsonObject
            // A plain Gson without this adapter, so nested models decode by reflection and never
            // re-enter this deserializer.
            val gson = Gson()
            // Example: {"id":"t1","type":"GATHER","data":{}} with no assignment gets
            // SnowCentralAssignment(emptyList(), false, "UNASSIGNED").
            val assignment = if (assignmentElement != null) {
                gson.fromJson(assignmentElement, SnowCentralAssignment::class.java)
            } else {
                null
            } ?: SnowCentralAssignment(emptyList(), false, "UNASSIGNED")

            // Matching is exact and case-sensitive, so "gather" goes to the else branch.
            return when (type) {
                in setOf("NON_INVENTORY_CHECK",
                        "SOCIAL_DISTANCING_CHECK",
                        "ASSIST_CLEANER",
                        "CLOSE_SHIFT") -> {
                    // The four web-content types share one content model and keep their own type
                    // string in the task.
                    val content = gson.fromJson(data, SnowCentralWebContentTaskContent::class.java)
                    SnowCentralWebContentTask(type, taskId, assignment, content)
                }
                "MANUAL_CHECK_IN"  -> {
                    val content = gson.fromJson(data, SnowCentralManualCheckinSummary::class.java)

                    // This task kind is built without the type string.
                    SnowCentralManualCheckinTask(taskId, assignment, content)
                }
                in setOf("GATHER_AND_DELIVER",
                        "GATHER",
                        "DELIVER",
                        "REVERSE")-> {
                    // The gather, deliver and reverse variants share CagsGatherAndDeliverSummary
                    // and keep their type string.
                    val content = gson.fromJson(data, CagsGatherAndDeliverSummary::class.java)
                    SnowCentralGatherAndDeliverTask(type, taskId, assignment, content)
                }
                in setOf("ORDER_ID",
                        "TEST_ORDER_ID",
                        "PICKLIST_ID",
                        "TEST_PICKLIST_ID",
                        "PICK_PLAN_ID",
                        "TEST_PICK_PLAN_ID") -> {
                    val content = gson.fromJson(data, SnowFillProcurementListSummary::class.java)
                    // A missing pickZone or metadata key gives null for that argument.
                    SnowCentralOrderTask(type, taskId, assignment, content, snowcentralTask["pickZone"]?.asString, snowcentralTask["metadata"]?.asJsonObject?.let { metadata ->
                        gson.fromJson(metadata, SnowCentralOrderTask.Metadata::class.java)
                    })
                }
                else -> SnowCentralUnknownTask(taskId, type, assignment)
            }
        } catch (e: Exception){
            // Any failure, such as data not being an object or a field having the wrong JSON type,
            // ends here as null.
            return null
        }
    }
}
