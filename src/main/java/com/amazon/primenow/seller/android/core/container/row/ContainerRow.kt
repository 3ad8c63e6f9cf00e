/*
 * Wraps a Container as a staging list row that can be flagged for a highlight animation when it is
 * bound. Equality and hash use only rowType and container.
 */
package com.amazon.primenow.seller.android.core.container.row

import com.amazon.primenow.seller.android.core.common.list.AnimatableViewData
import com.amazon.primenow.seller.android.core.container.model.Container

class ContainerRow(val container: Container,
                   val onChecked: ((Boolean, String) -> Unit)? = null) : StagingRow, AnimatableViewData {
    override val rowType: Int = StagingRowType.CONTAINER_ROW.ordinal
    /**
     * Starts false and is left out of equality, so changing it never alters the row's identity.
     */
    override var showHighlightAnimationOnBind: Boolean = false

    override fun hashCode(): Int {
        return rowType.hashCode() + container.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ContainerRow) {
            return false
        } else if (other.rowType != rowType) {
            return false
        } else if (other.container != container) {
            return false
        }

        return true
    }
}
