package com.amazon.primenow.seller.android.core.session

import java.util.Locale

/**
 * Matching ignores case; any text other than enabled or disabled yields null.
 */
internal fun String.toBooleanConfig() = when (this.lowercase(Locale.getDefault())) {
    "enabled" -> true
    "disabled" -> false
    else -> null
}

/**
 * Null or non-numeric text, e.g. "12a", yields null.
 */
internal fun String?.toLongConfig() = this?.toLongOrNull()
