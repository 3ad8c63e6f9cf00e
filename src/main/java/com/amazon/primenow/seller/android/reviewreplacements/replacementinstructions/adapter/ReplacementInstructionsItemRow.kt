package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

/**
 * Represents an items in the replacement instructions list
 * @param title to display as a item text, it can be a fulfillmentTitle when replacement instructions are already received or
 * taskAggregate(replacement) title if replacement instructions are not received
 *
 */
class ReplacementInstructionsItemRow(
    override val rowType: Int,
    val title: String?,
    val isFulfillmentTitle: Boolean = true,
    val quantity : Int?,
    val containerId: String?,
    val orderProcurementListIdentity: ProcurementListIdentity?,
    val taskAggregate: TaskAggregate,
    val category: String?,
    val alternateReplacement: AlternateReplacement? = null
) :
    ReplacementInstructionsRow {
    /**
     * A null title hashes to 0 through Kotlin's nullable hashCode. Equal rows always share a hash,
     * since equals also compares rowType and title.
     */
    override fun hashCode(): Int {
        return rowType.hashCode() + title.hashCode()
    }

    override fun equals(otherObject: Any?): Boolean {
        otherObject?.let { other ->
            return if (other is ReplacementInstructionsItemRow) {
                // orderProcurementListIdentity is compared as well. quantity, containerId,
                // taskAggregate and the other fields do not affect equality.
                other.rowType == rowType && other.title == title
                        && other.orderProcurementListIdentity == orderProcurementListIdentity
            } else false
        } ?: return false
    }
}
