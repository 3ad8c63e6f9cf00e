// Stand-in for the backend's data stores: shoppers, merchants and their config, a catalogue, orders
// (procurement lists) with their containers, fulfilment and shorted items, pick plans, web and
// check-in tasks, announcements, audit lists, coaching, rewards, invoices. Loaded from a seed file
// (resources/seed.json unless another file is given) and changed by the API calls.
package backend

import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal fun nowSeconds(): Double = System.currentTimeMillis() / 1000.0

internal open class Task(val id: String, val type: String) {
    /** Shopper ids working on the task. */
    val shoppers = mutableListOf<String>()
    var assignmentState = "UNASSIGNED"
    var abandoned = false
    val key get() = "$type/$id"

    fun assignment(viewer: Shopper?, names: (String) -> String) = obj(
        "shoppers" to shoppers.map(names),
        "isAssignedToSelf" to (viewer != null && viewer.id in shoppers),
        "state" to assignmentState,
        "isSelfInterrupted" to (viewer != null && viewer.id in shoppers && assignmentState.startsWith("INTERRUPTED")),
        "isAbandonedTask" to abandoned
    )
}

internal class OrderItem(val asin: String, val sku: String, val quantity: Int, val raw: JsonObject)

internal class Order(seed: JsonObject, val sortField: Double, marketplaceId: String) :
    Task(seed.need("aggregationId"), seed.str("aggregationIdType") ?: "ORDER_ID") {
    val merchantId = seed.need("merchantId")
    val orderId = seed.str("orderId") ?: id
    val marketplaceId = seed.str("marketplaceId") ?: marketplaceId
    var status = seed.str("status") ?: "ACTIONABLE"
    var cancelReason: String? = seed.str("cancelReasonCode")
    val pickStart: Double
    val pickEnd: Double
    val transStart: Double
    val transEnd: Double
    val transType = seed.str("transportationTimeWindowType") ?: "PICK_UP"
    val zoneId = seed.str("zoneId")
    val pickZone = seed.str("pickZone")
    val substitutionPreference = seed.str("substitutionPreference") ?: "SUB_WHEN_NO_CONTACT"
    val noSubstitutionAsins = seed.strings("noSubstitutionAsins")
    val shippingFee = seed.o("shippingFee")
    val customerName = seed.str("customerName") ?: "Customer"
    val customerId = seed.str("customerId") ?: "C-$id"
    val repick = seed.bool("repick") ?: false
    val items = seed.a("items").objects().map { OrderItem(it.need("asin"), it.str("sku") ?: "", it.int("quantity") ?: 1, it) }
    var planId: String? = null
    var deliveryAssociateStatus = seed.str("deliveryAssociateAssignmentStatus") ?: "UNASSIGNED"
    val replacementProposalTimeRemaining = (seed.num("replacementProposalMinutes") ?: 15.0).toLong() * 60_000
    // Bags and picked / shorted items may be seeded as the app posts them (an order already picked).
    val containers = seed.a("containers").objects().toMutableList()
    val fulfillmentItems = seed.a("fulfillmentItems").objects().toMutableList()
    val shortedItems = seed.a("shortedItems").objects().toMutableList()
    var expectedContainerCount: Int? = seed.int("expectedContainerCount")
    val invoices = mutableListOf<JsonObject>()
    var version = 1
    var lastContainerId: String? = null

    init {
        val now = nowSeconds()
        val pick = seed.a("pickingWindowMinutes").map { it.asDouble }.ifEmpty { listOf(-10.0, 50.0) }
        val trans = seed.a("transportationWindowMinutes").map { it.asDouble }.ifEmpty { listOf(60.0, 120.0) }
        pickStart = now + pick[0] * 60; pickEnd = now + pick[1] * 60
        transStart = now + trans[0] * 60; transEnd = now + trans[1] * 60
        // "abandoned": left part-picked by its last shopper (as the abandon action leaves it).
        abandoned = seed.bool("abandoned") ?: false
    }

    fun identity() = obj("aggregationId" to id, "aggregationIdType" to type, "merchantId" to merchantId, "sortField" to sortField)
    fun isImmutable() = status == "CANCELED" || status == "COMPLETED" || status == "DELIVERED" || status == "PICKED_UP"
}

