/*
 * Turns a nullable shopper-state name into a ShopperState and falls back to UNKNOWN instead of
 * throwing.
 */
package com.amazon.primenow.seller.android.data.assignment.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.data.networkclient.Transformable

data class SnowCentralTaskAssignmentUpdate(
    private val shopperState: String?
) : Transformable<ShopperState> {
    override fun transform(): ShopperState {
        return try {
            // A null name returns UNKNOWN early, and an unmatched name makes valueOf throw, which
            // the catch also maps to UNKNOWN.
            ShopperState.valueOf(shopperState ?: return ShopperState.UNKNOWN)
        } catch (exception: IllegalArgumentException) {
            ShopperState.UNKNOWN
        }
    }
}
