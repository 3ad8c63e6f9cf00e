/*
 * Wraps a list of merchant ID strings, compared structurally as a data class.
 */
package com.amazon.primenow.seller.android.core.authorization

data class FailedMerchantIdList(val failedMerchantIdList: List<String>)
