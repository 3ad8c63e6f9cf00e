package com.amazon.primenow.seller.android.authorization

import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.authorization.AuthError

/**
 * Map the AuthError enum object to a user friendly error string.
 * @return A String resource that indicates the error that occured.
 */
@StringRes
fun AuthError.getStringId(): Int = when (this) {
    // Only network failures get their own message. Every other AuthError shows the generic retry
    // text.
    AuthError.NETWORK_FAILURE -> R.string.internet_error

    else -> R.string.we_enountered_a_problem_please_try_again
}
