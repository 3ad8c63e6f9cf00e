/*
 * isNumeric accepts one or more ASCII digits only, so "42" passes but "-4" fails.
 */
package com.amazon.primenow.seller.android.core.common.extensions

fun String.isNumeric(): Boolean {
    val numeric = "[0-9]+".toRegex()
    return matches(numeric)
}
