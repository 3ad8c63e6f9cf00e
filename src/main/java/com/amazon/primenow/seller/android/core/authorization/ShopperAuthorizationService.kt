/*
 * Shopper authorization calls. authorizeShopper takes a token and merchant IDs, and its callback
 * responds with a FailedMerchantIdList. A suspending call fetches the token. onboardToMerchant
 * comes in both callback and suspending forms.
 */
package com.amazon.primenow.seller.android.core.authorization

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface ShopperAuthorizationService {
    fun authorizeShopper(authorizationToken: String, merchantIdList: List<String>, callback: ServiceCallbackWithResponse<FailedMerchantIdList>)
    suspend fun getShopperAuthorizationToken(): ShopperAuthorizationToken
    fun onboardToMerchant(merchantId: String, callback: ServiceCallbackNoContent)
    suspend fun onboardToMerchant(merchantId: String)
}
