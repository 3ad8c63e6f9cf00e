/*
 * Holds configuration data: a domain string, a region CountryCode, an optional store id and its
 * StoreIdType.
 */
package com.amazon.primenow.seller.android.core.webview.model

import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.store.StoreIdType

/**
 * Implementing WebAppData lets a WebAppConfig be the data of a WebAppResponse.
 */
data class WebAppConfig(
    val domain: String,
    val region: CountryCode,
    val storeId: String?,
    val storeIdType: StoreIdType
) : WebAppData
