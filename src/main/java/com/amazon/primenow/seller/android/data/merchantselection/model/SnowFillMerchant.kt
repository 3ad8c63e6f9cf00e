/*
 * Checks a merchant payload and maps it into the core Merchant model. transform throws
 * SnowFillMissingPropertyException for the first missing required field, checking id, name,
 * permissions, allowed shopper modes and store in that order. Brand, access point id and pick
 * zones may be absent. Permission strings and shopper mode names go through the private helpers,
 * and the nested store is transformed in turn. Time zone and config fields are not copied into the
 * Merchant; callers read them through their own accessors.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import com.amazon.primenow.seller.android.data.merchantconfig.model.SnowFillConfigFields
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillMerchant(
        private val merchantId: String?,
        private val merchantName: String?,
        private val merchantBrand: String?,
        private val timeZone: String?,
        private val accessPointId: String?,
        private val configFields: SnowFillConfigFields?,
        private val permissions: Set<String>?,
        private val allowedShopperModes: List<String>?,
        private val pickZones: Set<String>?,
        private val almStore: SnowFillStore?
) : Transformable<Merchant> {

    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): Merchant {
        // These local vals shadow the nullable properties, so the code after the checks works with
        // non-null values; accessPointId becomes storeId unchanged, possibly null.
        val merchantId = merchantId ?: throw SnowFillMissingPropertyException("merchantId")
        val merchantName = merchantName ?: throw SnowFillMissingPropertyException("merchantName")
        val permissions = permissions ?: throw SnowFillMissingPropertyException("permissions")
        val allowedShopperModes = allowedShopperModes ?: throw SnowFillMissingPropertyException("allowedShopperModes")
        val almStore = almStore ?: throw SnowFillMissingPropertyException("almStore")
        return Merchant(
                name = merchantName,
                brand = merchantBrand,
                id = merchantId,
                storeId = accessPointId,
                permissions = transformPermissions(permissions),
                shopperModes = parseShopperModes(allowedShopperModes),
                pickZones = pickZones ?: emptySet(),
                store = almStore.transform()
        )
    }

    /**
     * Returned as it is, possibly null, with no check of its format.
     */
    fun timeZone() = timeZone

    /**
     * Unlike timeZone, a missing config block throws, so callers must handle the exception.
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun configFields() = configFields ?: throw SnowFillMissingPropertyException("configFields")

    /**
     * Only the five known permission strings map to a ShopperPermission. Any other string is
     * dropped without a log entry. For example {"como_gather", "other"} gives {COMO_GATHER}.
     */
    private fun transformPermissions(permissions: Set<String>) =
            permissions.mapNotNull {
                when (it) {
                    inventoryWalkPermission -> Merchant.ShopperPermission.INVENTORY_AUDIT
                    managerPermission -> Merchant.ShopperPermission.MANAGER_SHOPPER
                    adminPermission -> Merchant.ShopperPermission.SHOPPER_ADMIN
                    comoGatherPermission -> Merchant.ShopperPermission.COMO_GATHER
                    comoDeliverPermission -> Merchant.ShopperPermission.COMO_DELIVER
                    else -> null
                }
            }.toSet()

    // Unknown modes are skipped; the fixed set below is always added.
    private fun parseShopperModes(shopperModes: List<String>) =
            shopperModes.mapNotNull {
                try {
                    // valueOf matches the exact enum constant name, so a name with any other
                    // spelling or case throws and is logged.
                    ShopperMode.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    Logger.warn("Unable to parse shopper mode '$it")
                    // Returning null lets mapNotNull skip the unknown mode, so one bad entry never
                    // fails the whole merchant.
                    null
                }
            }
                    .toSet()
                    .plus(
                            setOf(
                                    ShopperMode.RESCUE,
                                    ShopperMode.PICKING_DEMO,
                                    ShopperMode.PICKING_PICKLIST_ID_DEMO,
                                    ShopperMode.PICKING_PICK_PLAN_ID_DEMO,
                                    ShopperMode.DROP_OFF_ONLY,
                                    ShopperMode.PICKING_MANUAL_ONLY
                            )
                    )

    companion object {
        // Raw permission values as they arrive in the payload, compared by transformPermissions.
        private const val inventoryWalkPermission: String = "snow_inventory_audit"
        private const val managerPermission: String = "manager_shopper_view"
        private const val adminPermission: String = "snow_shopper_admin"
        private const val comoGatherPermission: String = "como_gather"
        private const val comoDeliverPermission: String = "como_deliver"
    }
}
