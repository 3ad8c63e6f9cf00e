/*
 * Unit-tests ShopperAccountManager.checkShopperAccount against shoppers built with a given account
 * state, with or without a store. The manager gets in-memory stores for the migration token and
 * the old account's user name. It also gets a session manager that always reports authenticated
 * and ignores cookies. Tests change those stores and the manager's remind-me-later flag between
 * checks, so the order of calls in each test matters.
 */
package com.amazon.primenow.seller.android.core.shopperaccount

import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantconfig.model.Store
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration.AccountState
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperaccount.AccountManager.Result
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.reflect.KProperty

// Which account screen the account check leads to (ShopperAccountManager.checkShopperAccount).
class ShopperAccountManagerTest {
    /**
     * A plain in-memory property delegate standing in for persistent storage; the test reads and
     * writes value directly.
     */
    private class Stored<T>(var value: T) : SharedMutable<T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = value
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) { this.value = value }
    }

    private val session = object : SessionManager<Any?> {
        override fun isAuthenticated() = true
        override fun getSharedCookies() = emptyList<String>()
        override fun setCookies(countryCode: CountryCode, cookieDomain: String, cookies: Array<String>) {}
        override fun clearCookies(cookieDomain: String) {}
        override fun refreshCookiesIfNecessary(cookieDomain: String, callback: SessionManager.Callback) {}
    }
    private val token = Stored<AccountMigrationToken?>(null)
    private val userId = Stored<String?>(null)
    private val manager = ShopperAccountManager(token, userId, session)
    private val store = Store(null, "STORE-1", null, null, null, "Store", "BRAND", null, null, emptyList())

    /**
     * The expiration reason is always UNKNOWN here, so only the state and the store list vary
     * between cases.
     */
    private fun shopper(state: AccountState, withStore: Boolean = true) = Shopper("S-1", "Shopper",
        if (withStore) listOf(Merchant("Store", null, "M1", store = store)) else emptyList(),
        AccountExpiration(state, AccountExpiration.ReasonCode.UNKNOWN, null))

    @Test
    fun expiringAccountRules() {
        assertEquals(Result.EXPIRING, manager.checkShopperAccount(shopper(AccountState.EXPIRING)))
        // With no store left an expiring account counts as expired, even once put off.
        manager.remindMeLaterExpiring = true
        assertEquals(Result.EXPIRED, manager.checkShopperAccount(shopper(AccountState.EXPIRING, withStore = false)))
        // Once put off, an expiring account that still has a store is reported as clear.
        assertEquals(Result.CLEAR, manager.checkShopperAccount(shopper(AccountState.EXPIRING)))
        // A migrated account is reported as migrated even with the reminder flag set.
        assertEquals(Result.MIGRATED, manager.checkShopperAccount(shopper(AccountState.MIGRATED)))
    }

    @Test
    fun migrationNeedsTokenAndUserName() {
        // Token expiry is in seconds, so this is ten minutes from now.
        val future = System.currentTimeMillis() / 1000.0 + 600
        token.value = AccountMigrationToken("T-1", future)
        // A token without the old account's user name is no migration.
        assertEquals(Result.CLEAR, manager.checkShopperAccount(shopper(AccountState.GOOD)))
        // Storing through the manager records the user name too, so even an expired account now
        // reports migrating.
        manager.storeMigrationToken(AccountMigrationToken("T-2", future), "eddie")
        assertEquals(Result.MIGRATING, manager.checkShopperAccount(shopper(AccountState.EXPIRED)))
        assertEquals("T-2", manager.token)
        // An expired token is dropped with its user name.
        manager.storeMigrationToken(AccountMigrationToken("T-3", future - 1200), "eddie")
        // This token's expiry is 1200 seconds before the earlier one, ten minutes in the past, so
        // the manager dropped it along with the user name.
        assertNull(manager.token)
        assertNull(userId.value)
        // With no token left, the expired state is reported as it is.
        assertEquals(Result.EXPIRED, manager.checkShopperAccount(shopper(AccountState.EXPIRED)))
    }
}
