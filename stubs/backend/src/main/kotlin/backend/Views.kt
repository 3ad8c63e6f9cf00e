// Stand-in for the backend's response shapes: renders the state as the JSON that the app's data
// models parse (SnowFillProcurementList, SnowFillOrder, SnowCentralPickPlan, SnowCentralTasks,
// SnowFillProduct, SnowFillItemData, SnowFillMerchant, ...).
package backend

import com.google.gson.JsonObject

internal class Views(private val state: State) {

    fun timeWindow(start: Double, end: Double) = obj("timeWindowStart" to start, "timeWindowEnd" to end)

    fun transportation(o: Order) = obj("timeWindow" to timeWindow(o.transStart, o.transEnd), "transportationTimeWindowType" to o.transType)

    fun price(p: JsonObject?) = obj(
        "unit" to (p?.o("price")?.str("unit") ?: "USD"),
        "value" to (p?.o("price")?.num("amount") ?: 0.0)
    )

    fun pricing(p: JsonObject?) = obj(
        "price" to price(p),
        "unitOfMeasure" to (p?.str("unitOfMeasure") ?: "ITEM"),
        "unitOfMeasureCount" to (p?.num("unitOfMeasureCount") ?: 1.0)
    )

    fun sku(item: OrderItem) = item.sku.ifEmpty { state.product(item.asin)?.str("sku") ?: item.asin }

    fun procurementItem(item: OrderItem): JsonObject {
        val p = state.product(item.asin)
        return obj(
            "asin" to item.asin,
            "merchantSku" to sku(item),
            "pricing" to pricing(p),
            "pricingRequirements" to (item.raw.el("pricingRequirements") ?: arr(emptyList())),
            "fulfillmentRequirements" to (item.raw.el("fulfillmentRequirements") ?: p?.el("fulfillmentRequirements") ?: arr(emptyList())),
            "pricingStrategy" to p?.str("pricingStrategy"),
            "requestedQuantity" to item.quantity,
            "coolinerRequired" to (item.raw.bool("coolinerRequired") ?: false),
            "scanRequired" to (item.raw.bool("scanRequired") ?: false),
            "inventoryUnitOfMeasure" to p?.str("inventoryUnitOfMeasure"),
            "highRisk" to (item.raw.bool("highRisk") ?: false)
        )
    }

    fun procurementList(o: Order, viewer: Shopper?) = obj(
        "actionableTime" to o.pickStart,
        "procurementListIdentity" to o.identity(),
        "marketplaceId" to o.marketplaceId,
        "status" to o.status,
        "pickingTimeWindow" to timeWindow(o.pickStart, o.pickEnd),
        "procurementItems" to o.items.map { procurementItem(it) },
        "transportationTimeWindow" to transportation(o),
        "pickingOptimizationStrategy" to "CategorizeAndAlphabetize",
        "assignment" to assignment(o, viewer),
        "repickOrder" to o.repick,
        "orderId" to o.orderId,
        "expectedContainerCount" to o.expectedContainerCount,
        "coolinerGuidanceEnabled" to false,
        "useCooliners" to false
    )

    fun assignment(t: Task, viewer: Shopper?) = t.assignment(viewer) { state.shopperName(it) }

    fun substitutionPreference(o: Order) = obj("noSubstitutionAsins" to o.noSubstitutionAsins, "orderLevelPreference" to o.substitutionPreference)

    /** SnowFillOrder: GET snow/orders/{id}/aggregationIdType/{type}. */
    fun order(o: Order, viewer: Shopper?) = obj(
        "orderData" to obj(
            "containers" to o.containers,
            "fulfillmentItems" to o.fulfillmentItems,
            "shortedItems" to o.shortedItems,
            "procurementList" to procurementList(o, viewer)
        ),
        "shippingFee" to o.shippingFee?.let { obj("price" to it) },
        "zoneId" to o.zoneId,
        "substitutionPreference" to substitutionPreference(o),
        "replacementProposalTimeRemaining" to o.replacementProposalTimeRemaining,
        "itemNotFoundVerificationEnabled" to o.items.any { state.product(it.asin)?.bool("itemNotFoundVerificationRequired") == true },
        "temperatureRatingSelectionEnabled" to true,
        "stagingEnabled" to true,
        "abandonDisabled" to false,
        "stagingBypassEnabled" to true,
        "taskUrl" to null
    )

