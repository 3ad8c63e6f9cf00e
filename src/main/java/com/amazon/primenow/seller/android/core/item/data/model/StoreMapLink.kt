/*
 * Holds a store map URL with a flag telling whether it is valid.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable

data class StoreMapLink(
    val url: String,
    val isValid: Boolean
) : Serializable
