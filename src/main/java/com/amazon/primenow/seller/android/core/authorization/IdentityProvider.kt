/*
 * Two identity providers, each carrying a fixed lowercase description string.
 */
package com.amazon.primenow.seller.android.core.authorization

enum class IdentityProvider(val description: String) {
    IIB("iib"),
    AUTH_PORTAL("authportal")
}
