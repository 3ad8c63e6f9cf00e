package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties for a merchant.
 * @param merchantId Merchant identifier
 * @param storeId Store identifier
 */
internal class MerchantProperties(
    merchantId: String,
    storeId: String?
) : LogProperties() {
    override val type = Type.MERCHANT

    /**
     * A null storeId leaves out "storeID"; "id" always comes first, which equality relies on.
     */
    override val values = mapOf(
        "id" to merchantId
    ) + if (storeId == null) {
        emptyMap()
    } else {
        mapOf(
            "storeID" to storeId
        )
    }
}
