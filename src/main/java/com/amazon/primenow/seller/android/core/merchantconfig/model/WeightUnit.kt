/*
 * Pairs a weight and its unit as unparsed strings; toString joins them with a space, as in "2.5
 * kg".
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

data class WeightUnit(val weight: String, val unit: String) {
    override fun toString(): String {
        return "$weight $unit"
    }
}
