/*
 * Declares the shopper account queries that also receive sign-out callbacks. Every forceRefresh
 * parameter defaults to false, so callers get stored data unless they ask for a refresh.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperaccount.AccountManager
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable

interface UserAccountInteractor : SignOutCallback {
    /**
     * Not suspending, unlike the queries below, so it can be read without waiting on a fetch.
     */
    val name: String?
    val localReadOnlyShopper: Shopper?
    suspend fun getReadOnlyShopper(
        forceRefresh: Boolean = false
    ): ReadOnlySharedMutable<Shopper>
    suspend fun getAccountStatus(forceRefresh: Boolean = false): AccountManager.Result
    /**
     * Takes no forceRefresh argument, so the caller cannot request a refresh here.
     */
    suspend fun expireReasonCode(): AccountExpiration.ReasonCode
    suspend fun expireTimestamp(): Double?
    suspend fun hasMerchant(merchantId: String): Boolean
    suspend fun hasNoMerchant(forceRefresh: Boolean = false): Boolean
}
