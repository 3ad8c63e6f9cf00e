/*
 * Configuration key that also supplies a non-null default of type T.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

interface RequiredConfigField<T : Any> : ConfigField {
    val default: T
}
