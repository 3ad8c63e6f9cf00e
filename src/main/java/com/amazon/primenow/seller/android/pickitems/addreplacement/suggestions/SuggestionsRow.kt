/*
 * Models one suggestions-list row: a row type with either a product or a resource id, plus a tap
 * callback.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions

import com.amazon.primenow.seller.android.core.productsearch.model.Product

class SuggestionsRow(val type: Type, val product: Product?, val resId: Int?, val onClick: () -> Unit = { }) {

    // Each secondary constructor fills exactly one of product and resId and leaves the other null.
    constructor(type: Type, product: Product, onClick: () -> Unit = { }) : this(type, product = product, resId = null, onClick = onClick)
    constructor(type: Type, resId: Int, onClick: () -> Unit = { }) : this(type, product = null, resId = resId, onClick = onClick)

    // Sums the parts' hashes; onClick is left out here and in equals, so rows that differ only in
    // their callback compare equal.
    override fun hashCode() = (type.hashCode()
            + (product?.hashCode() ?: 0)
            + (resId ?: 0))

    override fun equals(other: Any?): Boolean {
        if (other !is SuggestionsRow) return false
        return (type == other.type
                && product == other.product
                && resId == other.resId)
    }

    enum class Type { HEADER, SUBHEADER, OPTION, SUGGESTION }
}
