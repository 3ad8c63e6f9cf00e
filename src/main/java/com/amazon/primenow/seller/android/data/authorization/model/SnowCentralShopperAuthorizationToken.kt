/*
 * Converts the token response into a ShopperAuthorizationToken and rejects a response that has no
 * token.
 */
package com.amazon.primenow.seller.android.data.authorization.model

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationToken
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralShopperAuthorizationToken(
    private val authorizationToken: String?
) : Transformable<ShopperAuthorizationToken> {
    /**
     * A null authorizationToken throws SnowFillMissingPropertyException labelled
     * shopperAuthorizationToken. Any non-null string becomes the token unchanged.
     */
    override fun transform(): ShopperAuthorizationToken {
        return ShopperAuthorizationToken(
            token = authorizationToken
                ?: throw SnowFillMissingPropertyException("shopperAuthorizationToken")
        )
    }
}
