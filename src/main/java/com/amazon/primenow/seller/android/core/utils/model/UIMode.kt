package com.amazon.primenow.seller.android.core.utils.model

/**
 * Enum representing the overall UI mode
 */
enum class UIMode {
    /**
     * Only two modes exist, with no system-follow entry.
     */
    DARK,
    LIGHT
}
