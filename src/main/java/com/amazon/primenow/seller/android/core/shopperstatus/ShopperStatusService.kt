/*
 * Defines a suspending fetch of the current shopper status, with the bypass flag defaulting to
 * false.
 */
package com.amazon.primenow.seller.android.core.shopperstatus

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus

interface ShopperStatusService {
    suspend fun getShopperStatus(bypassAuthenticationExceptionHandler: Boolean = false): ShopperStatus
}
