/*
 * Models one procurement-list item as a data class that can be Java-serialized and that fills the
 * TaskItem contract through its constructor properties. All of these are read-only, while itemData
 * is mutable and can be set after construction.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

import java.io.Serializable

/**
 * Optional properties default to null or false, so callers must pass only the first eight values.
 */
data class ProcurementItem (
    override val asin: String,
    override val fulfillmentRequirements: List<FulfillmentRequirement>,
    override val merchantSku: String,
    override val pricing: Pricing,
    override val pricingRequirements: List<PricingRequirement>,
    override val requestedQuantity: Int,
    override val procurementListId: ProcurementListIdentity,
    override val orderId: String,
    override val pricingStrategy: PricingStrategy? = null,
    override val coolinerRequired: Boolean = false,
    override val scanRequired: Boolean = false,
    override val inventoryUnitOfMeasure: String? = null,
    override val preparedFoodItem: Boolean = false,
    override val serviceCounterPickupId: String? = null,
    override val isHighRisk: Boolean = false,
) : Serializable, TaskItem {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copied item starts with null here.
     */
    override var itemData: ItemData? = null
}
