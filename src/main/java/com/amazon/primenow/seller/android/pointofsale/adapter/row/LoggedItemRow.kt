/*
 * Pairs a fulfillment item with its task item as a row drawn as already logged. Two rows are equal
 * when both items are equal.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.row

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class LoggedItemRow (val fulfillmentItem: FulfillmentItem, val procurementItem: TaskItem) :
    PointOfSaleRow {
    override val rowType: Int
        get() = PointOfSaleRowType.LOGGED_ROW.ordinal

    /**
     * Summing the three hashes keeps equal rows hashing equally, because equals compares the same
     * three values.
     */
    override fun hashCode(): Int {
        return rowType.hashCode() + fulfillmentItem.hashCode() + procurementItem.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is LoggedItemRow) {
            return false;
        }
        return other.rowType == this.rowType &&
            this.fulfillmentItem == other.fulfillmentItem &&
            this.procurementItem == other.procurementItem
    }
}
