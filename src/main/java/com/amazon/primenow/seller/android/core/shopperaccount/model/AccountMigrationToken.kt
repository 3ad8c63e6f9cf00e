/*
 * Holds a migration token string with its expiration time as a Double.
 */
package com.amazon.primenow.seller.android.core.shopperaccount.model

class AccountMigrationToken(
    val token: String,
    val expirationTime: Double
)
