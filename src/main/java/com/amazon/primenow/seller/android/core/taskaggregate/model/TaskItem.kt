/*
 * Derives display text, weight figures and an item type for one ordered item from its own
 * requirements and the optional catalog data held in itemData. Catalog-backed properties read
 * through itemData and fall back to null, an empty list or false when it is absent. Fulfillment
 * requirements and the pricing strategy decide which variable-weight flags are true, and those
 * flags, checked in a fixed order, choose both the item type and the estimated weight. Weight
 * figures multiply requestedQuantity by per-unit numbers from a matching requirement and are
 * rounded or formatted to at most four decimal places.
 */
package com.amazon.primenow.seller.android.core.taskaggregate.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.ItemDetails
import com.amazon.primenow.seller.android.core.procurementlist.model.PackItemType
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.utils.iso8601DateFormatter
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Date

/**
 * An item of a task together with its [ItemData], providing simplified access to fields of both.
 */
interface TaskItem : ItemDetails {

    /**
     * Every catalog-derived getter below returns its empty value while this is null, so an
     * implementation can fill it in after creation.
     */
    var itemData: ItemData?

    val orderId: String
    val serviceCounterPickupId: String?
    override val title: String?
        get() = itemData?.name
    override val subCategory: String?
        get() = itemData?.subCategory
    val category: String?
        get() = itemData?.category
    override val temperatureRating: TemperatureRating?
        get() = itemData?.temperatureRating
    override val imageUrl: URL?
        get() = itemData?.image?.url
    override val pluBarcodes: List<String>
        get() = itemData?.pluBarcodes ?: emptyList()
    override val itemLocations: List<ItemLocation>?
        get() = itemData?.itemLocations

    /** Scannable ids of the item. */
    override val scanIds: List<ScannableId>?
        get() = itemData?.scannableIds

    /**
     * Item locations to display with category.
     *
     * Result Format: "Frozen (LTL5-1-1, A-11-12)" where the compositeItemLocation =  LTL5-1-1, A-11-12
     *
     * @return location with category as [String]
     */
    val categoryWithLocation: String
        get() {
            // Example: category "Frozen" with compositeLocation "A-11-12" gives "Frozen
            // (A-11-12)"; with no category and no location the result is just "Uncategorized".
            val category = this.category ?: uncategorized
            return itemData?.compositeLocation?.let { location ->
                "$category ($location)"
            } ?: category
        }

    val procurementListId: ProcurementListIdentity
    val isHighRisk: Boolean
    /**
     * True for any unit of measure other than ITEM, whatever the requirements say; it is the base
     * condition for the each flag.
     */
    val isVariableWeight: Boolean
        get() = this.pricing.unitOfMeasure != UnitOfMeasure.ITEM
    /**
     * Either a BulkWeight requirement or the BULK_BY_UOM strategy is enough, so an item can be
     * bulk and prepackaged at once; the branch orders below then decide which wins.
     */
    override val isVariableWeightBulk: Boolean
        get() = fulfillmentRequirements.any { it is FulfillmentRequirement.BulkWeight } ||
                this.pricingStrategy == PricingStrategy.BULK_BY_UOM
    override val isVariableWeightPrepackaged: Boolean
        get() = fulfillmentRequirements.any { it is FulfillmentRequirement.PrepackagedWeight } ||
                this.pricingStrategy == PricingStrategy.CATCH_BY_UOM
    val isVariableWeightBulkOrEach: Boolean
        get() = isVariableWeightBulk || isVariableWeightEach
    /**
     * Because && binds tighter than ||, this reads as (variable weight and neither prepackaged nor
     * bulk) or PRODUCE_BY_UOM, so PRODUCE_BY_UOM makes it true even for an item that is also bulk
     * or prepackaged.
     */
    override val isVariableWeightEach: Boolean
        get() = isVariableWeight && !isVariableWeightPrepackagedOrBulk ||
                this.pricingStrategy == PricingStrategy.PRODUCE_BY_UOM
    val isVariableWeightPrepackagedOrBulk: Boolean
        get() = isVariableWeightPrepackaged || isVariableWeightBulk
    val pricingStrategy: PricingStrategy?
    val requestedQuantity: Int
    /**
     * Only the first MaximumPerItemRequirement is read here, through maxPricePerItem, and only to
     * estimate weight from price.
     */
    val pricingRequirements: List<PricingRequirement>

