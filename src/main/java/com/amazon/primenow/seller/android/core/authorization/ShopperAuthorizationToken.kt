/*
 * Gives a shopper's token string its own type, compared by value.
 */
package com.amazon.primenow.seller.android.core.authorization

data class ShopperAuthorizationToken(val token: String)
