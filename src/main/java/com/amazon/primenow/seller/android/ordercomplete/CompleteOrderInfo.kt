/*
 * Bundles what one completed order's summary row needs: item counts, a formatted total, its
 * containers, invoice display settings, a multi-order flag and the callback to run when its items
 * summary is tapped.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.container.model.Container

data class CompleteOrderInfo(
    val orderId: String,
    val pickItemsTotal: Int,
    val uniqueItemCount: Int,
    val replacementsTotal: Int,
    val shortedItemsTotal: Int,
    val orderTotalWithCurrency: String,
    val containers: List<Container>,
    val itemsSummaryTappedCallback: ItemsSummaryTappedCallback,
    val invoiceTotalValue: String?,
    val invoiceTotalColor: Int?,
    val invoiceTotalVisibility: Boolean,
    val isMultiOrder: Boolean
)
