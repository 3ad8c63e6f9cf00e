/*
 * Groups three flags for whether weight entry, quantity entry and item removal are enabled.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

data class WeightQuantityEnabled(
                val weightEnabled: Boolean,
                val quantityEnabled: Boolean,
                val removeItems: Boolean
)
