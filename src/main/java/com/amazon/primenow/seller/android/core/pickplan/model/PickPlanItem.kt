/*
 * Models one pick plan line as a TaskItem: an order's requested quantity of an item with its
 * pricing and fulfillment requirements, plus flags such as scan or cooler needs.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import java.io.Serializable

data class PickPlanItem(
    val id: PickPlanItemIdentity,
    override val orderId: String,
    override val procurementListId: ProcurementListIdentity,
    override val fulfillmentRequirements: List<FulfillmentRequirement>,
    override val pricing: Pricing,
    override val pricingRequirements: List<PricingRequirement>,
    override val requestedQuantity: Int,
    override val pricingStrategy: PricingStrategy? = null,
    override val coolinerRequired: Boolean = false,
    override val scanRequired: Boolean = false,
    override val inventoryUnitOfMeasure: String? = null,
    override val preparedFoodItem: Boolean = false,
    override val serviceCounterPickupId: String? = null,
    override val isHighRisk: Boolean = false
) : Serializable, TaskItem {
    /**
     * The ASIN and merchant SKU that TaskItem requires are read from the identity, so they always
     * match id.
     */
    override val asin: String
        get() = id.asin
    override val merchantSku: String
        get() = id.sku

    /**
     * Declared in the body rather than the constructor, so it starts null and can be set later. It
     * is also left out of equals, hashCode, copy and toString, so two items that differ only in
     * itemData compare equal.
     */
    override var itemData: ItemData? = null
}
