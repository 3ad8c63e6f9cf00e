/*
 * Serializable holder for an optional delivery id, null when not supplied.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import java.io.Serializable

data class MetaModel(
    val deliveryId: String? = null
) : Serializable
