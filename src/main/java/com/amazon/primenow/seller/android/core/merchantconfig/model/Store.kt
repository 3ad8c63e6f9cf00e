/*
 * Holds one store's merchant configuration as an immutable, Serializable value; only
 * physicalStoreId, brandId and capabilities are required, and the other fields may be null.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable

data class Store(
    val brandMedia: BrandMedia?,
    val physicalStoreId: String,
    val storeCode: String?,
    val storeAcronym: String?,
    val brandLookAndFeel: BrandLookAndFeel?,
    val storeName: String?,
    val brandId: String,
    val storeRegionId: String?,
    val compliance: List<WRAPCompliance>?,
    val capabilities: List<StoreCapabilities>
) : Serializable
