// Stand-in for the backend's JSON API (SnowCentral, SnowFill, SnowComm, audit, coaching,
// replacement, KPI, media and token-vendor services): every path in APP/data/endpoints, with the
// method, query and body shapes that the app's services send, answered from and changing State.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

internal class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val bodyText: String,
    val bodyBytes: ByteArray,
    val shopper: Shopper?,
    val baseUrl: String,
) {
    val segments = path.trim('/').split('/')
    val body: JsonObject by lazy {
        val e = parse(bodyText)
        if (e.isJsonObject) e.asJsonObject else throw Errors.badRequest("Body must be a JSON object")
    }
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun me(): Shopper = shopper ?: throw Errors.invalidShopper("No signed-in shopper")
}

internal class Res(val status: Int, val body: JsonElement? = null, val bytes: ByteArray? = null, val contentType: String = "application/json; charset=utf-8")

internal class Api(private val state: State, private val views: Views) {

    private fun ok(body: JsonElement = JsonObject()) = Res(200, body)

    fun handle(r: Req): Res {
        val p = r.segments
        val m = r.method
        val path = p.joinToString("/")
        return when {
            // ---------------------------------------------------------------- shopper
            path == "snow/shopper/status" && m == "GET" -> ok(shopperStatus(r.me(), r.baseUrl))
            path == "snow/shopper/state" && m == "GET" -> ok(availability(r.me()))
            path == "snow/shopper/state" && m == "PUT" -> setState(r)
            path == "snow/shopper/manual/assign" && m == "PUT" -> manualAssign(r)
            path == "snow/shopper/unassign" && m == "PUT" -> unassignAll(r.me())
            path.startsWith("snow/shopper/assignment/") && m == "PUT" -> assignmentAction(r, path.removePrefix("snow/shopper/assignment/"))
            path == "snowCustomer/shopper/authorization/token" && m == "GET" -> authorizationToken(r.me())
            path == "snow/shopper/authorization" && m == "POST" -> authorize(r)
            p.size == 4 && path.startsWith("snowCustomer/shopper/onboard/") && m == "PUT" -> onboard(r.me(), p[3])
            path == "snowCustomer/account/token" && m == "GET" -> migrationToken(r.me())
            path == "snowCustomer/account/migrate" && m == "PUT" -> migrate(r)
            path == "snow-mobile/overrideConfig" && m == "GET" -> ok(obj("canOverrideConfig" to r.me().canOverrideConfig))
            // ---------------------------------------------------------------- merchants
            p.size == 4 && p[0] == "snowCustomer" && p[1] == "countries" && p[3] == "merchants" && m == "GET" -> merchants(r, p[2])
            p.size == 5 && p[0] == "snowCustomer" && p[1] == "countries" && p[3] == "merchants" -> singleMerchant(r, p[2], p[4])
            path == "snowCustomer/getMerchantIdForDigitalInvoiceAccess" && m == "GET" ->
                ok(obj("merchantId" to (r.me().selectedMerchant ?: throw Errors.notFound("Merchant for digital invoice"))))
            // ---------------------------------------------------------------- tasks
            path == "snow/tasks/search" && m == "GET" -> ok(obj("tasks" to search(r.q("q").orEmpty(), r.shopper).map { views.task(it, r.shopper, r.baseUrl) }))
            path == "snow/procurementlist/summaries" && m == "GET" -> summaries(r)
            p.size == 6 && path.startsWith("snow/task/summary/") && p[4] == "taskIdType" && m == "GET" -> taskSummary(r, p[3], p[5])
            p.size == 5 && path.startsWith("snow/webcontent/") && p[3] == "type" && m == "GET" -> webContent(p[2], p[4])
            path == "snow/task/identity" && m == "GET" -> taskByContainer(r.q("containerId"))
            // ---------------------------------------------------------------- orders
            p.size == 5 && p[0] == "snow" && p[1] == "orders" && p[3] == "aggregationIdType" && m == "GET" -> getOrder(r, p[2], p[4])
            p.size == 6 && p[0] == "snow" && p[1] == "orders" && p[5] == "salvage" && m == "PUT" -> salvage(r, p[2])
            path == "snow/procurementlist/status" && m == "POST" -> updateOrderStatus(r)
            path == "snow/procurement/metadata" && m == "POST" -> procurementMetadata(r)
            path == "snow/procurementlists/metadata" && m == "POST" -> procurementListMetadata(r)
            path == "snow/fill/UpdateProcurementListWithExpectedContainerCount" && m == "POST" -> containerCount(r)
            // ---------------------------------------------------------------- pick plans
            path == "snow/pickplan/status" && m == "POST" -> updatePlanStatus(r, r.body.need("status"))
            path == "snow/pickplan/complete" && m == "POST" -> completePlan(r)
            p.size == 3 && p[0] == "snow" && p[1] == "pickplan" && m == "GET" ->
                ok(views.pickPlan(state.pickPlan(p[2]) ?: throw Errors.invalidTask(p[2]), r.shopper))
            p.size == 4 && p[0] == "snow" && p[1] == "pickplan" && p[3] == "tags" && m == "GET" -> planTags(p[2])
            // ---------------------------------------------------------------- fill
            path == "snow/fill/CreateContainer" && m == "POST" -> createContainer(r)
            path == "snow/fill/UpdateContainer" && m == "POST" -> updateContainer(r)
            path == "snow/fill/DeleteContainer" && m == "POST" -> deleteContainer(r)
            path == "snow/fill/CreateFulfillmentItem" && m == "POST" -> createItems(r.body.needObj("procurementListIdentity"), listOf(r.body.needObj("fulfillmentItem")))
                .let { ok(obj("fulfillmentItemIdentity" to it.single())) }
            path == "snow/fill/BatchCreateFulfillmentItem" && m == "POST" -> createItems(r.body.needObj("procurementListIdentity"), r.body.a("fulfillmentItemList").objects())
                .let { ok(obj("fulfillmentItemIdentities" to it)) }
            path == "snow/fill/UnpickFulfillmentItemWithIdentity" && m == "POST" -> unpick(listOf(r.body.needObj("fulfillmentItem")))
            path == "snow/fill/BatchUnpickFulfillmentItemWithIdentity" && m == "POST" -> unpick(r.body.a("fulfillmentItemWithIdentityList").objects())
            path == "snow/fill/UpdateFulfillmentItem" && m == "POST" -> updateItem(r.body.needObj("fulfillmentItemWithIdentity"))
            path == "snow/fill/CreateShortedItem" && m == "POST" -> createShort(r)
            // ---------------------------------------------------------------- items, products, replacements
            path == "snow/item/data" && m == "POST" -> ok(arr(r.body.strings("asins").mapNotNull { state.product(it) }.map { views.itemData(it) }))
            path == "snow/item/feedback" && m == "POST" -> record(state.itemFeedback, r.body.also { it.need("asin") })
            path == "silo-api/shopper-feedback" && m == "POST" -> record(state.locationFeedback, r.body.also { it.need("merchantSku") })
            path == "snow/products/search" && m == "GET" -> ok(obj("products" to searchProducts(r.q("q").orEmpty()).map { views.product(it) }))
            path == "snow/products" && m == "POST" -> setAvailability(r)
            path == "snow/products/inf/verification" && m == "GET" -> infRequired(r)
            path == "snow/products/inf/verification" && m == "PUT" -> infVerify(r)
            path == "snow-replacement/v3/manual/recommendation" && m == "POST" -> manualReplacement(r)
            p.size == 5 && path.startsWith("snow-replacement/v3/recommendation/") && m == "GET" -> recommendation(p[3], p[4])
            path == "snow-replacement/v3/subspreferences" && m == "POST" -> subsPreferences(r)
            path == "snow-replacement/recommendation/feedback" && m == "POST" -> record(state.recommendationFeedback, r.body)
            // ---------------------------------------------------------------- invoices
            path == "snow/invoice/createInvoice" && m == "POST" -> createInvoice(r)
            path == "snow/invoice/getInvoiceByOrderId" && m == "POST" -> fetchInvoices(r)
            path == "snow/invoice/status" && m == "GET" -> invoiceStatus(r)
            p.size == 4 && path.startsWith("snowCustomer/getInvoiceByContainerId/containerId/") && m == "GET" -> invoicePdf(p[3])
            // ---------------------------------------------------------------- announcements, coaching, rewards
            path == "snow/announcements" && m == "GET" -> announcements(r)
            p.size == 5 && p[0] == "snow" && p[1] == "announcements" && p[3] == "revisions" && m == "PUT" -> actOnAnnouncement(r, p[2], p[4])
            path == "snow-coaching/instructions" && m == "POST" -> coaching(r)
            p.size == 3 && path.startsWith("snow-coaching/instructions/") && m == "PUT" -> actOnCoaching(r, p[2])
            path == "snow-kpi/associate/rewards" && m == "GET" -> ok(obj("url" to "${r.baseUrl}/kpi", "rewards" to state.rewards[r.me().id].orEmpty()))
            path == "snow-kpi/associate/rewards" && m == "PUT" -> acknowledgeRewards(r)
            // ---------------------------------------------------------------- audit
            path == "snow-audit/lists" && m == "GET" -> ok(obj("auditLists" to state.auditLists.filter { !it.completed }.map {
                obj("listId" to it.listId, "listName" to it.listName, "quantityUpdateMode" to it.mode) }))
            p.size == 3 && path.startsWith("snow-audit/items/") && m == "GET" -> auditList(r, p[2])
            path == "snow-audit/auditItems" && m == "GET" -> auditedItems(r)
            path == "snow-audit/item/audit" && m == "POST" -> auditItem(r)
            path == "snow-audit/audit-list/complete" && m == "POST" -> completeAudit(r)
            // ---------------------------------------------------------------- phone, push, calls, media, websocket
            path == "snow/phoneNumber/verification" && m == "POST" -> sendPin(r)
            path == "snow/phoneNumber/registration" && m == "POST" -> verifyPin(r)
            p.size == 6 && p[0] == "snow" && p[1] == "pushNotifications" && p[4] == "appToken" && m == "PUT" -> pushRegistration(r, p[2], p[3], p[5])
            p.size == 8 && path.startsWith("snow/communication/call/") && m == "POST" -> call(r, p[3], p[5], p[7])
            path == "snow/media/uploadUrl/get" && m == "POST" -> uploadUrl(r)
            path == "websocketpush/SnowApp/token" && m == "GET" -> websocketToken(r)
            path == "metrics" && m == "POST" -> metrics(r)
            else -> throw ApiError(404, Errors.SNOWFILL + "ResourceNotFoundException", "No such operation: $m /$path")
        }
    }

