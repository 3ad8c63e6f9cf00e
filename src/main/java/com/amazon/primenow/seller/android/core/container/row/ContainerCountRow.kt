/*
 * A staging list row holding a container count; two rows are equal only when both rowType and
 * count match.
 */
package com.amazon.primenow.seller.android.core.container.row

class ContainerCountRow(val count: Int) : StagingRow {
    override val rowType: Int = StagingRowType.CONTAINER_COUNT_ROW.ordinal

    /**
     * Int.hashCode is the value itself, so a count of 3 hashes to 2 + 3 = 5, since
     * CONTAINER_COUNT_ROW has ordinal 2.
     */
    override fun hashCode(): Int {
        return rowType.hashCode() + count.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ContainerCountRow) {
            return false
        } else if (other.rowType != rowType) {
            return false
        } else if (other.count != count) {
            return false
        }

        return true
    }
}
