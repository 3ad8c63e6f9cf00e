/*
 * Serializable brand styling that holds a nullable primary color as hex text.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable

data class BrandLookAndFeel(
    val primaryColorHex: String?
) : Serializable