    private fun record(list: MutableList<JsonObject>, body: JsonObject): Res {
        list.add(body); return ok()
    }

    // ==================================================================== shopper state and tasks

    private fun availability(sh: Shopper) = obj(
        "shopperState" to sh.state,
        "shopperModes" to sh.modes,
        "shopperZones" to sh.zones,
        "task" to sh.task?.let { obj("taskId" to it.id, "taskIdType" to it.type) }
    )

    private fun shopperStatus(sh: Shopper, baseUrl: String): JsonObject {
        val merchant = sh.selectedMerchant
        fun open(type: String) = state.orders.count { it.type == type && it.planId == null && it.status == "ACTIONABLE" && it.assignmentState == "UNASSIGNED" && (merchant == null || it.merchantId == merchant) }
        val pendingInvoices = state.orders.count { it.status == "COMPLETED" && it.invoices.isEmpty() && (merchant == null || it.merchantId == merchant) }
        val unread = state.announcements.count { state.announcementActions[sh.id]?.containsKey(it.str("id")) != true }
        val tasks = listOf(
            obj("type" to "PICKING", "count" to open("ORDER_ID")),
            obj("type" to "PICKING_PICKLIST_ID", "count" to open("PICKLIST_ID")),
            obj("type" to "PICKING_PICK_PLAN_ID", "count" to state.pickPlans.count { it.status == "ACTIONABLE" && it.assignmentState == "UNASSIGNED" }),
            obj("type" to "INVENTORY_WALK", "count" to state.auditLists.count { !it.completed }, "modes" to listOf("AUDIT_LISTS", "INVENTORY_WALK_UPDATE_QUANTITY")),
            obj("type" to "PENDING_INVOICES", "count" to pendingInvoices),
            obj("type" to "ANNOUNCEMENTS", "count" to unread)
        ) + state.shopperOptions.filter { merchant == null || it.str("merchantId") == merchant }
            .map { obj("type" to it.str("type"), "count" to (it.int("count") ?: 0), "url" to baseUrl + it.str("url")) }
        return obj("shopper" to availability(sh), "tasks" to tasks, "task" to sh.task?.let { views.task(it, sh, baseUrl) })
    }

    private val shopperStates = setOf("UNAVAILABLE", "UNASSIGNED", "ASSIGNED_PENDING_ACCEPTANCE", "ASSIGNED",
        "INTERRUPTED_PENDING_ACKNOWLEDGEMENT", "INTERRUPTED", "LOGGED_OUT", "BREAK")

    private fun setState(r: Req): Res {
        val sh = r.me()
        val state = r.body.need("shopperState")
        if (state !in shopperStates) throw Errors.badRequest("Unknown shopper state $state")
        if (state in setOf("ASSIGNED", "ASSIGNED_PENDING_ACCEPTANCE", "INTERRUPTED", "INTERRUPTED_PENDING_ACKNOWLEDGEMENT"))
            throw Errors.illegalTransition("A shopper cannot set the state $state")
        sh.modes = r.body.strings("shopperModes")
        sh.zones = r.body.el("shopperZones")?.let { r.body.strings("shopperZones") }
        val held = sh.task
        if (held != null && state != "UNASSIGNED" && held.assignmentState == "PENDING_ACCEPTANCE") release(sh, held)
        if (held == null || state != "UNASSIGNED" || held.assignmentState == "PENDING_ACCEPTANCE") sh.state = state
        if (sh.state == "UNASSIGNED") offerNext(sh)
        return ok()
    }

    /** Task types a shopper in these modes is offered automatically. */
    private fun typesFor(modes: List<String>) = modes.mapNotNull {
        when (it) {
            "PICKING" -> "ORDER_ID"; "PICKING_DEMO" -> "TEST_ORDER_ID"
            "PICKING_PICKLIST_ID" -> "PICKLIST_ID"; "PICKING_PICKLIST_ID_DEMO" -> "TEST_PICKLIST_ID"
            "PICKING_PICK_PLAN_ID" -> "PICK_PLAN_ID"; "PICKING_PICK_PLAN_ID_DEMO" -> "TEST_PICK_PLAN_ID"
            "WEB_TASK" -> "WEB"
            // Pickup and check-in work: data tasks ("tasks" in the seed) of these types.
            "DROP_OFF" -> "GATHER_AND_DELIVER"; "GATHER_TO_CPL" -> "GATHER"; "DELIVER_FROM_CPL" -> "DELIVER"
            "REVERSE_TO_WALL" -> "REVERSE"; "CHECK_IN_ASSISTANCE" -> "MANUAL_CHECK_IN"
            else -> null
        }
    }.toSet()

