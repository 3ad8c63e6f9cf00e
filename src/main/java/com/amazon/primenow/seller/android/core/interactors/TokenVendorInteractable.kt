/*
 * Declares a suspending lookup of a web socket connection URL, which may be null.
 */
package com.amazon.primenow.seller.android.core.interactors

interface TokenVendorInteractable {
    suspend fun getWebSocketConnectionUrl(): String?
}
