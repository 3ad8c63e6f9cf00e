/*
 * Maps an offer listing's buying price into core Pricing, turning free-text unit names into
 * UnitOfMeasure values.
 */
package com.amazon.primenow.seller.android.data.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.data.networkclient.Transformable

class VuomOfferListing(val buyingPrice: BuyingPrice, val inventoryUnitOfMeasure: String?, val pricingStrategyInCatalog: String?) {

    class BuyingPrice(val pricingAmount: PricingAmount, val pricingIncrement: PricingIncrement) : Transformable<Pricing> {

        /**
         * The increment unit goes through transformVuomUnitOfMeasure while its quantity passes
         * through unchanged, so an increment of 0.5 "pound" yields LBS with quantity 0.5.
         */
        override fun transform(): Pricing {
            return Pricing(
                Price(pricingAmount.unit, pricingAmount.amount),
                transformVuomUnitOfMeasure(pricingIncrement.unit),
                pricingIncrement.quantity
            )
        }

        class PricingAmount(val amount: Double, val unit: String)

        class PricingIncrement(val quantity: Double, val unit: String)
    }
}

fun transformVuomUnitOfMeasure(inventoryUnitOfMeasure: String): UnitOfMeasure {
    // Matching ignores case and accepts singular or plural: "Grams" becomes "GRAMS" and maps to G,
    // while any other name, such as "ounce", falls to OTHER.
    return when (inventoryUnitOfMeasure.uppercase()) {
        "GRAM", "GRAMS" -> UnitOfMeasure.G
        "KILOGRAM", "KILOGRAMS" -> UnitOfMeasure.KG
        "POUND", "POUNDS" -> UnitOfMeasure.LBS
        "UNIT", "UNITS" -> UnitOfMeasure.ITEM
        else -> UnitOfMeasure.OTHER
    }
}