    /** Offers the shopper the next actionable, unassigned task (PENDING_ACCEPTANCE); returns it. */
    private fun offerNext(sh: Shopper): Task? {
        val types = typesFor(sh.modes)
        val candidates = search(types.joinToString(";") { "type=$it" }, sh)
            .filter { it.assignmentState == "UNASSIGNED" && it.key !in sh.rejected }
            .filter { it !is Order || it.status == "ACTIONABLE" }
            .filter { it !is PickPlan || it.status == "ACTIONABLE" }
        val next = candidates.firstOrNull() ?: return null
        next.shoppers.add(sh.id)
        next.assignmentState = "PENDING_ACCEPTANCE"
        sh.task = next
        sh.state = "ASSIGNED_PENDING_ACCEPTANCE"
        return next
    }

    private fun release(sh: Shopper, t: Task) {
        t.shoppers.remove(sh.id)
        if (t.shoppers.isEmpty()) t.assignmentState = "UNASSIGNED"
        if (sh.task === t) sh.task = null
        if (sh.state != "UNAVAILABLE" && sh.state != "BREAK" && sh.state != "LOGGED_OUT") sh.state = "UNASSIGNED"
    }

    private fun taskOf(body: JsonObject): Task {
        val id = body.need("taskId")
        return state.task(id, body.str("taskIdType")) ?: throw Errors.invalidTask(id)
    }

    private fun manualAssign(r: Req): Res {
        val sh = r.me()
        val t = taskOf(r.body)
        if (t is Order && t.isImmutable()) throw ApiError(400, Errors.SNOWFILL + "ImmutableProcurementListException", "Task ${t.id} is ${t.status}", t.status)
        sh.task?.takeIf { it !== t }?.let { release(sh, it) }
        if (sh.id !in t.shoppers) t.shoppers.add(sh.id)
        t.assignmentState = "ASSIGNED"
        t.abandoned = false
        sh.task = t
        sh.state = "ASSIGNED"
        return ok()
    }

    private fun unassignAll(sh: Shopper): Res {
        (listOf<Task>() + state.orders + state.pickPlans + state.dataTasks).filter { sh.id in it.shoppers }.forEach { release(sh, it) }
        sh.task = null
        if (sh.state !in setOf("UNAVAILABLE", "BREAK", "LOGGED_OUT")) sh.state = "UNASSIGNED"
        return ok()
    }

    private fun assignmentAction(r: Req, action: String): Res {
        val sh = r.me()
        val t = taskOf(r.body)
        val mine = sh.id in t.shoppers
        when (action) {
            "join" -> {
                if (t is Order && t.isImmutable()) throw ApiError(400, Errors.SNOWFILL + "ImmutableProcurementListException", "Task ${t.id} is ${t.status}", t.status)
                sh.task?.takeIf { it !== t }?.let { release(sh, it) }
                if (!mine) t.shoppers.add(sh.id)
                t.assignmentState = "ASSIGNED"; t.abandoned = false
                sh.task = t; sh.state = "ASSIGNED"
            }
            "reject" -> {
                if (!mine || t.assignmentState != "PENDING_ACCEPTANCE") throw Errors.illegalTransition("Task ${t.id} is not offered to this shopper")
                sh.rejected.add(t.key)
                release(sh, t)
                offerNext(sh)
            }
            "pause" -> {
                if (!mine || t.assignmentState !in setOf("ASSIGNED", "INTERRUPTED")) throw Errors.illegalTransition("Task ${t.id} is not assigned to this shopper")
                // The task is stored (its bags parked) for a shopper to resume; this one has handled the interruption and is free.
                t.assignmentState = "INTERRUPTED"; t.shoppers.remove(sh.id)
                if (sh.task === t) sh.task = null
                sh.state = "UNASSIGNED"
            }
            "interruption/acknowledge" -> {
                if (!mine || t.assignmentState != "INTERRUPTED_PENDING_ACKNOWLEDGEMENT") throw Errors.illegalTransition("Task ${t.id} has no interruption to acknowledge")
                // The shopper keeps the task until they pause it (park the cart).
                t.assignmentState = "INTERRUPTED"
                sh.state = "INTERRUPTED"
            }
            "abandon" -> {
                if (!mine) throw Errors.illegalTransition("Task ${t.id} is not assigned to this shopper")
                release(sh, t)
                if (t.shoppers.isEmpty()) t.abandoned = true
            }
            "complete" -> complete(sh, t)
            else -> throw Errors.notFound("Assignment action $action")
        }
        return ok(obj("shopperState" to sh.state))
    }

    /** The shopper completes their task (a data task is then done) and is offered the next. */
    fun complete(sh: Shopper, t: Task) {
        if (sh.id !in t.shoppers) throw Errors.illegalTransition("Task ${t.id} is not assigned to this shopper")
        if (t is DataTask) t.done = true
        release(sh, t)
        offerNext(sh)
    }

    /** Tasks matching q = "type=T[,status=S1:S2][,pickZones=Z1:Z2];..." (TasksSearchService). */
    fun search(q: String, viewer: Shopper?): List<Task> {
        val merchant = viewer?.selectedMerchant
        val result = mutableListOf<Task>()
        for (clause in q.split(';').filter { it.isNotBlank() }) {
            val parts = clause.split(',').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            val type = parts["type"] ?: continue
            val statuses = parts["status"]?.split(':')?.filter { it.isNotEmpty() }
            val zones = parts["pickZones"]?.split(':')?.filter { it.isNotEmpty() }
            val all: List<Task> = when (type) {
                "PICK_PLAN_ID", "TEST_PICK_PLAN_ID" -> state.pickPlans.filter { it.type == type }
                    .filter { p -> statuses == null || p.status in statuses }
                    .filter { p -> merchant == null || views.planOrders(p).any { it.merchantId == merchant } }
                "WEB" -> state.dataTasks.filter { !it.done && it.type in setOf("CLOSE_SHIFT", "NON_INVENTORY_CHECK", "SOCIAL_DISTANCING_CHECK", "ASSIST_CLEANER") }
                    .filter { merchant == null || it.merchantId == null || it.merchantId == merchant }
                else -> state.orders.filter { it.type == type && it.planId == null }
                    .filter { o -> statuses == null || o.status in statuses }
                    .filter { o -> zones == null || o.pickZone == null || o.pickZone in zones }
                    .filter { o -> merchant == null || o.merchantId == merchant }
                    .sortedBy { it.pickStart } +
                    state.dataTasks.filter { !it.done && it.type == type && (merchant == null || it.merchantId == null || it.merchantId == merchant) }
            }
            all.forEach { if (it !in result) result.add(it) }
        }
        return result
    }

    private fun summaries(r: Req): Res {
        val now = nowSeconds()
        val start = r.q("startHours")?.toDoubleOrNull()
        val end = r.q("endHours")?.toDoubleOrNull()
        val list = search(r.q("q").orEmpty(), r.shopper).filter { t ->
            val time = when (t) { is Order -> t.pickStart; is PickPlan -> views.planOrders(t).minOfOrNull { it.pickStart } ?: now; else -> now }
            (start == null || time >= now - start * 3600) && (end == null || time <= now + end * 3600)
        }.mapNotNull { t -> when (t) { is Order -> views.summary(t); is PickPlan -> views.planSummary(t); else -> null } }
        return ok(obj("procurementListSummaries" to list))
    }

    private fun taskSummary(r: Req, id: String, type: String): Res {
        val t = state.task(id, type) ?: throw Errors.invalidTask(id)
        return ok(views.task(t, r.shopper, r.baseUrl))
    }

    private fun webContent(id: String, type: String): Res {
        val t = state.dataTasks.firstOrNull { it.id == id && it.type == type } ?: throw Errors.invalidTask(id)
        return ok(obj("id" to t.id, "type" to t.type, "data" to t.data))
    }

