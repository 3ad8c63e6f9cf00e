/*
 * Gathers the Endpoint values the data layer uses in one companion object, and each one pairs a
 * relative request path with a metric name. Fixed routes are vals built once when the companion
 * initializes. Routes that need ids are functions that put their arguments into a new path on
 * every call. Two helpers at the end let a caller mark a request as having notifications disabled:
 * one tags the metric and the other builds a matching query map.
 */
package com.amazon.primenow.seller.android.data.endpoints

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.networkclient.Endpoint
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.tasks.model.TaskId

class SnowCentralEndpoints {
    /**
     * Members are reached as SnowCentralEndpoints.name without an instance, and the outer class
     * holds nothing else.
     */
    companion object {
        val invoicesStatus = Endpoint("snow/invoice/status",
            "invoicesStatus")
        val shopperStatus = Endpoint("snow/shopper/status",
            "ShopperStatus")
        val taskIdentity = Endpoint("snow/task/identity",
            "PickTaskByContainerID")
        val updateProcurementList = Endpoint("snow/procurementlist/status",
            "UpdateProcurementListWithStatus")
        val batchGetProcurementMetadata = Endpoint("snow/procurement/metadata",
            "BatchGetProcurementMetadata")
        val updatePickPlan = Endpoint("snow/pickplan/status",
            "UpdatePickPlanStatus")
        val assignShopperToTask = Endpoint("snow/shopper/manual/assign",
            "AssignShopperToProcurementList")
        val unassignShopper = Endpoint("snow/shopper/unassign",
            "UnassignShopperFromAllTasks")
        val shopperState = Endpoint("snow/shopper/state",
            "ShopperState")
        val rejectAssignment = Endpoint("snow/shopper/assignment/reject",
            "SnowShopperAssignmentReject")
        val joinTask = Endpoint("snow/shopper/assignment/join",
            "SnowShopperAssignmentJoin")
        val abandonTask = Endpoint("snow/shopper/assignment/abandon",
            "SnowShopperAssignmentAbandon")
        val completeTask = Endpoint("snow/shopper/assignment/complete",
            "SnowShopperAssignmentComplete")
        val searchProduct = Endpoint("snow/products/search",
            "SearchProductDetails")
        /**
         * Unlike the other snow routes, this one sits under the snow-replacement prefix with a
         * version segment, like the replacement functions further down.
         */
        val searchReplacement = Endpoint("snow-replacement/v3/manual/recommendation",
            "SearchReplacement")
        val setProductAvailability = Endpoint("snow/products",
            "SetProductAvailability")
        val itemNotFoundVerification = Endpoint("snow/products/inf/verification",
            "ItemNotFoundVerification")
        val tasksSearch = Endpoint("snow/tasks/search",
            "SnowTasksSearch")
        val procurementListSummaries = Endpoint("snow/procurementlist/summaries",
            "SnowProcurementListSummaries")
        val getMerchantIDForDigitalInvoiceAccess = Endpoint("snowCustomer/getMerchantIdForDigitalInvoiceAccess",
            "GetMerchantIdForDigitalInvoiceAccess")

        /**
         * Builds the path from the raw id and the enum constant's name, so id "A1" with constant X
         * gives "snow/orders/A1/aggregationIdType/X"; the id is inserted verbatim, with no
         * escaping in this code.
         */
        fun order(
            aggregationId: String,
            aggregationIdType: AggregationIdType
        ): Endpoint = Endpoint(
            "snow/orders/$aggregationId/aggregationIdType/${aggregationIdType.name}",
            "SnowOrders"
        )

        val announcements = Endpoint("snow/announcements",
            "SnowAnnouncements")

        /**
         * Holds the same path and metric as announcements, so the two values match in both fields.
         */
        val announcementsActionable = Endpoint("snow/announcements",
            "SnowAnnouncements")

        val acknowledgeInterruption = Endpoint("snow/shopper/assignment/interruption/acknowledge",
            "AcknowledgeInterruption")

        val pauseTask = Endpoint("snow/shopper/assignment/pause",
            "PauseTask")

        val uploadURL = Endpoint("snow/media/uploadUrl/get",
            "SnowUploadURL")

        /**
         * The country segment comes from CountryCode.string, and the merchant id is the final
         * segment.
         */
        fun singleMerchant(
            countryCode: CountryCode,
            merchantId: String
        ): Endpoint = Endpoint(
            "snowCustomer/countries/${countryCode.string}/merchants/$merchantId",
            "SnowMerchantConfig"
        )

        val requestPhoneNumberVerificationPin = Endpoint(
            "snow/phoneNumber/verification",
            "DeviceVerificationSendPin"
        )
        val verifyPhoneNumberVerificationPin = Endpoint(
            "snow/phoneNumber/registration",
            "DeviceVerificationVerifyPin"
        )
        fun availableMerchants(
            countryCode: CountryCode
        ): Endpoint = Endpoint(
            "snowCustomer/countries/${countryCode.string}/merchants",
            "SnowMerchants"
        )

        /**
         * The parameters are taken token first, but the path puts appId before the token, so appId
         * "a" and token "t" give "snow/pushNotifications/register/a/appToken/t". The unregister
         * and track builders below use the same order.
         */
        fun registerForPushNotifications(
            deviceToken: String,
            appId: String
        ): Endpoint = Endpoint(
            "snow/pushNotifications/register/$appId/appToken/$deviceToken",
            "SnowCommPushNotificationRegistration"
        )


        fun unregisterForPushNotifications(
            deviceToken: String,
            appId: String
        ): Endpoint = Endpoint(
            "snow/pushNotifications/unregister/$appId/appToken/$deviceToken",
            "SnowCommPushNotificationUnRegistration"
        )

        fun trackPushNotification(
            deviceToken: String,
            appId: String
        ): Endpoint = Endpoint(
            "snow/pushNotifications/track/$appId/appToken/$deviceToken",
            "SnowCommTrackPushNotification"
        )

        fun onboardShopper(
            merchantId: String
        ): Endpoint = Endpoint(
            "snowCustomer/shopper/onboard/$merchantId",
            "SnowCustomerShopperOnboard"
        )

        val accountMigrationToken = Endpoint(
            "snowCustomer/account/token",
            "ShopperAccountToken"
        )

        val migrateShopperAccount = Endpoint(
            "snowCustomer/account/migrate",
            "MigrateShopperAccount"
        )

        val shopperAuthorizationToken = Endpoint(
            "snowCustomer/shopper/authorization/token",
            "ShopperAuthorizationToken")

        val authorizeShopper = Endpoint(
            "snow/shopper/authorization",
            "ShopperAuthorization")

        /**
         * Both branches use the identical salvage path, and removeBags only picks the metric:
         * SnowOrderSalvageDeleteContainers when true, SnowOrderSalvage when false. The two cases
         * therefore differ only in the metric name recorded here.
         */
        fun salvageOrder(
            aggregationId: String,
            aggregationIdType: AggregationIdType,
            removeBags: Boolean
        ): Endpoint {
            val path = "snow/orders/$aggregationId/aggregationIdType/${aggregationIdType.name}/salvage"
            return if (removeBags) {
                Endpoint(path, "SnowOrderSalvageDeleteContainers")
            } else {
                Endpoint(path, "SnowOrderSalvage")
            }
        }

        fun pickPlan(
            aggregationId: String
        ): Endpoint = Endpoint(
            "snow/pickplan/$aggregationId",
            "SnowPickPlan"
        )

        fun getInvoiceByContainerId(
            containerId: String
        ): Endpoint = Endpoint(
            "snowCustomer/getInvoiceByContainerId/containerId/$containerId",
            "GetDigitalInvoiceByContainerId"
        )

        val inventoryAuditLists =
            Endpoint("snow-audit/lists", "SnowAuditLists")

        /**
         * The single-list path appends the list id under snow-audit/items, not under the
         * snow-audit/lists path that inventoryAuditLists uses.
         */
        fun inventoryAuditList(
            listId: String
        ): Endpoint = Endpoint(
            "snow-audit/items/$listId",
            "SnowAuditItems"
        )

        val inventoryAuditItems =
            Endpoint("snow-audit/auditItems/", "SnowAuditAuditItems")

        val inventoryAuditItem =
            Endpoint("snow-audit/item/audit", "SnowAuditItemAudit")

        val inventoryAuditCompleteList =
            Endpoint("snow-audit/audit-list/complete", "SnowAuditAuditListComplete")

        val overrideConfig = Endpoint("snow-mobile/overrideConfig", "SnowOverrideConfig")

        /**
         * Both the announcement's id and its revision go into the path, so acting on a newer
         * revision of the same announcement targets a different path.
         */
        fun actOnAnnouncement(
            announcement: Announcement
        ): Endpoint = Endpoint(
            path = "snow/announcements/${announcement.id}/revisions/${announcement.revision}",
            metric = "SnowActOnAnnouncement"
        )

        /**
         * Here taskIdType is a plain string, unlike taskSummary, which takes the type name from a
         * TaskId.
         */
        fun webContentTaskData(
            taskId: String,
            taskIdType: String
        ): Endpoint = Endpoint(
            path = "snow/webcontent/$taskId/type/$taskIdType",
            metric = "SnowWebContentType"
        )

        val coachingInstructions =
            Endpoint("snow-coaching/instructions", "SnowCoachingData")

        /**
         * Appends the instructions id to the same base path that coachingInstructions uses.
         */
        fun actOnCoaching(
            instructionsId: String
        ): Endpoint = Endpoint(
            path = "snow-coaching/instructions/${instructionsId}",
            metric = "SnowCoachingActOnInstructions"
        )

        val tokenVendor = Endpoint("websocketpush/SnowApp/token", "TokenVendor")

        val postRecommendationFeedback =
            Endpoint("snow-replacement/recommendation/feedback", "PostRecommendationFeedback")

        /**
         * The ASIN comes before the aggregation id in the path, so "B1" and "G1" give
         * "snow-replacement/v3/recommendation/B1/G1".
         */
        fun replacementRecommendations(asin: String, aggregationId: String) =
            Endpoint(
                path = "snow-replacement/v3/recommendation/$asin/$aggregationId",
                metric = "SnowReplacementRecommendationV3"
            )

        /**
         * It takes no arguments but is still a function, so each call returns a fresh Endpoint
         * instead of one shared instance.
         */
        fun substitutionPreferences() =
            Endpoint(
                path = "snow-replacement/v3/subspreferences",
                metric = "SnowSubstitutionPreferencesV3"
            )

        fun pickPlanTags(pickPlanId: String) =
            Endpoint(
                path = "snow/pickplan/$pickPlanId/tags",
                metric = "SnowPickPlanTags"
            )

        /**
         * Uses taskId.id and the name of taskId.type, giving
         * "snow/task/summary/<id>/taskIdType/<type name>".
         */
        fun taskSummary(taskId: TaskId) = Endpoint(
            path = "snow/task/summary/${taskId.id}/taskIdType/${taskId.type.name}",
            metric = "SnowTaskSummary"
        )

        val procurementListMetadata =
            Endpoint("snow/procurementlists/metadata", "ProcurementListMetadata")

        val celebration =
            Endpoint("snow-kpi/associate/rewards", "SnowKpiAssociateRewards")

        val completePickPlan = Endpoint("snow/pickplan/complete", "CompletePickPlan")

        /**
         * Returns a copy with only the metric changed. With true, "SnowOrders" becomes
         * "SnowOrdersNotificationsDisabled"; with false, the copy keeps the original metric. The
         * path is untouched, so this call alone changes nothing but the metric name.
         */
        fun disableNotificationsEndpoint(endpoint: Endpoint, disableNotifications: Boolean): Endpoint =
            endpoint.copy(metric = "${endpoint.metric}${if (disableNotifications) "NotificationsDisabled" else ""}")

        /**
         * True yields one parameter, disableNotifications, with the single value "true". False
         * yields an empty map, so nothing is added, not even a "false" value.
         */
        fun disableNotificationsQueries(disableNotifications: Boolean): Map<String, List<String>> =
            if (disableNotifications) mapOf(Pair("disableNotifications", listOf("true"))) else emptyMap()
    }
}
