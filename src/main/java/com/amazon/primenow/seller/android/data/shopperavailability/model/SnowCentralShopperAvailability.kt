/*
 * Parses the service's availability response into the core ShopperAvailability and tolerates
 * values it does not recognise. State and modes are required, and a missing one raises
 * SnowFillMissingPropertyException naming that field. Zones and task are optional.
 */
package com.amazon.primenow.seller.android.data.shopperavailability.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTaskId
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralShopperAvailability(
    private val shopperState: String?,
    private val shopperModes: List<String>?,
    private val shopperZones: Set<String>? = null,
    private val task: SnowCentralTaskId? = null
) : Transformable<ShopperAvailability> {
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): ShopperAvailability {
        val state = shopperState ?: throw SnowFillMissingPropertyException("shopperState")
        val modes = shopperModes ?: throw SnowFillMissingPropertyException("shopperModes")

        // Unknown states fall back to UNAVAILABLE; unknown modes are dropped.
        val stateTransform = try {
            // valueOf matches the exact constant name, including case, so a differently cased
            // state also falls back.
            ShopperState.valueOf(state)
        } catch (e: IllegalArgumentException) {
            ShopperState.UNAVAILABLE
        }

        // For example, modes ["X", "X", "bogus"], where only X is a ShopperMode, yield {X}:
        // "bogus" is dropped and toSet collapses the duplicate.
        val modesTransform = modes.mapNotNull {
            try {
                ShopperMode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }.toSet()

        // The task id is transformed only when present, so a missing task stays null.
        return ShopperAvailability(
            shopperState = stateTransform,
            shopperModes = modesTransform,
            shopperZones = shopperZones,
            task = task?.transform()
        )
    }
}
