package com.amazon.primenow.seller.android.data.merchantconfig.model

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.data.merchantconfig.SnowCentralMerchantConfigService
import com.amazon.primenow.seller.android.data.merchantselection.model.SnowFillMerchant
import com.amazon.primenow.seller.android.data.networkclient.TransformableJson
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Response model for merchant configuration response
 * @property merchant Merchant
 * @property jsonHandler JsonHandler
 */
internal data class SnowFillMerchantConfig(
    val merchant: SnowFillMerchant?,
    val jsonHandler: JsonHandler,
) : TransformableJson<MerchantConfig> {

    /**
     * Transformation method to convert merchant configuration data model object from SnowFill to domain model objects.
     * @return MerchantConfig object
     */
    override fun transform(jsonHandler: JsonHandler): MerchantConfig {
        // A missing merchant fails here with the property name "merchant". The smart cast then
        // lets the calls below use merchant without null checks.
        if (merchant == null) throw SnowFillMissingPropertyException(::merchant.name)
        // This jsonHandler is the method parameter, which shadows the constructor property of the
        // same name.
        return SnowCentralMerchantConfigService.merchantConfig(
            merchant.transform(),
            merchant.timeZone(),
            merchant.configFields(),
            jsonHandler
        )
    }
}
