/*
 * Declares one property, value, a string naming a configuration entry.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

interface ConfigField {
    val value: String
}
