/*
 * Data class, so two updates are equal when all three fields match.
 */
package com.amazon.primenow.seller.android.core.websocket.message

import java.io.Serializable

data class ProcurementListUpdate(
    val aggregationId: String,
    val aggregationIdType: String,
    val merchantId: String
): Serializable