    /** Units picked: a counted item's quantity, one for each weighed item. */
    fun pickedUnits(o: Order) = o.fulfillmentItems.sumOf { f ->
        f.o("fulfillmentEntity")?.takeIf { (it.str("fulfilledQuantityUnit") ?: "ITEM") == "ITEM" }?.num("fulfilledQuantity")?.toInt() ?: 1
    }

    fun summary(o: Order) = obj(
        "status" to o.status,
        "procurementListIdentity" to o.identity(),
        "fulfillmentItemsCount" to pickedUnits(o),
        "procurementItemsCount" to o.items.sumOf { it.quantity },
        "procurementItemUniqueAsinCount" to o.items.map { it.asin }.distinct().size,
        "transportationTimeWindow" to transportation(o),
        "pickingTimeWindow" to timeWindow(o.pickStart, o.pickEnd),
        "actionableTime" to o.pickStart,
        "repickOrder" to o.repick,
        "hasPendingHighRiskItems" to o.items.any { it.raw.bool("highRisk") == true }
    )

    fun planOrders(p: PickPlan) = p.orderIds.mapNotNull { state.order(it) }

    fun planIdentity(p: PickPlan) = obj("id" to p.id, "taskId" to obj("taskId" to p.id, "taskIdType" to p.type), "version" to p.version)

    fun planSummary(p: PickPlan): JsonObject {
        val orders = planOrders(p)
        val first = orders.minByOrNull { it.pickStart }
        return obj(
            "status" to p.status,
            "procurementListIdentity" to obj("aggregationId" to p.id, "aggregationIdType" to p.type, "merchantId" to (first?.merchantId ?: ""), "sortField" to 0.0),
            "fulfillmentItemsCount" to orders.sumOf { pickedUnits(it) },
            "procurementItemsCount" to orders.sumOf { o -> o.items.sumOf { it.quantity } },
            "procurementItemUniqueAsinCount" to orders.flatMap { o -> o.items.map { it.asin } }.distinct().size,
            "transportationTimeWindow" to (first?.let { transportation(it) } ?: obj("timeWindow" to timeWindow(0.0, 0.0), "transportationTimeWindowType" to "PICK_UP")),
            "pickingTimeWindow" to timeWindow(first?.pickStart ?: 0.0, orders.maxOfOrNull { it.pickEnd } ?: 0.0),
            "actionableTime" to (first?.pickStart ?: 0.0),
            "repickOrder" to false,
            "hasPendingHighRiskItems" to false
        )
    }

    /** One element of SnowCentralTasks.tasks, in the shape SnowCentralTaskAdapter reads; a data task's "url" path is on base (this server). */
    fun task(t: Task, viewer: Shopper?, base: String): JsonObject = when (t) {
        is Order -> obj("type" to t.type, "id" to t.id, "assignment" to assignment(t, viewer), "data" to summary(t),
            "pickZone" to t.pickZone, "metadata" to obj("orderIds" to listOf(t.orderId)))
        is PickPlan -> obj("type" to t.type, "id" to t.id, "assignment" to assignment(t, viewer), "data" to planSummary(t),
            "metadata" to obj("orderIds" to planOrders(t).map { it.orderId }))
        is DataTask -> obj("type" to t.type, "id" to t.id, "assignment" to assignment(t, viewer),
            "data" to t.data.deepCopy().apply { str("url")?.takeIf { it.startsWith("/") }?.let { addProperty("url", base + it) } })
        else -> obj("type" to t.type, "id" to t.id, "assignment" to assignment(t, viewer), "data" to JsonObject())
    }

