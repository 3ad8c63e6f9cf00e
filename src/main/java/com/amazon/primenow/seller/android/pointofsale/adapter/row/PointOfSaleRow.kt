/*
 * Common type for the rows the point-of-sale adapter lists.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.row

interface PointOfSaleRow {
    val rowType: Int
}
