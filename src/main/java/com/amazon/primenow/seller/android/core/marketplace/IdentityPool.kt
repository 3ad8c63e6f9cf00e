/*
 * Regional identity pools, each holding the domain that Marketplace exposes as domain.
 */
package com.amazon.primenow.seller.android.core.marketplace

enum class IdentityPool(val domain: String) {
    NA(".amazon.com"),
    EU(".amazon.co.uk"),
    FE(".amazon.co.jp")
}
