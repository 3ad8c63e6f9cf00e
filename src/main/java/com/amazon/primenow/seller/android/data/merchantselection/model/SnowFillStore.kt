/*
 * Maps a store record whose fields may all be absent into the core Store entity. It fails with
 * SnowFillMissingPropertyException when the brand id or the physical store id is missing. Optional
 * fields pass through unchanged. Nested brand media and look-and-feel objects are converted
 * through their own transform only when present. Compliance and capability strings become enum
 * values, and any string that is not recognized is dropped.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.Store
import com.amazon.primenow.seller.android.core.merchantconfig.model.StoreCapabilities
import com.amazon.primenow.seller.android.core.merchantconfig.model.WRAPCompliance
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Every property has a default, so a record missing any field still constructs, and validation
 * waits until transform; capabilities defaults to an empty list, not null.
 */
data class SnowFillStore(
    private val almBrandMedia: SnowFillBrandMedia?        = null,
    private val physicalStoreId: String?                  = null,
    private val storeCode: String?                        = null,
    private val storeAcronym: String?                     = null,
    private val almBrandLookAndFeel: SnowFillBrandLookAndFeel? = null,
    private val storeName: String?                        = null,
    private val almBrandId: String?                       = null,
    private val storeRegionId: String?                    = null,
    private val compliance: List<String>?                 = null,
    private val capabilities: List<String>                = listOf()
) : Transformable<Store> {

    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): Store {
        // This check runs before the physicalStoreId check, so when both are missing the exception
        // names almBrandId.
        val almBrandIdTransformed = almBrandId ?: throw SnowFillMissingPropertyException(
            "almBrandId"
        )

        val physicalStoreIdTransformed = physicalStoreId ?: throw SnowFillMissingPropertyException(
            "physicalStoreId"
        )

        // Example: compliance ["F3_WRAP_PHASE_3", "OTHER"] becomes [PHASE_3]; a null compliance
        // list stays null, while capabilities always yields a list, empty when no string matches.
        return Store(
            brandMedia        = almBrandMedia?.transform(),
            physicalStoreId      = physicalStoreIdTransformed,
            storeCode            = storeCode,
            storeAcronym         = storeAcronym,
            brandLookAndFeel  = almBrandLookAndFeel?.transform(),
            storeName            = storeName,
            brandId           = almBrandIdTransformed,
            storeRegionId        = storeRegionId,
            compliance          = compliance?.mapNotNull { complianceString ->
                when(complianceString) {
                    "F3_WRAP_PHASE_2" -> WRAPCompliance.PHASE_2
                    "F3_WRAP_PHASE_3" -> WRAPCompliance.PHASE_3
                    else -> null
                }
            },
            capabilities = capabilities.mapNotNull { capabilityString ->
                when(capabilityString) {
                    "IN_STORE" -> StoreCapabilities.IN_STORE
                    "FULFILLMENT_SUBS" -> StoreCapabilities.FULFILLMENT_SUBS
                    else -> null
                }
            }
        )
    }
}
