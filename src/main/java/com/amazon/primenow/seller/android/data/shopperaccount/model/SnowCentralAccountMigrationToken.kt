/*
 * Converts the service's token payload into the core AccountMigrationToken, filling in defaults
 * for missing fields.
 */
package com.amazon.primenow.seller.android.data.shopperaccount.model

import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.data.networkclient.Transformable

class SnowCentralAccountMigrationToken(
    private val token: String?,
    private val expirationTime: Double?
) : Transformable<AccountMigrationToken> {
    /**
     * A null token becomes an empty string and a null expirationTime becomes 0.0, so missing
     * fields are not rejected here.
     */
    override fun transform(): AccountMigrationToken = AccountMigrationToken(
        token = token.orEmpty(),
        expirationTime = expirationTime ?: 0.0
    )
}
