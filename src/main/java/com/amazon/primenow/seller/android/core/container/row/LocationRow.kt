/*
 * A staging list row that shows a location string. It is equal to another only when both rowType
 * and location text match.
 */
package com.amazon.primenow.seller.android.core.container.row

class LocationRow(val location: String) : StagingRow {
    override val rowType: Int = StagingRowType.LOCATION_ROW.ordinal

    override fun hashCode(): Int {
        // With LOCATION_ROW at ordinal 1, the hash is 1 plus the string's hash.
        return rowType.hashCode() + location.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LocationRow) {
            return false
        } else if (other.rowType != rowType) {
            return false
        } else if (other.location != location) {
            return false
        }

        return true
    }
}
