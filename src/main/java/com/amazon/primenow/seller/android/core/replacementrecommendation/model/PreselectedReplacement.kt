/*
 * Models a preselected replacement item as an ItemDetails, combining offer data from
 * PreselectedReplacementData with catalog fields from ItemData through the secondary constructor.
 * The PLU barcodes and the variable-weight flags are not stored; each read recomputes them from
 * the scan IDs and the pricing strategy. toProduct turns the item into a Product with a quantity
 * the caller chooses.
 */
package com.amazon.primenow.seller.android.core.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlist.model.ItemDetails
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices
import com.amazon.primenow.seller.android.core.productsearch.model.Product

import java.io.Serializable
import java.net.URL

data class PreselectedReplacement(
    override val asin: String,
    override val title: String,
    override val imageUrl: URL?,
    override val pricing: Pricing,
    override val merchantSku: String,
    override val temperatureRating: TemperatureRating?,
    override val subCategory: String?,
    override val itemLocations: List<ItemLocation>?,
    override val scanIds: List<ScannableId>,

    val storeMapLink: StoreMapLink?,
    val opaquePrices: OpaquePrices?,
    val offerListingId: String,
    val pricingStrategy: PricingStrategy? = null
) : ItemDetails, Serializable {

    /**
     * Takes the ASIN, pricing, SKU, opaque prices, listing ID and pricing strategy from the
     * replacement data, and the title (itemData.name), image URL, temperature, subcategory,
     * locations and scan IDs from itemData; a missing image gives a null imageUrl.
     */
    constructor(preselectedReplacementData: PreselectedReplacementData, itemData: ItemData, storeMapLink: StoreMapLink?): this(
        asin = preselectedReplacementData.asin,
        title = itemData.name,
        imageUrl = itemData.image?.url,
        pricing = preselectedReplacementData.pricing,
        merchantSku = preselectedReplacementData.merchantSku,
        temperatureRating = itemData.temperatureRating,
        subCategory = itemData.subCategory,
        itemLocations = itemData.itemLocations,
        scanIds = itemData.scannableIds,

        storeMapLink = storeMapLink,
        opaquePrices = preselectedReplacementData.opaquePrices,
        offerListingId = preselectedReplacementData.offerListingId,
        pricingStrategy = preselectedReplacementData.pricingStrategyInCatalog
    )

    /**
     * Keeps only PLU scan IDs in their original order: a list holding one UPC and one PLU entry
     * yields just the PLU's id, and no PLU entries yield an empty list.
     */
    override val pluBarcodes: List<String>
        get() = scanIds.filter { it.type == ScannableIdType.PLU }
            .map { it.id }

    /**
     * Only title, ASIN, SKU, image URL and pricing carry over; locations, scan IDs, prices and
     * strategy are dropped.
     */
    fun toProduct(quantity: Int) = Product(
        title = title,
        asin = asin,
        merchantSku = merchantSku,
        imageUrl = imageUrl,
        pricing = pricing,
        quantity = quantity
    )

    /**
     * Each of the three variable-weight flags matches exactly one pricing strategy, so at most one
     * is true, and a null strategy makes all three false.
     */
    override val isVariableWeightPrepackaged: Boolean
        get() = pricingStrategy == PricingStrategy.CATCH_BY_UOM

    override val isVariableWeightBulk: Boolean
        get() = pricingStrategy == PricingStrategy.BULK_BY_UOM

    override val isVariableWeightEach: Boolean
        get() = pricingStrategy == PricingStrategy.PRODUCE_BY_UOM
}
