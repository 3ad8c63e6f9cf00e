/*
 * Override for one config key; ttl counts seconds, priority set by listener.
 */
package com.amazon.primenow.seller.android.core.websocket.message

class MerchantConfigUpdate(
    public var priority: Long? = null,
    val key: String,
    val value: String,
    val ttl: Long
)
