/*
 * Turns a shopper payload into the core Shopper model, where only the customer id is required.
 * Each nested merchant is transformed in turn, so a merchant missing a required field makes the
 * whole shopper transform throw.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillShopper(
        private val customerId: String?,
        private val customerName: String?,
        private val merchants: List<SnowFillMerchant>?,
        private val accountExpiration: SnowCentralAccountExpiration?
) : Transformable<Shopper> {

    /**
     * A missing name becomes an empty string and missing merchants become an empty list. A missing
     * expiration becomes a GOOD state with an UNKNOWN reason and no timestamp.
     */
    override fun transform(): Shopper {
        return Shopper(
                shopperId = customerId
                        ?: throw SnowFillMissingPropertyException("customerId"),
                shopperName = customerName ?: "",
                merchants = merchants?.map { it.transform() } ?: emptyList(),
                accountExpiration = accountExpiration?.transform()
                        ?: AccountExpiration(
                                accountState = AccountExpiration.AccountState.GOOD,
                                reasonCode = AccountExpiration.ReasonCode.UNKNOWN,
                                timestamp = null
                        )
        )
    }
}
