/*
 * Holds app settings: nullable domain, region and store ID, plus a required store ID type and
 * store configuration.
 */
package com.amazon.aal.compatibility.puptech

data class AppConfig(
    val domain: String?,
    val region: CountryCode?,
    val storeId: String?,
    val storeIdType: StoreIdType,
    val storeConfiguration: StoreConfiguration,
) {
    /**
     * Each constant's type string equals its name.
     */
    enum class StoreIdType(val type: String) {
        ACCESS_POINT_ID("ACCESS_POINT_ID")
    }
}
