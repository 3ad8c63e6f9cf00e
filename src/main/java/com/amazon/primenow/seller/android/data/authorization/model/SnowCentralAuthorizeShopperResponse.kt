/*
 * Converts the authorize-shopper response into a FailedMerchantIdList and rejects a response whose
 * list is null.
 */
package com.amazon.primenow.seller.android.data.authorization.model

import com.amazon.primenow.seller.android.core.authorization.FailedMerchantIdList
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralAuthorizeShopperResponse(
    private val failedMerchantIdList: List<String>?
): Transformable<FailedMerchantIdList> {
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): FailedMerchantIdList {
        // A null list throws SnowFillMissingPropertyException naming the field, while an empty
        // list passes through unchanged.
        return FailedMerchantIdList(
            failedMerchantIdList ?: throw SnowFillMissingPropertyException("failedMerchantIdList")
        )
    }
}
