package com.amazon.primenow.seller.android.data.merchantconfig.model

/**
 * Request model for merchant configuration request
 * @property configFields App configuration fields
 */
internal data class MerchantConfigRequest(val configFields: List<String>)