    private fun taskByContainer(containerId: String?): Res {
        containerId ?: throw Errors.badRequest("Missing containerId")
        val o = state.orders.firstOrNull { views.container(it, containerId) != null } ?: throw Errors.notFound("Container $containerId")
        val plan = state.pickPlan(o.planId)
        val identity = if (plan != null) obj("taskId" to plan.id, "taskIdType" to plan.type) else obj("taskId" to o.id, "taskIdType" to o.type)
        return ok(obj("taskIdentity" to identity, "containerCustomerOrderId" to o.orderId))
    }

    // ==================================================================== orders

    private fun getOrder(r: Req, id: String, type: String): Res {
        val o = state.order(id)?.takeIf { it.type == type } ?: throw Errors.notFound("Procurement list $id of type $type")
        // isTaskAssignmentRequired asks for the assignment in the answer (SnowFillProcurementList requires it); it is always there.
        return ok(views.order(o, r.shopper))
    }

    private val statuses = setOf("NOT_READY", "ACTIONABLE", "IN_PROGRESS", "SALVAGING", "STAGING", "COMPLETED", "PICKED_UP", "DELIVERED", "CANCELED", "MIGRATED")

    private fun immutable(o: Order) = ApiError(400, Errors.SNOWFILL + "ImmutableProcurementListException", "Procurement list ${o.id} is ${o.status}", o.status)

    private fun checkMutable(o: Order) {
        if (o.isImmutable()) throw immutable(o)
    }

    /** Every requested item is picked, replaced or shorted. */
    private fun completable(o: Order) = o.items.all { item ->
        o.fulfillmentItems.any { it.str("requestedAsin") == item.asin } || o.shortedItems.any { it.str("requestedAsin") == item.asin }
    }

    private fun setOrderStatus(o: Order, status: String, reason: String?) {
        if (status !in statuses) throw Errors.badRequest("Unknown status $status")
        if (o.status == status) return
        if (o.status == "CANCELED") throw ApiError(400, Errors.SNOWFILL + "ProcurementListCanceledException", "Procurement list ${o.id} is canceled")
        val after = mapOf("COMPLETED" to setOf("PICKED_UP", "DELIVERED", "SALVAGING", "CANCELED", "STAGING"), "PICKED_UP" to setOf("DELIVERED"), "DELIVERED" to emptySet())
        after[o.status]?.let { if (status !in it) throw immutable(o) }
        if (status == "COMPLETED" && !completable(o))
            throw ApiError(400, Errors.SNOWFILL + "ProcurementListNotCompletableException", "Procurement list ${o.id} has items that are neither picked nor shorted")
        o.status = status
        if (status == "CANCELED") o.cancelReason = reason ?: "OTHER"
        o.version++
    }

    private fun updateOrderStatus(r: Req): Res {
        val o = state.orderFor(r.body.needObj("procurementListIdentity"))
        setOrderStatus(o, r.body.need("status"), r.body.str("cancelReasonCode"))
        // A completed order is no longer its shoppers' task (as completing a pick plan releases it).
        if (o.status == "COMPLETED") o.shoppers.toList().forEach { id -> state.shoppers.firstOrNull { it.id == id }?.let { release(it, o) } }
        return ok()
    }

    private fun salvage(r: Req, id: String): Res {
        val o = state.order(id) ?: throw Errors.notFound("Procurement list $id")
        if (o.status !in setOf("IN_PROGRESS", "STAGING", "COMPLETED", "SALVAGING"))
            throw ApiError(400, Errors.SNOWCENTRAL + "ProcurementListNotSalvageableException", "Procurement list $id is ${o.status}")
        val ids = r.body.strings("fulfillmentItemExternalIdsToRemove")
        val unknown = ids.filter { x -> o.fulfillmentItems.none { extId(it) == x } }
        if (unknown.isNotEmpty()) throw Errors.notFound("Fulfillment items $unknown")
        o.fulfillmentItems.removeAll { extId(it) in ids }
        if (r.q("deleteContainers") == "true") o.containers.clear()
        // Salvaging ends here: the order is picked again from what is left (SalvageOrderInteractor.finishSalvaging).
        o.status = "ACTIONABLE"
        o.version++
        return ok()
    }

    private fun procurementMetadata(r: Req): Res {
        val ok = mutableListOf<JsonObject>()
        val failed = mutableListOf<JsonObject>()
        for (identity in r.body.a("procurementMetadataIdentityList").objects()) {
            val o = state.order(identity.str("aggregationId"))
            if (o == null) failed.add(obj("errorMessage" to "Procurement list ${identity.str("aggregationId")} not found", "procurementMetadataIdentity" to identity))
            else ok.add(obj(
                "procurementMetadataIdentity" to obj("aggregationId" to o.id, "aggregationIdType" to o.type, "merchantId" to o.merchantId, "orderId" to o.orderId, "marketplaceId" to o.marketplaceId),
                "procurementAggregateStatus" to o.status,
                "lastPicklistId" to (o.planId ?: o.id),
                "lastContainerId" to o.lastContainerId,
                "versionNumber" to o.version
            ))
        }
        return ok(obj("succeededRequests" to ok, "failedRequests" to failed))
    }

    private fun stagingLocation(c: JsonObject) = c.str("locationInformation")?.takeIf { !it.startsWith("CART_") && c.str("locationType") != "PARKING" }

    private fun procurementListMetadata(r: Req): Res {
        val list = r.body.a("procurementListIdentities").objects().mapNotNull { state.order(it.str("aggregationId")) }.map { o ->
            obj(
                "procurementListIdentity" to o.identity(),
                "lastStagingLocationByOrder" to o.containers.lastOrNull { stagingLocation(it) != null }?.let { stagingLocation(it) },
                "lastStagingLocationByZone" to o.containers.filter { stagingLocation(it) != null }
                    .groupBy { it.str("temperatureRating") ?: "AMBIENT" }
                    .map { (zone, cs) -> obj("zone" to zone, "stagingLocation" to stagingLocation(cs.last())) }
            )
        }
        return ok(obj("procurementListMetaDataList" to list))
    }

    private fun containerCount(r: Req): Res {
        val o = state.orderFor(r.body.needObj("procurementListIdentity"))
        val count = r.body.int("expectedContainerCount") ?: throw Errors.badRequest("Missing expectedContainerCount")
        if (count < 0) throw Errors.invalidRequest("expectedContainerCount must not be negative")
        if (o.status == "CANCELED") throw immutable(o)
        if (count < o.containers.size)
            throw ApiError(400, Errors.SNOWFILL + "ExpectedContainerCountNotMatchedException", "Procurement list ${o.id} already has ${o.containers.size} containers")
        o.expectedContainerCount = count
        o.version++
        return ok()
    }

    // ==================================================================== pick plans

    private fun planOf(body: JsonObject): PickPlan {
        val id = body.needObj("pickPlan").need("id")
        return state.pickPlan(id) ?: throw Errors.invalidTask(id)
    }

    private fun updatePlanStatus(r: Req, status: String): Res {
        val plan = planOf(r.body)
        if (status !in statuses) throw Errors.badRequest("Unknown status $status")
        if (plan.status == "CANCELED" || (plan.status == "COMPLETED" && status != "COMPLETED"))
            throw ApiError(400, Errors.SNOWFILL + "ImmutableProcurementListException", "Pick plan ${plan.id} is ${plan.status}", plan.status)
        val changing = views.planOrders(plan).filter { it.status != "CANCELED" && it.status != status }
        if (status == "COMPLETED") changing.firstOrNull { !completable(it) }?.let {
            throw ApiError(400, Errors.SNOWFILL + "ProcurementListNotCompletableException", "Procurement list ${it.id} has items that are neither picked nor shorted")
        }
        changing.forEach { setOrderStatus(it, status, r.body.str("cancelReasonCode")) }
        plan.status = status
        plan.version++
        return ok()
    }

