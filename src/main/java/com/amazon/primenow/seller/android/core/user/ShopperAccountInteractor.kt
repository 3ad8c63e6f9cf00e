/*
 * Keeps the current shopper in a shared mutable store and answers account questions from it. Every
 * query goes through getShopper. That method empties the store when forceRefresh is set, returns
 * any stored shopper, and otherwise fetches one from the service, stores it and adds its id to the
 * log properties. Sign-out empties the store before letting the sign-out continuation proceed.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.properties.ShopperProperties
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperaccount.AccountManager
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable

class ShopperAccountInteractor(
    private val service: ShopperAccountService,
    private val shopperAccountManager: AccountManager,
    private val storedCurrentShopper: SharedMutable<Shopper?>,
    private val logRecorder: LogRecorder
) : UserAccountInteractor {
    override val priority: Int = 0

    /**
     * Delegated to storedCurrentShopper, so reads and writes here go straight to the shared store
     * that is passed in.
     */
    private var storedShopper: Shopper? by storedCurrentShopper
    override val name: String?
        get() = storedShopper?.shopperName
    override val localReadOnlyShopper: Shopper?
        get() = storedShopper

    override suspend fun getReadOnlyShopper(forceRefresh: Boolean): ReadOnlySharedMutable<Shopper> {
        val shopper = getShopper(forceRefresh)

        // Passes the shared store along with the fetched shopper, not just a copy of the value.
        return ReadOnlyShopper(shopper, storedCurrentShopper)
    }

    override suspend fun getAccountStatus(forceRefresh: Boolean): AccountManager.Result {
        return getShopper(forceRefresh).let { shopperAccountManager.checkShopperAccount(it) }
    }

    /**
     * Never forces a refresh, so the reason code comes from whatever shopper is already stored.
     */
    override suspend fun expireReasonCode(): AccountExpiration.ReasonCode {
        return getShopper(false).accountExpiration.reasonCode
    }

    override suspend fun expireTimestamp(): Double? {
        return getShopper(false).accountExpiration.timestamp
    }

    override suspend fun hasMerchant(merchantId: String): Boolean {
        return getShopper(false).merchants.any { it.id == merchantId }
    }

    override suspend fun hasNoMerchant(forceRefresh: Boolean): Boolean {
        return getShopper(forceRefresh).merchants.isEmpty()
    }

    // Returns the cached shopper, fetching and caching it from the service when absent
    private suspend fun getShopper(forceRefresh: Boolean): Shopper {
        if (forceRefresh) {
            // Emptying the store first makes the check below fall through to a fetch even when a
            // shopper was cached.
            storedShopper = null
        }
        storedShopper?.let { return it }

        // If this call throws, the exception propagates and nothing is stored, so after a forced
        // refresh the store stays null.
        val fetchedShopper = service.getShopper()

        storedShopper = fetchedShopper
        // Log properties are added only when a shopper is fetched, not when the stored one is
        // returned.
        logRecorder.addProperties(ShopperProperties(fetchedShopper.shopperId))

        return fetchedShopper
    }

    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        // The next query after sign-out finds the store empty and fetches again.
        storedShopper = null

        continuation.signOutContinue()
    }
}
