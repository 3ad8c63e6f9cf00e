/*
 * Combines a Country and a Backend, and copies their most used fields into direct properties when
 * it is built.
 */
package com.amazon.primenow.seller.android.core.marketplace

import java.io.Serializable

data class Marketplace(val country: Country, val backend: Backend) : Comparable<Marketplace>, Serializable {
    val displayName = country.name
    val countryCode = country.countryCode
    val locale = country.locale
    val countryDomain = countryCode.domain
    val stage = backend.stage
    val domain = backend.identityPool.domain
    val networkResourceDomain = backend.networkResourceDomain
    /**
     * Sorts alphabetically by display name only, so this disagrees with equals: two marketplaces
     * for one country on different backends compare as 0.
     */
    override fun compareTo(other: Marketplace) = displayName.compareTo(other.displayName)
}
