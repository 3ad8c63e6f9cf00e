/*
 * Pairs a code string with its format type, and is Java Serializable.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable

data class ScannableId(
    val id: String,
    val type: ScannableIdType
) : Serializable
