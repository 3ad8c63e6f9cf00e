/*
 * Serializable bundle of one backend's stage, identity pool, resource domain and push URL.
 */
package com.amazon.primenow.seller.android.core.marketplace

import java.io.Serializable

data class Backend(
        val stage: Stage,
        val identityPool: IdentityPool,
        val networkResourceDomain: String,
        val webSocketPushUrl: String
) : Serializable