    private fun completePlan(r: Req): Res {
        val plan = planOf(r.body)
        updatePlanStatus(r, "COMPLETED")
        val sh = r.shopper
        var next: Task? = null
        if (sh != null) {
            if (sh.id in plan.shoppers) release(sh, plan)
            next = offerNext(sh)
        }
        return ok(obj("nextTask" to next?.let { obj("taskId" to it.id, "taskIdType" to it.type) }))
    }

    private fun planTags(id: String): Res {
        val plan = state.pickPlan(id) ?: throw Errors.invalidTask(id)
        val items = views.planOrders(plan).flatMap { o ->
            o.items.map { item ->
                val p = state.product(item.asin)
                obj("id" to obj("asin" to item.asin, "sku" to views.sku(item), "offer" to "OL-${item.asin}"), "orderId" to o.orderId,
                    "procurementListId" to o.identity(), "tags" to if (p != null && views.available(p) <= 0) listOf("OUT_OF_STOCK") else emptyList())
            }
        }
        return ok(obj("id" to views.planIdentity(plan), "pickItems" to items))
    }

    // ==================================================================== containers

    private fun containerIdentity(c: JsonObject): JsonObject = c.o("identity") ?: throw Errors.badRequest("Missing container identity")

    private fun createContainer(r: Req): Res {
        val c = r.body.needObj("container").deepCopy()
        val identity = containerIdentity(c)
        val id = identity.need("id")
        val o = state.orderFor(identity)
        if (o.status == "CANCELED" || o.status == "DELIVERED" || o.status == "PICKED_UP") throw immutable(o)
        if (state.orders.any { views.container(it, id) != null })
            throw ApiError(400, Errors.SNOWFILL + "DuplicateContainerException", "Container $id already exists")
        if (c.el("createdOn") == null) c.addProperty("createdOn", nowSeconds())
        o.containers.add(c)
        o.lastContainerId = id
        o.version++
        return ok(obj("containerId" to identity))
    }

    private fun updateContainer(r: Req): Res {
        val c = r.body.needObj("container").deepCopy()
        val identity = containerIdentity(c)
        val o = state.orderFor(identity)
        val old = views.container(o, identity.need("id")) ?: throw Errors.notFound("Container ${identity.str("id")}")
        if (o.status == "CANCELED") throw immutable(o)
        c.add("createdOn", old.get("createdOn"))
        o.containers[o.containers.indexOf(old)] = c
        o.version++
        return ok()
    }

    private fun deleteContainer(r: Req): Res {
        val identity = r.body.needObj("containerId")
        val id = identity.need("id")
        val o = state.orderFor(identity)
        val old = views.container(o, id) ?: throw Errors.notFound("Container $id")
        if (o.fulfillmentItems.any { it.str("containerId") == id })
            throw ApiError(400, Errors.SNOWFILL + "ContainerAssociationException", "Container $id still holds items")
        o.containers.remove(old)
        o.version++
        return ok()
    }

    // ==================================================================== fulfilment and shorted items

    private fun extId(item: JsonObject) = item.o("fulfillmentItemIdentity")?.str("fulfillmentItemExternalId")

    private val pickedStatuses = setOf("PICKED", "PICKED_MEASURED", "PICKED_UNMEASURED")

    private fun pickedCount(items: List<JsonObject>, asin: String) = items
        .filter { it.str("requestedAsin") == asin && it.str("fulfillmentStatus") in pickedStatuses }
        .filter { (it.o("fulfillmentEntity")?.str("fulfilledQuantityUnit") ?: "ITEM") == "ITEM" }
        .sumOf { it.o("fulfillmentEntity")?.num("fulfilledQuantity") ?: 1.0 }

    private fun createItems(plIdentity: JsonObject, items: List<JsonObject>): List<JsonObject> {
        val o = state.orderFor(plIdentity)
        checkMutable(o)
        val all = o.fulfillmentItems.toMutableList()
        val created = mutableListOf<JsonObject>()
        for (raw in items) {
            val item = raw.deepCopy()
            val asin = item.need("requestedAsin")
            val requested = o.items.filter { it.asin == asin }
            if (requested.isEmpty()) throw Errors.invalidRequest("$asin is not requested in ${o.id}")
            item.str("fulfillmentStatus") ?: throw Errors.badRequest("Missing fulfillmentStatus")
            item.str("containerId")?.let { cid ->
                if (views.container(o, cid) == null) throw ApiError(400, Errors.SNOWFILL + "ContainerAssociationException", "Container $cid is not in ${o.id}")
            }
            val identity = obj("aggregationId" to o.id, "aggregationIdType" to o.type, "fulfillmentItemExternalId" to state.nextId("FI"),
                "merchantId" to o.merchantId, "requestedAsin" to asin, "sortField" to o.sortField)
            item.add("fulfillmentItemIdentity", identity)
            all.add(item)
            if (pickedCount(all, asin) > requested.sumOf { it.quantity })
                throw ApiError(400, Errors.SNOWFILL + "OverPickingException", "More of $asin picked than the ${requested.sumOf { it.quantity }} requested")
            created.add(item)
        }
        // The order stays ACTIONABLE while it is picked: the app lets the shopper change items only then.
        o.fulfillmentItems.addAll(created)
        o.version++
        return created.map { it.o("fulfillmentItemIdentity")!! }
    }

    private fun findItem(item: JsonObject): Pair<Order, JsonObject> {
        val identity = item.o("fulfillmentItemIdentity") ?: throw Errors.badRequest("Missing fulfillmentItemIdentity")
        val o = state.orderFor(identity)
        val id = identity.need("fulfillmentItemExternalId")
        return o to (o.fulfillmentItems.firstOrNull { extId(it) == id } ?: throw Errors.notFound("Fulfillment item $id"))
    }

    /** Takes off the quantity sent (fulfillmentEntity.fulfilledQuantity); the whole item when all of it, or none, is sent. */
    private fun unpick(items: List<JsonObject>): Res {
        val found = items.map { findItem(it) }
        found.forEach { (o, _) -> checkMutable(o) }
        found.zip(items).forEach { (f, sent) ->
            val (o, item) = f
            val entity = item.o("fulfillmentEntity")
            val left = (entity?.num("fulfilledQuantity") ?: 0.0) - (sent.o("fulfillmentEntity")?.num("fulfilledQuantity") ?: Double.MAX_VALUE)
            if (entity == null || left <= 0) o.fulfillmentItems.remove(item) else {
                // What is left is priced as the app prices a count (Pricing.pricingForCount).
                item.o("pricing")?.let { p ->
                    p.o("price")?.let { it.addProperty("value", (it.num("value") ?: 0.0) / (p.num("unitOfMeasureCount") ?: 1.0) * left) }
                    p.addProperty("unitOfMeasureCount", left)
                }
                entity.addProperty("fulfilledQuantity", left)
            }
            o.version++
        }
        return ok()
    }

    private fun updateItem(body: JsonObject): Res {
        val (o, old) = findItem(body)
        checkMutable(o)
        val item = body.deepCopy()
        item.add("fulfillmentItemIdentity", old.get("fulfillmentItemIdentity"))
        item.str("containerId")?.let { cid ->
            if (views.container(o, cid) == null) throw ApiError(400, Errors.SNOWFILL + "ContainerAssociationException", "Container $cid is not in ${o.id}")
        }
        val others = o.fulfillmentItems.filter { it !== old } + item
        val asin = item.str("requestedAsin") ?: old.str("requestedAsin")!!
        val requested = o.items.filter { it.asin == asin }.sumOf { it.quantity }
        if (pickedCount(others, asin) > requested) throw ApiError(400, Errors.SNOWFILL + "OverPickingException", "More of $asin picked than the $requested requested")
        o.fulfillmentItems[o.fulfillmentItems.indexOf(old)] = item
        o.version++
        return ok()
    }

