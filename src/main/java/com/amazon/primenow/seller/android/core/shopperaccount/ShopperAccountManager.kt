/*
 * Implements AccountManager by keeping the migration token and user id in two SharedMutable
 * holders. Storing and clearing always write both fields together. checkShopperAccount reports a
 * pending migration first and only otherwise falls back to the shopper's AccountState. Reading
 * token can clear both fields.
 */
package com.amazon.primenow.seller.android.core.shopperaccount

import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration.AccountState
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.relativeSeconds

class ShopperAccountManager<T : Any?>(
    migrationTokenMutable: SharedMutable<AccountMigrationToken?>,
    migrationUserIdMutable: SharedMutable<String?>,
    private val sessionManager: SessionManager<T>,
) : AccountManager {

    /**
     * Reads and writes go through the SharedMutable delegate, so the value lives in the holder
     * passed to the constructor.
     */
    private var migrationToken by migrationTokenMutable

    private var migrationUserId by migrationUserIdMutable

    /**
     * Kept only in this instance and starts false; it changes the result only for an EXPIRING
     * account that has merchants.
     */
    override var remindMeLaterExpiring = false

    override fun storeMigrationToken(token: AccountMigrationToken, username: String) {
        this.migrationToken = token
        this.migrationUserId = username
    }

    override fun clearMigrationToken() {
        this.migrationToken = null
        this.migrationUserId = null
    }

    override val token: String?
        get() {
            val migrationToken = migrationToken
            // An expired token is dropped together with its user id
            return if (migrationToken == null) {
                null
            } else if (migrationToken.expirationTime.relativeSeconds() <= 0L) {
                clearMigrationToken()
                null
            } else {
                migrationToken.token
            }
        }

    override val userId: String?
        get() {
            return migrationUserId
        }

    override fun checkShopperAccount(shopper: Shopper): AccountManager.Result {
        return checkAccountMigration(shopper)
    }

    /**
     * MIGRATING needs both a stored token and a stored user id; if either is null, the shopper's
     * expiration state decides. It reads the stored token directly, so it does not check expiry.
     */
    private fun checkAccountMigration(shopper: Shopper): AccountManager.Result =
        if (migrationToken == null) {
            checkAccountExpiration(shopper)
        } else {
            if (migrationUserId == null) {
                checkAccountExpiration(shopper)
            } else {
                AccountManager.Result.MIGRATING
            }
        }


    private fun checkAccountExpiration(shopper: Shopper): AccountManager.Result {
        val accountExpiration = shopper.accountExpiration
        return when (accountExpiration.accountState) {
            AccountState.GOOD -> AccountManager.Result.CLEAR
            AccountState.MIGRATED -> AccountManager.Result.MIGRATED
            // Example: no merchants gives EXPIRED; merchants with remindMeLaterExpiring true gives
            // CLEAR; merchants with it false gives EXPIRING.
            AccountState.EXPIRING -> {
                if (shopper.merchants.isEmpty()) {
                    AccountManager.Result.EXPIRED
                } else if (remindMeLaterExpiring) {
                    AccountManager.Result.CLEAR
                } else {
                    AccountManager.Result.EXPIRING
                }
            }
            AccountState.EXPIRED -> AccountManager.Result.EXPIRED
        }
    }
}
