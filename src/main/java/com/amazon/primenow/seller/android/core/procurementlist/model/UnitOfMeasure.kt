/*
 * Units of measure; toString returns the stored label, e.g. LBS prints lb.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

enum class UnitOfMeasure(private val value: String) {
    ITEM("ITEM"),
    LBS("lb"),
    KG("kg"),
    G("g"),
    OZ("oz"),
    IN("in"),
    OTHER("");

    override fun toString(): String {
        return value
    }

    /**
     * Only G to KG (0.001) and KG to G (1000.0) have factors; any other pair, even same-unit,
     * returns null.
     */
    fun conversionFactor(newUnitOfMeasure: UnitOfMeasure): Double? {
        if (this == G && newUnitOfMeasure == KG) {
            return 0.001
        }
        if (this == KG && newUnitOfMeasure == G) {
            return 1000.0
        }
        // no conversion factor is found, so return null.
        return null
    }
}
