/*
 * Holds an account's state, a reason code and an optional timestamp as one serializable value; the
 * timestamp may be null.
 */
package com.amazon.primenow.seller.android.core.merchantselection.model

import java.io.Serializable

data class AccountExpiration(
    val accountState: AccountState,
    val reasonCode: ReasonCode,
    val timestamp: Double?
) : Serializable {
    enum class AccountState {
        GOOD,
        MIGRATED,
        EXPIRED,
        EXPIRING
    }

    enum class ReasonCode {
        PAYMENT_INSTRUMENT_ASSOCIATED,
        UNKNOWN
    }
}
