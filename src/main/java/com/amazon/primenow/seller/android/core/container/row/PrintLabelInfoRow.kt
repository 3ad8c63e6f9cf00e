/*
 * A staging list row carrying an order id and a container count for label printing.
 */
package com.amazon.primenow.seller.android.core.container.row

class PrintLabelInfoRow(val orderId: String,
                        val containerCount: Int) : StagingRow {
    override val rowType: Int = StagingRowType.PRINT_LABEL_INFO_ROW.ordinal

    override fun hashCode(): Int {
        // Hash and equals both rest on rowType and orderId alone, which keeps them consistent with
        // each other.
        return rowType.hashCode() + orderId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PrintLabelInfoRow) {
            return false
        } else if (other.rowType != rowType) {
            return false
        } else if (other.orderId != orderId) {
            return false
        }

        return true
    }
}
