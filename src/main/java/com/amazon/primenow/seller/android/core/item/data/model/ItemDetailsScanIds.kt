/*
 * Pairs a possibly null list of scannable ids with a required click handler.
 */
package com.amazon.primenow.seller.android.core.item.data.model

data class ItemDetailsScanIds(val scanIds: List<ScannableId>?, val onClick: () -> Unit)