    private fun createShort(r: Req): Res {
        val o = state.orderFor(r.body.needObj("procurementListIdentity"))
        checkMutable(o)
        val item = r.body.needObj("shortedItem").deepCopy()
        val asin = item.need("requestedAsin")
        if (o.items.none { it.asin == asin }) throw Errors.invalidRequest("$asin is not requested in ${o.id}")
        val identity = obj("aggregationId" to o.id, "aggregationIdType" to o.type, "merchantId" to o.merchantId, "requestedAsin" to asin, "sortField" to o.sortField)
        item.add("shortedItemIdentity", identity)
        o.shortedItems.removeAll { it.str("requestedAsin") == asin }
        o.shortedItems.add(item)
        o.version++
        return ok(obj("shortedItemIdentity" to identity))
    }

    // ==================================================================== products and replacements

    fun searchProducts(q: String): List<JsonObject> {
        val term = q.trim()
        if (term.isEmpty()) return emptyList()
        val exact = state.catalog.filter { p ->
            p.str("asin") == term || p.str("sku") == term || p.a("scannableIds").objects().any { it.str("id") == term }
        }
        if (exact.isNotEmpty()) return exact
        val words = term.lowercase(Locale.ROOT).split(Regex("\\s+"))
        return state.catalog.filter { p -> val title = p.str("title").orEmpty().lowercase(Locale.ROOT); words.all { it in title } }
    }

    private fun setAvailability(r: Req): Res {
        val sku = r.body.need("sku")
        val p = state.productBySku(sku) ?: throw Errors.notFound("Product with sku $sku")
        val quantity = r.body.int("quantity") ?: throw Errors.badRequest("Missing quantity")
        if (quantity < 0) throw Errors.invalidRequest("quantity must not be negative")
        state.unavailableSkus[p.need("sku")] = quantity
        return ok()
    }

    private fun infProduct(r: Req): JsonObject {
        val sku = r.q("merchantSku") ?: throw Errors.badRequest("Missing merchantSku")
        return state.productBySku(sku) ?: throw Errors.notFound("Product with sku $sku")
    }

    private fun infRequired(r: Req) = ok(obj("required" to (infProduct(r).bool("itemNotFoundVerificationRequired") ?: false)))

    private fun infVerify(r: Req): Res {
        val p = infProduct(r)
        val code = r.body.needObj("scannedCode").str("value")
        val expected = p.str("shelfCode") ?: p.a("scannableIds").objects().firstOrNull()?.str("id")
        if (code == null || code != expected)
            throw ApiError(400, Errors.SNOWCENTRAL + "InvalidScannedCodeException", "Scanned code $code does not match the shelf of ${p.str("sku")}")
        state.infVerifications.add(obj("merchantSku" to p.str("sku"), "scannedCode" to code))
        return ok()
    }

    /** Products of the same category as asin, in stock, nearest in price first. */
    private fun replacementsFor(asin: String): List<JsonObject> {
        val original = state.product(asin) ?: throw Errors.notFound("Product $asin")
        val price = original.o("price")?.num("amount") ?: 0.0
        return state.catalog.filter { it.str("asin") != asin && it.str("category") == original.str("category") && views.available(it) > 0 }
            .sortedBy { kotlin.math.abs((it.o("price")?.num("amount") ?: 0.0) - price) }
    }

    private fun manualReplacement(r: Req): Res {
        val asin = r.body.need("requestAsin")
        // The app names the list by its order id here (ScanReplacementPresenter passes item.orderId).
        val id = r.body.need("aggregationId")
        state.order(id) ?: state.orders.firstOrNull { it.orderId == id } ?: throw Errors.notFound("Procurement list $id")
        state.product(asin) ?: throw Errors.notFound("Product $asin")
        val found = searchProducts(r.body.str("query").orEmpty()).filter { it.str("asin") != asin }
        return ok(obj("recommendations" to found.map { views.product(it) }))
    }

    private fun subsPreferenceData(o: Order, asin: String): JsonObject {
        val setting = when {
            asin in o.noSubstitutionAsins || o.substitutionPreference == "DO_NOT_SUB" -> "DO_NOT_SUB"
            o.substitutionPreference == "SHORT_WHEN_NO_CONTACT" -> "ATTEMPT_SUB_BUT_SHORT_WHEN_NO_CONTACT"
            else -> "ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT"
        }
        val item = o.items.firstOrNull { it.asin == asin }
        val preselected = item?.raw?.strings("preselectedAsins").orEmpty().mapNotNull { state.product(it) }
        val finalSetting = if (preselected.isNotEmpty() && setting != "DO_NOT_SUB") "SUB_WITH_PRESELECTED_CONTACT_WHEN_UNAVAILABLE" else setting
        return obj("asin" to asin, "substitutionPreference" to finalSetting, "preselectedAsins" to preselected.map { views.product(it) })
    }

    private fun recommendation(asin: String, aggregationId: String): Res {
        val o = state.order(aggregationId) ?: state.orders.firstOrNull { it.orderId == aggregationId } ?: throw Errors.notFound("Procurement list $aggregationId")
        if (o.items.none { it.asin == asin }) throw Errors.invalidRequest("$asin is not requested in ${o.id}")
        val recs = if (asin in o.noSubstitutionAsins || o.substitutionPreference == "DO_NOT_SUB") emptyList() else replacementsFor(asin).take(5)
        return ok(obj("subsPreference" to subsPreferenceData(o, asin), "recommendations" to recs.map { views.product(it) }))
    }

    private fun subsPreferences(r: Req): Res {
        val map = r.body.o("orderIdToAsins") ?: throw Errors.badRequest("Missing orderIdToAsins")
        val result = JsonObject()
        for ((orderId, asins) in map.entrySet()) {
            val o = state.orders.firstOrNull { it.orderId == orderId || it.id == orderId } ?: throw Errors.notFound("Order $orderId")
            result.add(orderId, arr(asins.asJsonArray.map { subsPreferenceData(o, it.asString) }))
        }
        return ok(obj("orderIdToSubsPreferences" to result))
    }

    // ==================================================================== invoices

    private fun orderByOrderId(orderId: String?) =
        state.orders.firstOrNull { it.orderId == orderId || it.id == orderId } ?: throw Errors.notFound("Order $orderId")

    private fun createInvoice(r: Req): Res {
        val o = orderByOrderId(r.body.need("orderId"))
        val clientId = r.body.need("clientInvoiceId")
        val amount = r.body.needObj("invoiceAmount")
        if ((amount.num("value") ?: -1.0) < 0) throw Errors.invalidRequest("invoiceAmount must have a value of at least 0")
        o.invoices.removeAll { it.str("clientInvoiceId") == clientId }
        o.invoices.add(obj("clientInvoiceId" to clientId, "invoiceAmount" to amount, "comments" to r.body.str("comments"), "modifiedOn" to nowSeconds(),
            "originalOrderAmount" to r.body.o("originalOrderAmount"), "fulfilledOrderAmount" to r.body.o("fulfilledOrderAmount")))
        return ok(obj("id" to "INV-${o.orderId}-$clientId"))
    }

    private fun fetchInvoices(r: Req): Res {
        val o = orderByOrderId(r.body.need("orderId"))
        return ok(obj("invoices" to o.invoices.map { obj("clientInvoiceId" to it.str("clientInvoiceId"), "invoiceAmount" to it.o("invoiceAmount"),
            "comments" to it.str("comments"), "modifiedOn" to it.num("modifiedOn")) }))
    }

