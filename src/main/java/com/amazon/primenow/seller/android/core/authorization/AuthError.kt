package com.amazon.primenow.seller.android.core.authorization

/**
 * Reasons a sign-in or cookie refresh with the identity provider can fail.
 */
enum class AuthError {
    NETWORK_FAILURE,
    CUSTOMER_NOT_FOUND,
    REGISTRATION_CANCELED,
    AUTHENTICATION_FAILED,
    UNKNOWN
}
