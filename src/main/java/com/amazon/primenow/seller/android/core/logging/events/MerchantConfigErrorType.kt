/*
 * Kinds of merchant config problem, logged by entry name.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class MerchantConfigErrorType {
    MISSING,
    INVALID
}