    private fun invoiceStatus(r: Req): Res {
        val generation = r.q("invoiceGenerationStatus") ?: "PENDING"
        val wanted = r.query["statusList"].orEmpty().toSet()
        val types = r.query["taskTypes"].orEmpty().toSet()
        val list = state.orders.filter { (wanted.isEmpty() || it.status in wanted) && (types.isEmpty() || it.type in types || (it.planId != null && "PICK_PLAN_ID" in types)) }
            .filter { if (generation == "PENDING") it.invoices.isEmpty() else it.invoices.isNotEmpty() }
            .filter { o -> r.shopper?.selectedMerchant.let { it == null || it == o.merchantId } }
            .map { o -> obj("customerOrderId" to o.orderId, "pickingTimeWindow" to views.timeWindow(o.pickStart, o.pickEnd),
                "transportationTimeWindow" to views.timeWindow(o.transStart, o.transEnd), "deliveryAssociateAssignmentStatus" to o.deliveryAssociateStatus) }
        return ok(obj("invoicesStatus" to list))
    }

    private fun invoicePdf(containerId: String): Res {
        val o = state.orders.firstOrNull { views.container(it, containerId) != null } ?: throw Errors.notFound("Container $containerId")
        val lines = listOf("Invoice for order ${o.orderId}", "Container $containerId") +
            o.fulfillmentItems.map { "${it.str("requestedAsin")} x ${it.o("fulfillmentEntity")?.num("fulfilledQuantity") ?: 1.0}" }
        return Res(200, bytes = Pdf.text(lines), contentType = "application/pdf")
    }

    // ==================================================================== announcements, coaching, rewards

    private fun announcements(r: Req): Res {
        val sh = r.me()
        val done = state.announcementActions[sh.id].orEmpty()
        val actionableOnly = r.q("showActionableOnly") == "true"
        val list = state.announcements.filter { a ->
            val actionable = a.str("requiredAction") == "ACKNOWLEDGE" && !done.containsKey(a.str("id"))
            !actionableOnly || actionable
        }.map { a ->
            obj("id" to a.str("id"), "revision" to a.str("revision"), "title" to a.str("title"), "requiredAction" to a.str("requiredAction"),
                "isActionable" to (a.str("requiredAction") == "ACKNOWLEDGE" && !done.containsKey(a.str("id"))).toString())
        }
        return ok(obj("announcements" to list))
    }

    private fun actOnAnnouncement(r: Req, id: String, revision: String): Res {
        val a = state.announcements.firstOrNull { it.str("id") == id } ?: throw Errors.notFound("Announcement $id")
        if (a.str("revision") != revision) throw Errors.illegalTransition("Announcement $id is at revision ${a.str("revision")}, not $revision")
        val action = r.body.need("action")
        if (action !in setOf("ACKNOWLEDGE", "VIEW")) throw Errors.badRequest("Unknown action $action")
        state.announcementActions.getOrPut(r.me().id) { mutableMapOf() }[id] = action
        return ok()
    }

    private fun coaching(r: Req): Res {
        val sh = r.me()
        val asins = r.body.strings("asins").toSet()
        val wantedSteps = r.body.o("workflowSteps")?.entrySet()?.map { it.key }
        val templates = JsonObject()
        state.coaching.o("templates")?.entrySet()?.forEach { (kind, list) ->
            templates.add(kind, arr(list.asJsonArray.objects().filter { it.str("id") !in sh.actedCoaching }))
        }
        val steps = JsonObject()
        state.coaching.o("workflowSteps")?.entrySet()?.forEach { (step, list) ->
            if (wantedSteps != null && step !in wantedSteps) return@forEach
            steps.add(step, arr(list.asJsonArray.objects().filter { st ->
                st.str("id") !in sh.actedCoaching && (st.a("asins").size() == 0 || st.strings("asins").any { it in asins })
            }))
        }
        return ok(obj("templates" to templates, "workflowSteps" to steps))
    }

    private fun actOnCoaching(r: Req, id: String): Res {
        val known = listOfNotNull(state.coaching.o("templates"), state.coaching.o("workflowSteps"))
            .flatMap { it.entrySet() }.flatMap { it.value.asJsonArray.objects() }.any { it.str("id") == id }
        if (!known) throw Errors.notFound("Coaching instruction $id")
        val action = r.body.need("action")
        if (action !in setOf("CONFIRMED", "NOT_CONFIRMED")) throw Errors.badRequest("Unknown action $action")
        r.me().actedCoaching.add(id)
        return ok()
    }

    private fun acknowledgeRewards(r: Req): Res {
        val ids = r.body.strings("rewardIds").toSet()
        val mine = state.rewards[r.me().id] ?: mutableListOf()
        if (ids.any { id -> mine.none { id in it.strings("rewardIds") } }) throw Errors.notFound("Rewards $ids")
        mine.removeAll { rw -> rw.strings("rewardIds").any { it in ids } }
        return ok()
    }

    // ==================================================================== audit

    private fun entries(sh: Shopper) = state.auditEntries.getOrPut(sh.id) { mutableMapOf() }

    private fun entry(sh: Shopper, p: JsonObject) = entries(sh).getOrPut(p.need("sku")) {
        val q = views.available(p); AuditEntry(p.need("sku"), p.need("asin"), q, q)
    }

    private fun auditItem(sh: Shopper, p: JsonObject): JsonObject {
        val e = entries(sh)[p.str("sku")]
        val q = views.available(p)
        return obj("merchantSku" to p.str("sku"), "asin" to p.str("asin"), "quantity" to (e?.quantity ?: q),
            "originalQuantity" to (e?.originalQuantity ?: q), "audited" to (e?.audited ?: false))
    }

    private fun auditList(r: Req, listId: String): Res {
        val list = state.auditLists.firstOrNull { it.listId == listId } ?: throw Errors.notFound("Audit list $listId")
        val categories = list.categories.map { (name, skus) ->
            obj("categoryName" to name, "auditItems" to skus.mapNotNull { state.productBySku(it) }.map { auditItem(r.me(), it) })
        }
        return ok(obj("listId" to list.listId, "quantityUpdateMode" to list.mode, "categories" to categories))
    }

    private fun auditedItems(r: Req): Res {
        val status = r.q("auditStatus") ?: "AUDITED"
        if (status != "AUDITED" && status != "NOT_AUDITED") throw Errors.badRequest("Unknown auditStatus $status")
        val sh = r.me()
        val skus = state.auditLists.flatMap { l -> l.categories.flatMap { it.second } }.distinct()
        val items = skus.mapNotNull { state.productBySku(it) }.filter { p -> (entries(sh)[p.str("sku")]?.audited == true) == (status == "AUDITED") }
        return ok(obj("auditedItems" to items.map { auditItem(sh, it) }))
    }

    private fun auditItem(r: Req): Res {
        val sh = r.me()
        val sku = r.body.need("merchantSku")
        val p = state.productBySku(sku) ?: throw Errors.notFound("Product with sku $sku")
        if (r.body.str("asin") != p.str("asin")) throw Errors.invalidRequest("asin ${r.body.str("asin")} does not belong to $sku")
        r.body.str("listId")?.let { id -> if (state.auditLists.none { it.listId == id }) throw Errors.notFound("Audit list $id") }
        val e = entry(sh, p)
        r.body.int("quantity")?.let { q ->
            if (q < 0) throw Errors.invalidRequest("quantity must not be negative")
            e.quantity = q; e.audited = true
            state.unavailableSkus[sku] = q
        }
        r.body.str("auditStatus")?.let { st ->
            e.audited = when (st) { "AUDITED" -> true; "NOT_AUDITED" -> false; else -> throw Errors.badRequest("Unknown auditStatus $st") }
        }
        return ok()
    }

    private fun completeAudit(r: Req): Res {
        val id = r.body.need("listId")
        val list = state.auditLists.firstOrNull { it.listId == id } ?: throw Errors.notFound("Audit list $id")
        list.completed = true
        return ok()
    }

    // ==================================================================== merchants and account

    /** A merchant's country: its seeded "countryCode", else the seed's. */
    private fun countryOf(merchant: JsonObject) = merchant.str("countryCode") ?: state.countryCode