internal class PickPlan(seed: JsonObject) : Task(seed.need("id"), seed.str("type") ?: "PICK_PLAN_ID") {
    val orderIds = seed.strings("orders")
    /** A drop-off repick ("type": "DROP_OFF_REPICK", "repick": true) picks its orders again. */
    val repick = seed.bool("repick") ?: false
    var status = seed.str("status") ?: "ACTIONABLE"
    var version = 1
    val config = seed.o("config") ?: JsonObject()
}

/** Web content (CLOSE_SHIFT, ...) and pickup / check-in (GATHER_AND_DELIVER, ...) tasks: data is sent as seeded, a "url" path on this server. */
internal class DataTask(seed: JsonObject) : Task(seed.need("id"), seed.need("type")) {
    val data: JsonObject = seed.needObj("data")
    val merchantId = seed.str("merchantId")
    var done = false
}

internal class Shopper(seed: JsonObject) {
    val id = seed.need("id")
    val name = seed.str("name") ?: id
    val login = seed.need("login")
    val password = seed.need("password")
    val merchants = seed.strings("merchants").toMutableList()
    val authorizedMerchants = seed.strings("authorizedMerchants").toSet() + merchants
    val canOverrideConfig = seed.bool("canOverrideConfig") ?: false
    // "timestampMinutes": the expiry in minutes from server start, sent as epoch seconds in "timestamp".
    val accountExpiration = seed.o("accountExpiration")
        ?.also { e -> e.num("timestampMinutes")?.let { e.addProperty("timestamp", nowSeconds() + it * 60) } }
    val permissions = seed.o("permissions")
    var state = "UNAVAILABLE"
    var modes: List<String> = emptyList()
    var zones: List<String>? = null
    var task: Task? = null
    var selectedMerchant: String? = merchants.firstOrNull()
    val rejected = mutableSetOf<String>()
    val actedCoaching = mutableSetOf<String>()
    var migrated = false
}

internal class AuditList(seed: JsonObject) {
    val listId = seed.need("listId")
    val listName = seed.str("listName") ?: listId
    val mode = seed.str("quantityUpdateMode") ?: "INVENTORY_WALK_ZERO_QUANTITY_ONLY"
    /** category name -> skus */
    val categories: List<Pair<String, List<String>>> =
        seed.a("categories").objects().map { it.need("categoryName") to it.strings("skus") }
    var completed = false
}

internal class AuditEntry(val sku: String, val asin: String, var quantity: Int, val originalQuantity: Int) {
    var audited = false
}

internal class State(seed: JsonObject) {
    private val counter = AtomicInteger(1000)
    fun nextId(prefix: String) = "$prefix-${counter.incrementAndGet()}"

    val marketplaceId = seed.str("marketplaceId") ?: "ATVPDKIKX0DER"
    val countryCode = seed.str("countryCode") ?: "US"
    val shoppers = seed.a("shoppers").objects().map { Shopper(it) }
    val merchants: Map<String, JsonObject> = seed.a("merchants").objects().associateBy { it.need("merchantId") }
    val catalog: MutableList<JsonObject> = seed.a("catalog").objects().toMutableList()
    val orders: MutableList<Order> = seed.a("orders").objects().mapIndexed { i, o -> Order(o, i.toDouble(), marketplaceId) }.toMutableList()
    val pickPlans: List<PickPlan> = seed.a("pickPlans").objects().map { PickPlan(it) }
    val dataTasks: List<DataTask> = seed.a("tasks").objects().map { DataTask(it) }
    val announcements: MutableList<JsonObject> = seed.a("announcements").objects().toMutableList()
    /** shopper id -> announcement id -> action */
    val announcementActions = mutableMapOf<String, MutableMap<String, String>>()
    val auditLists = seed.a("auditLists").objects().map { AuditList(it) }
    /** shopper id -> sku -> entry */
    val auditEntries = mutableMapOf<String, MutableMap<String, AuditEntry>>()
    val coaching: JsonObject = seed.o("coaching") ?: JsonObject()
    /** Home's web-tool options (DROP_OFF, STAGE_TOOL, KPI, ...): [{"type", "url" (a path on this server), "merchantId"}]. */
    val shopperOptions = seed.a("shopperOptions").objects()
    /** shopper id -> pending rewards */
    val rewards: MutableMap<String, MutableList<JsonObject>> =
        seed.a("rewards").objects().groupBy { it.str("shopperId") ?: "" }.mapValues { (_, l) -> l.toMutableList() }.toMutableMap()