    /** SnowCentralPickPlan: GET snow/pickplan/{id}. */
    fun pickPlan(p: PickPlan, viewer: Shopper?): JsonObject {
        val orders = planOrders(p)
        val first = orders.minByOrNull { it.pickStart }
        val config = JsonObject().apply {
            addProperty("scanToBag", "Directed")
            addProperty("pickingOptimizationStrategy", "CategorizeAndAlphabetize")
            addProperty("stagingEnabled", true)
            addProperty("stagingBypassEnabled", true)
            addProperty("temperatureRatingSelectionEnabled", true)
            addProperty("abandonEnabled", true)
            p.config.entrySet().forEach { (k, v) -> add(k, v) }
        }
        return obj(
            "pickPlan" to obj(
                "id" to planIdentity(p),
                "marketplaceId" to (first?.marketplaceId ?: state.marketplaceId),
                "status" to p.status,
                "multiOrder" to (orders.size > 1),
                "repick" to p.repick,
                "actionableTime" to (first?.pickStart ?: 0.0),
                "pickingTimeWindow" to timeWindow(first?.pickStart ?: 0.0, orders.maxOfOrNull { it.pickEnd } ?: 0.0),
                "transportationTimeWindow" to (first?.let { transportation(it) }),
                "assignment" to assignment(p, viewer),
                "orders" to orders.map { o ->
                    obj("id" to o.identity(), "status" to o.status, "cancelReasonCode" to o.cancelReason,
                        "shippingFee" to o.shippingFee?.let { obj("price" to it) },
                        "replacementProposalTimeRemaining" to o.replacementProposalTimeRemaining,
                        "expectedContainerCount" to o.expectedContainerCount, "zoneId" to o.zoneId,
                        "substitutionPreference" to substitutionPreference(o), "ebtPaidAsins" to emptyList<String>())
                },
                "pickItems" to orders.flatMap { o ->
                    o.items.map { item ->
                        val pi = procurementItem(item)
                        pi.remove("asin"); pi.remove("merchantSku"); pi.remove("highRisk")
                        pi.add("id", obj("asin" to item.asin, "sku" to sku(item), "offer" to "OL-${item.asin}"))
                        pi.addProperty("orderId", o.orderId)
                        pi.add("procurementListId", o.identity())
                        pi.addProperty("highRisk", item.raw.bool("highRisk") ?: false)
                        pi
                    }
                },
                "config" to config
            ),
            "fulfillmentItems" to orders.flatMap { it.fulfillmentItems },
            "containers" to orders.flatMap { it.containers },
            "shortedItems" to orders.flatMap { it.shortedItems },
            "orderIdToLastProcurementListIdMap" to orders.associate { it.orderId to it.id },
            "enrichedAggregateWithLastProcurementListIds" to true
        )
    }

    fun available(p: JsonObject) = state.unavailableSkus[p.str("sku")] ?: p.int("quantity") ?: 0

    /** SnowFillProduct. */
    fun product(p: JsonObject) = obj(
        "title" to p.str("title"),
        "asin" to p.str("asin"),
        "imageUrl" to p.str("imageUrl"),
        "ean" to p.a("scannableIds").objects().firstOrNull { it.str("type") == "EAN" }?.str("id"),
        "merchantSku" to p.str("sku"),
        "price" to obj("amount" to (p.o("price")?.num("amount") ?: 0.0), "unit" to (p.o("price")?.str("unit") ?: "USD")),
        "priceUnitOfMeasure" to (p.str("unitOfMeasure") ?: "ITEM"),
        "priceUnitOfMeasureCount" to (p.num("unitOfMeasureCount") ?: 1.0),
        "quantity" to available(p),
        "offerListingId" to "OL-${p.str("asin")}",
        "inventoryUnitOfMeasure" to p.str("inventoryUnitOfMeasure"),
        "pricingStrategy" to p.str("pricingStrategy")
    )

    /** SnowFillItemData. */
    fun itemData(p: JsonObject) = obj(
        "asin" to p.str("asin"),
        "name" to p.str("title"),
        "tempRating" to (p.str("tempRating") ?: "AMBIENT"),
        "subCategory" to p.str("category"),
        "itemLocation" to p.a("locations"),
        "scannableIds" to p.a("scannableIds").objects().map { obj("id" to it.str("id"), "type" to it.str("type")) },
        "storeMapWebsitePath" to "/storemap/${p.str("asin")}",
        "image" to p.str("imageUrl")?.let { obj("width" to 500, "height" to 500, "url" to it) }
    )

    /** SnowFillMerchant; with fields given, configFields holds just those keys. */
    fun merchant(m: JsonObject, shopper: Shopper?, fields: Collection<String>?): JsonObject {
        val id = m.need("merchantId")
        val config = m.o("config") ?: JsonObject()
        val shown = JsonObject()
        config.entrySet().forEach { (k, v) -> if (fields == null || k in fields) shown.add(k, v) }
        val permissions = shopper?.permissions?.a(id)?.takeIf { it.size() > 0 } ?: m.a("permissions")
        return obj(
            "merchantId" to id,
            "merchantName" to m.str("merchantName"),
            "merchantBrand" to m.str("merchantBrand"),
            "timeZone" to m.str("timeZone"),
            "accessPointId" to m.str("accessPointId"),
            "configFields" to shown,
            "permissions" to permissions,
            "allowedShopperModes" to m.a("allowedShopperModes"),
            "pickZones" to m.a("pickZones"),
            "almStore" to m.o("store")
        )
    }

    fun container(o: Order, id: String?) = o.containers.firstOrNull { it.o("identity")?.str("id") == id }
}