    private fun merchants(r: Req, country: String): Res {
        if (state.merchants.values.none { countryOf(it) == country }) throw ApiError(400, Errors.SNOWCENTRAL + "CountryCodeNotFoundException", "No merchants in country $country")
        val sh = r.me()
        return ok(obj("customerId" to sh.id, "customerName" to sh.name,
            "merchants" to sh.merchants.mapNotNull { state.merchants[it] }.filter { countryOf(it) == country }.map { views.merchant(it, sh, emptyList()) },
            "accountExpiration" to (if (sh.migrated) obj("accountState" to "MIGRATED") else sh.accountExpiration)))
    }

    private fun singleMerchant(r: Req, country: String, merchantId: String): Res {
        if (state.merchants.values.none { countryOf(it) == country }) throw ApiError(400, Errors.SNOWCENTRAL + "CountryCodeNotFoundException", "No merchants in country $country")
        val sh = r.me()
        val m = state.merchants[merchantId] ?: throw Errors.notFound("Merchant $merchantId")
        if (merchantId !in sh.merchants) throw Errors.invalidShopper("Shopper ${sh.id} does not work for $merchantId")
        return when (r.method) {
            "GET" -> ok(obj("merchant" to views.merchant(m, sh, r.query["configFields"])))
            "POST" -> ok(obj("merchant" to views.merchant(m, sh, r.body.el("configFields")?.let { r.body.strings("configFields") })))
            "PUT" -> {
                if (m.bool("shoppingSupported") == false)
                    throw ApiError(400, Errors.SNOWCENTRAL + "MerchantShoppingNotSupportedException", "Merchant $merchantId does not support shopping")
                sh.selectedMerchant = merchantId; ok()
            }
            else -> throw Errors.notFound("Operation ${r.method}")
        }
    }

    private fun onboard(sh: Shopper, merchantId: String): Res {
        state.merchants[merchantId] ?: throw Errors.notFound("Merchant $merchantId")
        if (merchantId !in sh.authorizedMerchants) throw Errors.invalidShopper("Shopper ${sh.id} may not work for $merchantId")
        if (merchantId !in sh.merchants) sh.merchants.add(merchantId)
        return ok()
    }

    private fun authorizationToken(sh: Shopper): Res {
        val token = state.nextId("AUTH") + "-" + java.util.UUID.randomUUID()
        state.authorizationTokens[token] = sh.id
        return ok(obj("authorizationToken" to token))
    }

    private fun authorize(r: Req): Res {
        val token = r.body.need("authorizationToken")
        val shopperId = state.authorizationTokens[token] ?: throw Errors.badRequest("Unknown authorization token")
        val sh = state.shoppers.first { it.id == shopperId }
        val failed = r.body.strings("merchantIdList").filter { id -> state.merchants[id] == null || id !in sh.authorizedMerchants }
        r.body.strings("merchantIdList").filter { it !in failed && it !in sh.merchants }.forEach { sh.merchants.add(it) }
        return ok(obj("failedMerchantIdList" to failed))
    }

    private fun migrationToken(sh: Shopper): Res {
        val token = state.nextId("MIG") + "-" + java.util.UUID.randomUUID()
        state.migrationTokens[token] = sh.id
        return ok(obj("token" to token, "expirationTime" to nowSeconds() + 600))
    }

    private fun migrate(r: Req): Res {
        val token = r.body.need("token")
        val shopperId = state.migrationTokens.remove(token) ?: throw Errors.badRequest("Unknown or used migration token")
        val old = state.shoppers.first { it.id == shopperId }
        old.migrated = true
        // The signed-in (new) account takes over the old account's stores.
        r.me().merchants.let { mine -> old.merchants.filter { it !in mine }.forEach { mine.add(it) } }
        return ok()
    }

    // ==================================================================== phone, push, calls, media, websocket

    private fun sendPin(r: Req): Res {
        val phone = r.body.need("devicePhoneNumber")
        r.body.need("countryCode")
        if (!phone.matches(Regex("\\+?[0-9]{7,15}")))
            throw ApiError(400, Errors.SNOWCOMM + "InvalidInternationalPhoneNumberException", "$phone is not a phone number")
        val pin = (1000 + java.security.SecureRandom().nextInt(9000)).toString()
        state.pins[phone] = pin
        println("backend: PIN for $phone is $pin")
        return ok()
    }

    private fun verifyPin(r: Req): Res {
        val phone = r.body.need("devicePhoneNumber")
        val pin = state.pins[phone] ?: throw ApiError(404, Errors.SNOWCOMM + "DeviceInformationNotFoundException", "No PIN was sent to $phone")
        if (r.body.need("typedInVerificationCode") != pin) throw ApiError(400, Errors.SNOWCOMM + "IncorrectPinException", "Incorrect PIN")
        state.pins.remove(phone)
        state.verifiedPhones[r.body.need("deviceToken")] = phone
        return ok()
    }

    private fun pushRegistration(r: Req, verb: String, appId: String, token: String): Res {
        when (verb) {
            "register" -> {
                r.q("oldAppToken")?.let { state.pushRegistrations.remove(it) }
                state.pushRegistrations[token] = obj("appId" to appId, "shopperId" to r.shopper?.id)
            }
            "unregister" -> state.pushRegistrations.remove(token) ?: throw Errors.notFound("Push registration $token")
            "track" -> {
                if (!state.pushRegistrations.containsKey(token)) throw Errors.notFound("Push registration $token")
                state.pushTracks.add(r.body)
            }
            else -> throw Errors.notFound("Push operation $verb")
        }
        return ok()
    }

    private fun call(r: Req, deviceToken: String, aggregationId: String, type: String): Res {
        val o = state.order(aggregationId)?.takeIf { it.type == type } ?: throw Errors.notFound("Procurement list $aggregationId")
        if (o.isImmutable() && o.status != "COMPLETED") throw ApiError(400, Errors.SNOWCOMM + "NoActiveConversationException", "Order ${o.orderId} is ${o.status}")
        state.calls.add(obj("deviceToken" to deviceToken, "aggregationId" to aggregationId, "shopperId" to r.shopper?.id))
        return ok()
    }

    private fun uploadUrl(r: Req): Res {
        val ext = r.body.need("fileExtension").trimStart('.')
        if (!ext.matches(Regex("[A-Za-z0-9]{1,5}"))) throw Errors.badRequest("Bad file extension $ext")
        val key = state.nextId("IMG") + "." + ext
        state.mediaRequests[key] = r.body
        return ok(obj("url" to "${r.baseUrl}/media/$key"))
    }

    /** Kinesis-style batch from SnowCentralKinesisRecorder: {"Records": [{"Data": base64, "PartitionKey"}], "StreamName"}. */
    private fun metrics(r: Req): Res {
        val stream = r.body.need("StreamName")
        val records = r.body.a("Records").objects()
        if (records.isEmpty()) throw Errors.badRequest("No Records")
        val decoded = records.map { rec ->
            try {
                java.util.Base64.getDecoder().decode(rec.need("Data"))
            } catch (e: IllegalArgumentException) {
                throw Errors.badRequest("Data is not base64")
            }
        }
        state.metrics.getOrPut(stream) { mutableListOf() }.addAll(decoded.map { String(it, Charsets.UTF_8) })
        return ok(obj("FailedRecordCount" to 0, "Records" to records.map { obj("SequenceNumber" to state.nextId("SEQ"), "ShardId" to "shard-0") }))
    }

    private fun websocketToken(r: Req): Res {
        val deviceId = r.q("deviceId") ?: throw Errors.badRequest("Missing deviceId")
        val token = java.util.UUID.randomUUID().toString()
        state.websocketTokens[token] = deviceId
        return ok(obj("token" to token))
    }
}