    /**
     * Maximum total requested weight
     * based on the fulfillment requirement
     */
    val requestedMaximumWeight: Double?
        get() = fulfillmentRequirements.firstOrNull()?.let { fulfillmentRequirement ->
            when(fulfillmentRequirement) {
                is FulfillmentRequirement.BulkWeight -> requestedQuantity * fulfillmentRequirement.weightIncrement + fulfillmentRequirement.upperToleranceAdjustment
                is FulfillmentRequirement.PrepackagedWeight -> requestedQuantity * fulfillmentRequirement.max
                is FulfillmentRequirement.TotalWeight -> null
                is FulfillmentRequirement.UnknownRequirement -> null
            }?.roundToDecimalPlaces(4)
        }

    /**
     * Minimum total requested weight
     * based on the fulfillment requirement
     */
    val requestedMinimumWeight: Double?
        get() = fulfillmentRequirements.firstOrNull()?.let { fulfillmentRequirement ->
            when(fulfillmentRequirement) {
                is FulfillmentRequirement.BulkWeight -> requestedQuantity * fulfillmentRequirement.weightIncrement + fulfillmentRequirement.lowerToleranceAdjustment
                is FulfillmentRequirement.PrepackagedWeight -> requestedQuantity * fulfillmentRequirement.min
                is FulfillmentRequirement.TotalWeight -> null
                is FulfillmentRequirement.UnknownRequirement -> null
            }?.roundToDecimalPlaces(4)
        }

    /**
     * Formatted Bulk Weight Bounds as a String
     *
     * If Bulk weight bounds cannot be found, an exception will be thrown
     */
    val formattedBulkWeightBounds: String
        /**
         * Unlike requestedMaximumWeight, this finds the first BulkWeight anywhere in the list, not
         * just the first requirement. Example: quantity 3, increment 0.5 and upper tolerance 0.25
         * give 1.75, shown as "1.75".
         */
        @Throws(Exception::class) get() {
            val fulfillmentRequirement: FulfillmentRequirement.BulkWeight? = fulfillmentRequirements
                .filterIsInstance<FulfillmentRequirement.BulkWeight>()
                .firstOrNull()

            val totalWeight = if (fulfillmentRequirement == null)
                throw Exception("Item is not of Bulk type")
            else
                (requestedQuantity * fulfillmentRequirement.weightIncrement) + fulfillmentRequirement.upperToleranceAdjustment

            // A fresh DecimalFormat uses the default locale, so grouping and the decimal mark
            // follow the device; a minimum of 0 fraction digits prints 2.0 as "2", and digits past
            // the fourth are rounded off.
            return DecimalFormat().let {
                it.maximumFractionDigits = 4
                it.minimumFractionDigits = 0
                it.format(totalWeight)
            }
        }

    /**
     * Formatted Prepackaged Weight Bounds as a String
     *
     * If Prepackaged weight bounds cannot be found, an exception will be thrown
     */
    val formattedPrepackagedWeightBounds: String
        /**
         * Example: a PrepackagedWeight max of 1.2 and quantity 2 give 2.4, shown as "2.4"; without
         * such a requirement the getter throws instead of returning a value.
         */
        @Throws(Exception::class) get() {
            val fulfillmentRequirement: FulfillmentRequirement.PrepackagedWeight? = fulfillmentRequirements
                .filterIsInstance<FulfillmentRequirement.PrepackagedWeight>()
                .firstOrNull()

            val totalWeight = if (fulfillmentRequirement == null)
                throw Exception("Item is not of Prepackaged type")
            else
                fulfillmentRequirement.max * requestedQuantity

            return DecimalFormat().let {
                it.maximumFractionDigits = 4
                it.minimumFractionDigits = 0
                it.format(totalWeight)
            }
        }

    /**
     * High level fulfillment requirements with respect to this item.
     */
    val fulfillmentRequirements: List<FulfillmentRequirement>

    /**
     * False both when itemData is null and when its scannable id list is null or empty.
     */
    val hasScannableIds: Boolean
        get() = this.itemData?.scannableIds?.isNotEmpty() ?: false

    /**
     * Whether or not this item requires scan verification during fulfillment.
     */
    val scanRequired: Boolean
    val coolinerRequired: Boolean
    val inventoryUnitOfMeasure: String?
    val preparedFoodItem: Boolean

