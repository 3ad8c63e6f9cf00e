/*
 * Supplies the scan ids for the scan-ids screen, choosing between a preselected replacement and
 * the procurement item.
 */
package com.amazon.primenow.seller.android.order.item.scanids

import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class ScanIdsPresenter(
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    val procurementItem: TaskItem,

    /** If not null and it has scan ids, [getScannableIds] uses those of the [preselectedReplacement] */
    val preselectedReplacement: PreselectedReplacement?
) : OrderHolderPresenter(procurementItem.procurementListId) {

    /**
     * This is the same list id the base OrderHolderPresenter is constructed with.
     */
    val procurementListId: ProcurementListIdentity = procurementItem.procurementListId

    /**
     * Evaluated on each call. Falls back to the item's scanIds only when there is no replacement
     * or its scanIds is null; an empty replacement list is returned as is. Reads
     * procurementItem.scanIds directly, not itemData.
     */
    fun getScannableIds(): List<ScannableId>? =
        (preselectedReplacement?.scanIds ?: procurementItem.scanIds)
}
