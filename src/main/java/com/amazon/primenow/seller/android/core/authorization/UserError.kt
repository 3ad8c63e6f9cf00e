/*
 * Two user error cases whose names getDescription turns into suffixes.
 */
package com.amazon.primenow.seller.android.core.authorization

enum class UserError {
    CANCELED,
    SIGN_OUT
}
