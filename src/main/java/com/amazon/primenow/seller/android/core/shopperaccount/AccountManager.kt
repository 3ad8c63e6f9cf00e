/*
 * Declares how to hold a shopper's account migration token and user id and how to sort a Shopper
 * into one of five Result values; remindMeLaterExpiring is writable, so callers can change later
 * checks.
 */
package com.amazon.primenow.seller.android.core.shopperaccount

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken

interface AccountManager {

    val token: String?

    val userId: String?

    var remindMeLaterExpiring: Boolean

    fun checkShopperAccount(shopper: Shopper): Result

    fun clearMigrationToken()

    fun storeMigrationToken(token: AccountMigrationToken, username: String)

    enum class Result {
        MIGRATING,
        MIGRATED,
        EXPIRING,
        EXPIRED,
        CLEAR
    }
}
