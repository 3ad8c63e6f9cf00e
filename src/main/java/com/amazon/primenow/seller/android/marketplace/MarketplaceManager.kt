/*
 * Reads and saves the current marketplace through a caller-supplied SharedMutable.
 */
package com.amazon.primenow.seller.android.marketplace

import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.storage.SharedMutable

class MarketplaceManager(
    currentMarketplace: SharedMutable<Marketplace>
) : MarketplaceStore {

    /**
     * Delegation sends each get and set to that holder, so no separate copy lives here.
     */
    private var currentMarketplace: Marketplace by currentMarketplace

    override fun retrieveCurrentMarketplace(): Marketplace = currentMarketplace

    override fun saveCurrentMarketplace(marketplace: Marketplace) {
        currentMarketplace = marketplace
    }
}
