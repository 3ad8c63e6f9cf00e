/*
 * Converts an account-expiration payload into the core AccountExpiration model by parsing its two
 * strings into enums, with fallbacks so missing or unrecognized values never make the conversion
 * fail.
 */
package com.amazon.primenow.seller.android.data.merchantselection.model

import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.data.networkclient.Transformable

class SnowCentralAccountExpiration(
    private val accountState: String?,
    private val reasonCode: String?,
    private val timestamp: Double?
) : Transformable<AccountExpiration> {
    /**
     * valueOf needs an exact, case-sensitive constant name, so a null or unmatched state becomes
     * GOOD and a null or unmatched reason becomes UNKNOWN (reason "foo" throws, and the catch
     * yields UNKNOWN); timestamp passes through unchanged.
     */
    override fun transform() = AccountExpiration(
        accountState = accountState?.let {
            try {
                AccountExpiration.AccountState.valueOf(it)
            } catch (iae: IllegalArgumentException) {
                AccountExpiration.AccountState.GOOD
            }
        } ?: AccountExpiration.AccountState.GOOD,
        reasonCode = reasonCode?.let {
            try {
                AccountExpiration.ReasonCode.valueOf(it)
            } catch (iae: IllegalArgumentException) {
                AccountExpiration.ReasonCode.UNKNOWN
            }
        } ?: AccountExpiration.ReasonCode.UNKNOWN,
        timestamp = timestamp
    )
}
