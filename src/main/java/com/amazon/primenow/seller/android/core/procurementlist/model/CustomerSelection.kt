/*
 * Names the four customer choices, from no response through accepting an alternate.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

enum class CustomerSelection : Serializable {
    NO_RESPONSE,
    SHORT,
    REPLACE,
    ALTERNATE
}