    /**
     * Returns the estimated total weight of the item based on pricing strategy, quantity, and price.
     */
    val estimatedTotalWeight: Double
        get() {
            // A zero or negative price short-circuits to 0.0, which also keeps the price-based
            // estimate in the each branch from dividing by zero.
            val estimatedWeight = if(pricing.price.value > 0) {
                // The first matching flag wins: bulk, then prepackaged, then each.
                when {
                    // This bound leaves out the tolerance adjustment, so it is lower than
                    // requestedMaximumWeight whenever the upper tolerance is positive.
                    isVariableWeightBulk -> bulkWeightUpperBound
                    // This gives 0.0 when there is no PrepackagedWeight requirement, even if
                    // CATCH_BY_UOM alone made this branch true.
                    isVariableWeightPrepackaged -> prepackagedWeightUpperBound
                    isVariableWeightEach -> {
                        val weightIncrement = fulfillmentRequirements.filterIsInstance<FulfillmentRequirement.BulkWeight>().firstOrNull()

                        if (weightIncrement != null) {
                            requestedQuantity * weightIncrement.weightIncrement
                        } else {
                            // Weight is inferred from price here. Example: a maximum of 6.00 per
                            // item times quantity 2 is 12.00, and dividing by a unit price of 4.00
                            // gives 3.0. Without a MaximumPerItemRequirement the result is 0.0.
                            maxTotalPrice / pricing.price.value
                        }
                    }
                    else -> 0.0
                }
            } else {
                0.0
            }

            return estimatedWeight
        }

    /**
     * Gets the item type of the item based on the pricing strategy and variable weight.
     *
     * @return The [PackItemType] of the item.
     */
    val itemType: PackItemType
        get() =
            when {
                isVariableWeightBulk -> PackItemType.BULK
                // Here each is tested before prepackaged, unlike in estimatedTotalWeight. A
                // PRODUCE_BY_UOM item that has a PrepackagedWeight requirement is therefore typed
                // EACH but has its weight estimated as prepackaged.
                isVariableWeightEach -> PackItemType.EACH
                isVariableWeightPrepackaged -> PackItemType.PREPACKAGED
                else -> PackItemType.NORMAL
            }

    val earliestPickableManufactureDate: Date?
        get() = itemData?.earliestPickableManufactureDate?.let { earliestPickableManufactureDateString ->
            try {
                iso8601DateFormatter(false).parse(earliestPickableManufactureDateString)
            } catch (e: ParseException) {
                // A parse failure is logged and turned into null, so callers cannot tell an
                // unparsable date from a missing one.
                Logger.error("Failed to parse earliestPickableManufactureDate $earliestPickableManufactureDateString")
                null
            }
        }

    /**
     * Example: quantity 4 and increment 0.25 give 1.0. The result is 0.0 when no BulkWeight
     * requirement exists, so callers get zero rather than an exception.
     */
    private val bulkWeightUpperBound: Double
        get() {
            val fulfillmentRequirement: FulfillmentRequirement.BulkWeight? = fulfillmentRequirements
                .filterIsInstance<FulfillmentRequirement.BulkWeight>()
                .firstOrNull()

            return if (fulfillmentRequirement == null)
                0.0
            else
                requestedQuantity * fulfillmentRequirement.weightIncrement
        }

    /**
     * Matches the prepackaged case of requestedMaximumWeight, but without rounding and without
     * needing the requirement to come first in the list.
     */
    private val prepackagedWeightUpperBound: Double
        get() {
            val fulfillmentRequirement: FulfillmentRequirement.PrepackagedWeight? = fulfillmentRequirements
                .filterIsInstance<FulfillmentRequirement.PrepackagedWeight>()
                .firstOrNull()

            return if (fulfillmentRequirement == null)
                0.0
            else
                fulfillmentRequirement.max * requestedQuantity
        }

    /**
     * Example: 6.0 per item times quantity 2 gives 12.0; it is 0.0 whenever maxPricePerItem falls
     * back to 0.0.
     */
    private val maxTotalPrice: Double
        get() = maxPricePerItem * requestedQuantity

    private val maxPricePerItem: Double
        get() = pricingRequirements.filterIsInstance<PricingRequirement.MaximumPerItemRequirement>().firstOrNull()?.price?.value ?: 0.0

    companion object {
        /**
         * Fallback label that categoryWithLocation shows when itemData gives no category.
         */
        const val uncategorized = "Uncategorized"
    }
}
