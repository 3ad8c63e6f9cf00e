/*
 * Describes a shopper, their merchants and account expiration as one serializable value.
 */
package com.amazon.primenow.seller.android.core.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import java.io.Serializable

data class Shopper(
    val shopperId: String,
    val shopperName: String,
    val merchants: List<Merchant>,
    val accountExpiration: AccountExpiration
) : Serializable {
    /**
     * Filled once at construction with only the merchants whose isAdmin is true.
     */
    val enrollableMerchants: List<Merchant>
    = merchants.filter {
            it.isAdmin
        }
}
