/*
 * Holds an immutable map from each shopper mode to whether it is active, and derives the active,
 * configurable and full mode sets from it. Configurable modes start active, and the seven excluded
 * modes start inactive. setActive, setDemoMode and update never change this map; each copies it
 * and returns a new store, so callers must keep the returned instance.
 */
package com.amazon.primenow.seller.android.core.shopperavailability.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode.*
import java.io.Serializable

class ShopperModeStore(private val shopperModes: Map<ShopperMode, Boolean>) : Serializable {

    /**
     * Each mode is active exactly when isConfigurable returns true, so {PICKING, RESCUE} gives
     * PICKING active and RESCUE inactive.
     */
    constructor(shopperModes: Set<ShopperMode>) : this(toModeMap(shopperModes))

    companion object {
        private fun isConfigurable(shopperMode: ShopperMode) =
            !setOf(
                RESCUE,
                PICKING_DEMO,
                PICKING_PICKLIST_ID_DEMO,
                PICKING_PICK_PLAN_ID_DEMO,
                DROP_OFF_ONLY,
                PICKING_MANUAL_ONLY,
                MANAGER
            ).contains(shopperMode)

        private fun toModeMap(modes: Set<ShopperMode>) = modes.associateWith { isConfigurable(it) }
    }

    val activeShopperModes: Set<ShopperMode>
        get() {
            val activeModes = shopperModes.keys
                .filter {
                    shopperModes[it] ?: false
                }
            // With PICKING active and RESCUE inactive the result is {PICKING, WEB_TASK}; if RESCUE
            // is also active, WEB_TASK is left out. The empty fallback returns the configurable
            // modes without adding WEB_TASK.
            return when {
                // fall back to the configurable modes if none is active
                activeModes.isEmpty() -> configurableShopperModes

                // web tasks are added unless one of the restricted modes is active
                activeModes.none {
                    it == DROP_OFF_ONLY
                        || it == RESCUE
                        || it == PICKING_MANUAL_ONLY
                        || it == MANAGER
                } -> activeModes.toSet() + WEB_TASK

                else -> activeModes.toSet()
            }
        }

    val configurableShopperModes: Set<ShopperMode>
        get() = shopperModes.keys
            .filter { isConfigurable(it) }
            .toSet()

    val allShopperModes: Set<ShopperMode>
        get() = shopperModes.keys

    /**
     * Modes missing from the map count as inactive.
     */
    fun isActive(shopperMode: ShopperMode) = shopperModes[shopperMode] ?: false

    /**
     * Entries in map override existing flags and also add keys the store did not hold before.
     */
    fun setActive(map: Map<ShopperMode, Boolean>) =
        ShopperModeStore(
            shopperModes.toMutableMap().apply {
                map.forEach { (mode, active) ->
                    this[mode] = active
                }
            }
        )

    /**
     * Enabling swaps each picking mode for its demo variant, and disabling swaps back. Both turn
     * off manual-only, rescue and drop-off-only and leave MANAGER and all other modes unchanged.
     */
    fun setDemoMode(enabled: Boolean) = setActive(
        if (enabled) {
            mapOf(
                PICKING to false,
                PICKING_DEMO to true,
                PICKING_PICKLIST_ID to false,
                PICKING_PICKLIST_ID_DEMO to true,
                PICKING_PICK_PLAN_ID to false,
                PICKING_PICK_PLAN_ID_DEMO to true,
                PICKING_MANUAL_ONLY to false,
                RESCUE to false,
                DROP_OFF_ONLY to false
            )
        } else {
            mapOf(
                PICKING to true,
                PICKING_DEMO to false,
                PICKING_PICKLIST_ID to true,
                PICKING_PICKLIST_ID_DEMO to false,
                PICKING_PICK_PLAN_ID to true,
                PICKING_PICK_PLAN_ID_DEMO to false,
                PICKING_MANUAL_ONLY to false,
                RESCUE to false,
                DROP_OFF_ONLY to false
            )
        }
    )

    fun update(availableShopperModes: Set<ShopperMode>): ShopperModeStore = ShopperModeStore(
        shopperModes.toMutableMap().apply {
            // allShopperModes reads the original map's keys rather than this copy, so removing
            // from the copy does not disturb the loop.
            allShopperModes
                .forEach {
                    if (!availableShopperModes.contains(it)) this.remove(it)
                }

            // Only newly available modes get the configurable default; modes already present keep
            // their current flag.
            availableShopperModes
                .filter { !allShopperModes.contains(it) }
                .associateWith { isConfigurable(it) }
                .let { this.putAll(it) }
        }
    )
}
