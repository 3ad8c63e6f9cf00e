/*
 * Selects a merchant, offered both as a suspending call and as a callback variant reporting
 * completion without a result.
 */
package com.amazon.primenow.seller.android.core.merchantselection

import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent

interface MerchantSelectionService {
    suspend fun selectMerchant(merchant: Merchant)

    fun selectMerchant(
        merchant: Merchant,
        callback: ServiceCallbackNoContent
    )
}
