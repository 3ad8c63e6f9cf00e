/*
 * Holds one merchant's setup for a user: identity, optional store id, store, permissions, shopper
 * modes and pick zones, with admin and manager flags derived from the permission set.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import java.io.Serializable

/**
 * permissions - Set of permissions that the user has for a particular merchant.
 */
data class Merchant(
    val name: String,
    val brand: String?,
    val id: String,
    val storeId: String? = null,
    val permissions: Set<ShopperPermission> = emptySet(),
    val shopperModes: Set<ShopperMode> = emptySet(),
    val pickZones: Set<String> = emptySet(),
    val store: Store
) : Serializable {

    /**
     * Permission type for shopper app.
     */
    enum class ShopperPermission {
        SHOPPER_ADMIN,
        INVENTORY_AUDIT,
        COMO_GATHER,
        COMO_DELIVER,
        MANAGER_SHOPPER
    }

    /**
     * Computed once at construction; as body properties they are left out of equals, hashCode and
     * toString, while copy recomputes them.
     */
    val isAdmin = permissions.contains(ShopperPermission.SHOPPER_ADMIN)
    val isManager = permissions.contains(ShopperPermission.MANAGER_SHOPPER)
}