    // Records of what the app posted, for tests to look at.
    val pushRegistrations = mutableMapOf<String, JsonObject>()
    val pushTracks = mutableListOf<JsonObject>()
    val itemFeedback = mutableListOf<JsonObject>()
    val locationFeedback = mutableListOf<JsonObject>()
    val recommendationFeedback = mutableListOf<JsonObject>()
    val calls = mutableListOf<JsonObject>()
    /** stream name -> decoded metric records posted to /metrics */
    val metrics = mutableMapOf<String, MutableList<String>>()
    val unavailableSkus = mutableMapOf<String, Int>()
    val infVerifications = mutableListOf<JsonObject>()
    /** phone number -> PIN sent */
    val pins = mutableMapOf<String, String>()
    val verifiedPhones = mutableMapOf<String, String>()
    /** token -> shopper id; a shopper may be seeded with the one their shopper-code screen shows ("authorizationToken"). */
    val authorizationTokens = seed.a("shoppers").objects()
        .mapNotNull { o -> o.str("authorizationToken")?.let { it to o.need("id") } }.toMap(mutableMapOf())
    val migrationTokens = mutableMapOf<String, String>()
    val sessions = mutableMapOf<String, String>()
    val websocketTokens = mutableMapOf<String, String>()
    /** Shopper ids whose account was closed on the account page (POST /auth/delete): they can no longer sign in. */
    val closedAccounts = mutableSetOf<String>()
    /** The remote-configuration service's part: configuration JSON by app id, seeded as "remoteConfigs" [{"appId", "config"}]. */
    val remoteConfigs: MutableMap<String, JsonObject> =
        seed.a("remoteConfigs").objects().associate { it.need("appId") to (it.o("config") ?: JsonObject()) }.toMutableMap()
    /** media key -> bytes */
    val media = mutableMapOf<String, ByteArray>()
    val mediaRequests = mutableMapOf<String, JsonObject>()

    init {
        pickPlans.forEach { plan -> plan.orderIds.forEach { oid -> order(oid)?.planId = plan.id } }
    }

    fun order(aggregationId: String?): Order? = orders.firstOrNull { it.id == aggregationId }
    fun pickPlan(id: String?): PickPlan? = pickPlans.firstOrNull { it.id == id }
    fun shopperName(id: String) = shoppers.firstOrNull { it.id == id }?.name ?: id
    fun product(asin: String?): JsonObject? = catalog.firstOrNull { it.str("asin") == asin }
    fun productBySku(sku: String?): JsonObject? = catalog.firstOrNull { it.str("sku") == sku }

    fun task(id: String, type: String?): Task? = when (type) {
        "PICK_PLAN_ID", "TEST_PICK_PLAN_ID", "DROP_OFF_REPICK" -> pickPlan(id)
        null -> order(id) ?: pickPlan(id) ?: dataTasks.firstOrNull { it.id == id }
        else -> orders.firstOrNull { it.id == id && it.type == type } ?: dataTasks.firstOrNull { it.id == id && it.type == type }
    }

    /** The order a procurement list identity names; unknown -> 404. */
    fun orderFor(identity: JsonObject?): Order {
        val id = identity?.str("aggregationId") ?: throw Errors.badRequest("Missing procurementListIdentity")
        return order(id) ?: throw Errors.notFound("Procurement list $id")
    }

    companion object {
        fun load(file: File?): State {
            val text = file?.readText() ?: State::class.java.getResourceAsStream("/seed.json")!!.reader().readText()
            val seed = parse(text).asJsonObject
            // "moreSeeds": further seed files beside this one (one a part of the app), their lists added to this one's, their objects merged.
            seed.strings("moreSeeds").forEach { name ->
                val more = file?.resolveSibling(name)?.takeIf { it.exists() }?.readText()
                    ?: State::class.java.getResourceAsStream("/$name")?.reader()?.readText() ?: return@forEach
                merge(seed, parse(more).asJsonObject)
            }
            return State(seed)
        }

        /** Lists are appended, objects (e.g. "coaching") merged key by key; other values stay as seeded. */
        private fun merge(into: JsonObject, more: JsonObject) {
            more.entrySet().forEach { (key, value) ->
                val old = into.get(key)
                when {
                    old == null -> if (value.isJsonArray || value.isJsonObject) into.add(key, value)
                    old.isJsonArray && value.isJsonArray -> old.asJsonArray.addAll(value.asJsonArray)
                    old.isJsonObject && value.isJsonObject -> merge(old.asJsonObject, value.asJsonObject)
                }
            }
        }
    }
}
