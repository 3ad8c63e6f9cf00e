/*
 * Declares the shopper account calls: getShopper suspends and returns the Shopper directly, while
 * fetching a migration token and migrating shopper rights report their outcome through callbacks.
 */
package com.amazon.primenow.seller.android.core.shopperaccount

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken

interface ShopperAccountService {

    suspend fun getShopper(): Shopper

    fun retrieveAccountMigrationToken(callback: ServiceCallbackWithResponse<AccountMigrationToken>)

    fun migrateShopperRights(
        token: String,
        federatedMigration: Boolean,
        callback: ServiceCallbackNoContent
    )
}
