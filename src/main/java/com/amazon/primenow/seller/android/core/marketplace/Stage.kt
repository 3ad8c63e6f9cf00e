package com.amazon.primenow.seller.android.core.marketplace

/**
 * MOCK comes after PROD, so ordinal order is not a rank of environments.
 */
enum class Stage {
    BETA,
    GAMMA,
    PROD,
    MOCK
}
