/*
 * Store map link text paired with the click action the caller supplies.
 */
package com.amazon.primenow.seller.android.core.item.data.model

data class ItemDetailsStoreMap(val storeMapLink: String, val onClick: () -> Unit)
