package com.amazon.primenow.seller.android.core.merchantconfig

import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

/**
 * Offers one fetch two ways: a suspending call returning the config, and a callback form callable
 * from code that cannot suspend.
 */
interface MerchantConfigService {
    /**
     * Suspendable function to fetch the merchant config.
     *
     * @param merchantId The merchant ID whose config is fetched.
     */
    public suspend fun getMerchantConfig(merchantId: String): MerchantConfig

    /**
     * Retrieve merchant config.
     *
     * @param merchantId MerchantId of which to retrieve merchant config.
     * @param callback Callback to notify on success or failure of response.
     */
    public fun retrieveMerchantConfig(
        merchantId: String,
        callback: ServiceCallbackWithResponse<in MerchantConfig>
    )
}
