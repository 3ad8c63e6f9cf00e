/*
 * Pairs a fulfillment item with its task item as a row not yet logged into point of sale. Equality
 * covers both items.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.row

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class UnLoggedItemRow (val fulfillmentItem: FulfillmentItem, val procurementItem: TaskItem) :
    PointOfSaleRow {
    override val rowType: Int
        get() = PointOfSaleRowType.UNLOGGED_ROW.ordinal

    /**
     * The hash sums the same values that equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        return rowType.hashCode() + fulfillmentItem.hashCode() + procurementItem.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is UnLoggedItemRow) {
            return false;
        }
        return other.rowType == this.rowType &&
            this.fulfillmentItem == other.fulfillmentItem &&
            this.procurementItem == other.procurementItem
    }
}
