/*
 * Holds the text of the status header row, with equality and hashing based only on that text.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.row

class PointOfSaleStatusRow
    (val title: String) // title is shown as the status message
    : PointOfSaleRow{
    override val rowType: Int
        get() = PointOfSaleRowType.POINT_OF_SALE_STATUS_HEADER.ordinal

    // Every instance adds the same type term, so rows with equal titles hash alike.
    override fun hashCode(): Int {
        return rowType.hashCode() + title.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is PointOfSaleStatusRow) {
            return false;
        }
        return other.rowType == this.rowType &&
            this.title == other.title
    }
}
