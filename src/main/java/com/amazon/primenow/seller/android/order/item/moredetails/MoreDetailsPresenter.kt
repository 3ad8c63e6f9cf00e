/*
 * Resolves the SKU and scan ids for the more-details screen, preferring the preselected
 * replacement's values and falling back to the procurement item's. Both are computed once, at
 * construction.
 */
package com.amazon.primenow.seller.android.order.item.moredetails

import com.amazon.primenow.seller.android.core.item.data.model.ItemDetailsScanIds
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class MoreDetailsPresenter(
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    val procurementItem: TaskItem,

    /** Null specifies the original ASIN */
    val preselectedReplacement: PreselectedReplacement?,
    val navigator: MoreDetailsNavigator
) : OrderHolderPresenter(procurementItem.procurementListId) {

    val sku: String? = preselectedReplacement?.merchantSku ?: procurementItem.merchantSku

    /**
     * An empty list becomes null, so no row is shown. A replacement with an empty but non-null
     * list also yields null, without falling back to the item's ids. The click handler passes the
     * replacement, or null for the original ASIN, to the navigator.
     */
    val scanIds: ItemDetailsScanIds? =
        (preselectedReplacement?.scanIds ?: procurementItem.itemData?.scannableIds)
            ?.takeUnless { it.isEmpty() }
            ?.run { ItemDetailsScanIds(this, onClick = { navigator.toScanIds(preselectedReplacement) }) }
}
