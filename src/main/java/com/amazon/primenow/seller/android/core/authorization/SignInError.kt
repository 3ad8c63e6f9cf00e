/*
 * Closed hierarchy of sign-in failures, so a when over SignInError can be exhaustive.
 * Authentication requires an AuthError and AccountMigrated carries nothing. Each other subclass
 * holds an optional ErrorResponse, an optional UserError, or both, all defaulting to null. These
 * are plain classes, not data classes, so two instances compare by identity.
 */
package com.amazon.primenow.seller.android.core.authorization

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

sealed class SignInError {
    class Authentication(val mapError: AuthError) : SignInError()
    class MerchantConfig(val serviceError: ErrorResponse? = null) : SignInError()
    class AvailableMerchants(val serviceError: ErrorResponse? = null) : SignInError()
    class SelectMerchant(val serviceError: ErrorResponse? = null, val userError: UserError? = null) : SignInError()
    class AccountMigration(val serviceError: ErrorResponse? = null, val userError: UserError? = null) : SignInError()
    class ScanMerchantCode(val userError: UserError? = null) : SignInError()
    class OnboardShopper(val userError: UserError? = null) : SignInError()
    class AccountMigrated: SignInError()
    class AccountExpiration(val serviceError: ErrorResponse? = null, val userError: UserError? = null) : SignInError()
    class SelectMerchants(val userError: UserError? = null) : SignInError()
}
