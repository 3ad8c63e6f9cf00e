/*
 * A staging list row that wraps a ProcurementListIdentity. Whether two rows are equal depends on
 * that identity's own equals and hashCode, together with rowType.
 */
package com.amazon.primenow.seller.android.core.container.row

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class ProcurementListIdRow(val procurementListId: ProcurementListIdentity) : StagingRow {
    override val rowType: Int = StagingRowType.PROCUREMENT_LIST_ID_ROW.ordinal

    override fun hashCode(): Int {
        // PROCUREMENT_LIST_ID_ROW is ordinal 0, so the hash equals the identity's hash.
        return rowType.hashCode() + procurementListId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ProcurementListIdRow) {
            return false
        } else if (other.rowType != rowType) {
            return false
        } else if (other.procurementListId != procurementListId) {
            return false
        }

        return true
    }
}
